/*
 * Model for the recharge screen, with three requests of the same shape: get the API call for the
 * given params, compose it with the shared scheduler transformer, and subscribe the supplied
 * observer. The presenter supplies both the params and a fresh observer on every call, so this
 * class keeps no state of its own.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVRecahrgeMemberImpl extends BaseModel {

    /**
     * Uses the same three-step chain as the other methods; only the API call differs.
     */
    public void searchMemberShip(RxObservable observable, Map<String, String> params) {
        apiService().searchMemberShip(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void buyMemberShip(RxObservable observable, Map<String, String> params) {
        apiService().buyMemberShip(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void yanzhengPayPassword(RxObservable observable, Map<String, String> params) {
        apiService().yanzhengPayPassword(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
