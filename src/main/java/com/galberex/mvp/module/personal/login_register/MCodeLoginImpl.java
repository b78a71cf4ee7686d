/*
 * Model for the code-login screen. Each method passes a parameter map to the matching apiService()
 * request, composes RxTransformer.switchSchedulers(this), and subscribes the caller's
 * RxObservable. The methods keep no state and return nothing, so success or failure reaches the
 * caller only through that observer. Any order among the token, code and device calls is left to
 * the caller.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MCodeLoginImpl extends BaseModel {
    //获取token
    public void getCreatToken(RxObservable rxObservable, Map<String, String> params) {
        // The params map is passed as given. The caller's RxObservable is the subscriber, so its
        // callbacks decide what happens with the reply.
        apiService().getCreatToken(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //获取登录验证码接口
    public void get_loginCode(RxObservable rxObservable, Map<String, String> params) {
        apiService().get_loginCode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //获取手机验证码进行登录接口
    public void log_phoneCode(RxObservable rxObservable, Map<String, String> params) {
        apiService().log_phoneCode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //添加设备登录信息接口非个推设备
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

}
