/*
 * Wraps three service calls, each forwarding the caller's string map, composing
 * RxTransformer.switchSchedulers(this) and subscribing the supplied RxObservable; with void
 * returns, that observer is the caller's path to the outcome.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVJieDMainImpl extends BaseModel {


    public void getRealNmeInfo(RxObservable observable, Map<String, String> params) {
        apiService().getRealNmeInfo(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    /**
     * Calls get_Btc_HoldNum, so the method name does not match the endpoint it hits.
     */
    public void get_UmiBalance(RxObservable observable, Map<String, String> params) {
        apiService().get_Btc_HoldNum(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void update_Bond(RxObservable observable, Map<String, String> params) {
        apiService().update_Bond(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
