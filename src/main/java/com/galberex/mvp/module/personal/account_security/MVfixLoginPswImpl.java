/*
 * Model for the three login-password requests. Each method builds its API call from the parameter
 * map and applies RxTransformer.switchSchedulers(this). It then subscribes the caller's
 * RxObservable, which alone receives the success or failure. The methods share no state, so the
 * model itself imposes no calling order.
 */
package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVfixLoginPswImpl extends BaseModel {
    public void forget_password_Code(RxObservable observable, Map<String, String> params){
        apiService().forget_password_Code(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void forget_password_CodeTest(RxObservable observable, Map<String, String> params){
        apiService().forget_password_CodeTest(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void fix_password(RxObservable observable, Map<String, String> params){
        apiService().fix_password(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
