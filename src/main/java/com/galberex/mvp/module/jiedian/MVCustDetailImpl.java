/*
 * Wraps getCust_Detail and add_Label on the object from apiService(), each forwarding the caller's
 * string map, composing RxTransformer.switchSchedulers(this) and subscribing the supplied
 * RxObservable, which sees the outcome.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCustDetailImpl extends BaseModel {
    public void getCust_Detail(RxObservable observable, Map<String, String> params) {
        apiService().getCust_Detail(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Named add_Label, while the contract request is spelled addLable.
     */
    public void add_Label(RxObservable observable, Map<String, String> params) {
        apiService().add_Label(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
