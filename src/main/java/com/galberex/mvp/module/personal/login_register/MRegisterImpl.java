/*
 * Model for the registration screen. It wraps requests for a registration code, a token, a code
 * check, and a check on whether a phone number is already registered. Each method passes its map
 * straight to apiService(), composes the scheduler transformer built from this model, and
 * subscribes the given observer.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MRegisterImpl extends BaseModel {
    //获取注册验证码接口
    public void getCode_Reg(RxObservable rxObservable, Map<String, String> params) {
        apiService().getCode_Reg(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    //获取token
    public void getCreatToken(RxObservable rxObservable, Map<String, String> params) {
        apiService().getCreatToken(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //验证验证码是否正确接口
    public void regCode_test(RxObservable rxObservable, Map<String, String> params) {
        apiService().regCode_test(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //验证手机号是否已注册接口
    public void Phone_test(RxObservable rxObservable, Map<String, String> params) {
        // The method named Phone_test forwards to the regPhone_test request, so the two names
        // differ.
        apiService().regPhone_test(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }


}
