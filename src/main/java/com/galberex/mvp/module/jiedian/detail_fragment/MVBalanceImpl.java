/*
 * Model for the balance screen: each method sends its map through apiService(), applies
 * RxTransformer.switchSchedulers bound to this model and subscribes the caller's RxObservable, so
 * the caller handles success and failure.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBalanceImpl extends BaseModel {
    public void getInvestGroup(RxObservable observable, Map<String, String> map) {
        apiService().getInvestGroup(map)
                .compose(RxTransformer.<Object>switchSchedulers(this))
                .subscribe(observable);
    }

    public void getMarketData(RxObservable observable, Map<String, String> map) {
        apiService().getMarketData(map)
                .compose(RxTransformer.<Object>switchSchedulers(this))
                .subscribe(observable);
    }
}
