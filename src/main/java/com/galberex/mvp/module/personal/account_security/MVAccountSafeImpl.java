/*
 * Model that sends two requests through the shared API service and applies
 * RxTransformer.switchSchedulers with itself as argument. It subscribes the caller's RxObservable,
 * so results and failures reach only that observable. Neither method returns a value.
 */
package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAccountSafeImpl extends BaseModel {
    public void getSetInfo(RxObservable observable, Map<String, String> params){
        apiService().getSetInfo(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    public void getPayPassword_status(RxObservable observable, Map<String, String> params){
        apiService().getPayPassword_status(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
