/*
 * Model for the password login flow. It offers the same token, login-code, phone-code login and
 * device requests as MCodeLoginImpl, plus a password login and a PIN check. Every method follows
 * one pattern: call the apiService() request, compose RxTransformer.switchSchedulers(this), and
 * subscribe the supplied RxObservable. That observer is the only channel for results.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MLogImpl extends BaseModel {
    //登录按钮接口
    public void logByPhone(RxObservable rxObservable, Map<String, String> params) {
        // The public name logByPhone is backed by the log_phone request.
        apiService().log_phone(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //获取token
    public void getCreatToken(RxObservable rxObservable, Map<String, String> params) {
        apiService().getCreatToken(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //添加设备登录信息
    public void addDeviceInfo(RxObservable rxObservable, Map<String, String> params) {
        apiService().addDeviceInfo(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //添加个推设备登录信息接口
    public void fixGetuiDevice(RxObservable rxObservable, Map<String, String> params) {
        apiService().fixGetuiDevice(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //获取登录验证码接口
    public void get_loginCode(RxObservable rxObservable, Map<String, String> params) {
        apiService().get_loginCode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //判断登录成功之后的支付密码是否正确
    public void check_Pincode(RxObservable rxObservable, Map<String, String> params) {
        // The public name check_Pincode sends the ver_Pincode request. Anyone tracing the call
        // should search for both names.
        apiService().ver_Pincode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //获取手机验证码进行登录接口
    public void log_phoneCode(RxObservable rxObservable, Map<String, String> params) {
        // This is the same log_phoneCode request that MCodeLoginImpl exposes, under the same name.
        apiService().log_phoneCode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
