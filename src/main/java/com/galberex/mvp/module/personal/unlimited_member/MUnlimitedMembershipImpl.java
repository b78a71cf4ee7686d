/*
 * Model for the membership screen. Each method takes a request from the shared API service,
 * composes it with the common scheduler transformer bound to this model, and subscribes the
 * caller's observer, so results reach the caller only through that observer.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MUnlimitedMembershipImpl extends BaseModel {


    /**
     * params goes to the API call unchanged, and the outcome comes back through onSuccess or
     * onFail of observable.
     */
    public void select_memberShip(RxObservable observable, Map<String, String> params) {
        apiService().select_memberShip(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void buyMemberShip(RxObservable observable, Map<String, String> params) {
        apiService().buyMemberShip(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
