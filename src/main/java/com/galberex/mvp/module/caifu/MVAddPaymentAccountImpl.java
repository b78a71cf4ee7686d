/*
 * Wraps five remote calls for payment-account work, all following one pattern. The string map goes
 * to the same-named apiService() endpoint, the stream is composed with
 * RxTransformer.switchSchedulers(this), and the caller's RxObservable subscribes and receives the
 * reply. The class declares no fields, and its methods can be called in any order.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAddPaymentAccountImpl extends BaseModel {

    public void getRealNmeStatus(RxObservable observable, Map<String, String> map) {
        apiService().getRealNmeStatus(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getUserCollection(RxObservable observable, Map<String, String> map) {
        apiService().getUserCollection(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * fixCollectionInfo and addUserCollection hit separate endpoints, so the caller picks one by
     * which method it calls with its own map.
     */
    public void fixCollectionInfo(RxObservable observable, Map<String, String> map) {
        apiService().fixCollectionInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void addUserCollection(RxObservable observable, Map<String, String> map) {
        apiService().addUserCollection(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


    public void getName(RxObservable observable, Map<String, String> map) {
        apiService().get_Name(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
