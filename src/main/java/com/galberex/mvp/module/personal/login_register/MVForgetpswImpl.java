/*
 * Model for the forgotten-password flow. It offers a token request, a request for a reset code,
 * and a check of that code. Each call composes RxTransformer.switchSchedulers(this) onto the
 * apiService() request and subscribes the caller's observer. Calling order is left to the caller.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVForgetpswImpl extends BaseModel {
    //获取token
    public void getCreatToken(RxObservable rxObservable, Map<String, String> params) {
        apiService().getCreatToken(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //忘记密码获取验证码接口
    public void forget_password_Code(RxObservable rxObservable, Map<String, String> params) {
        apiService().forget_password_Code(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //忘记密码判断验证码是否正确接口
    public void forget_password_CodeTest(RxObservable rxObservable, Map<String, String> params) {
        // Sends forget_password_CodeTest under the same name. Its result arrives only through the
        // observer.
        apiService().forget_password_CodeTest(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
