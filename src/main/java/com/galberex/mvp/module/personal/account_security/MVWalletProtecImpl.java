/*
 * Model with one method. It sends the fixWalletProtect request through the API service, applies
 * the shared scheduler switch and subscribes the given observable.
 */
package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVWalletProtecImpl extends BaseModel {
    public void fixWalletProtect(RxObservable observable, Map<String, String> params){
        apiService().fixWalletProtect(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
