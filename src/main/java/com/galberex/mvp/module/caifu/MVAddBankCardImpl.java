/*
 * Wraps four remote calls. Each method hands the caller's string map to an apiService() endpoint,
 * passes the stream through RxTransformer.switchSchedulers with this model, and subscribes the
 * caller's RxObservable, so results come back through that observable rather than as a return
 * value. There are no fields and no required call order.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAddBankCardImpl extends BaseModel {

    public void addBankCard(RxObservable observable, Map<String, String> map) {
        apiService().addBankCard(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getRealNmeStatus(RxObservable observable, Map<String, String> map) {
        apiService().getRealNmeStatus(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void fixBankCard(RxObservable observable, Map<String, String> map) {
        apiService().fixBankCard(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Forwards to the get_Name endpoint even though this method is named getName.
     */
    public void getName(RxObservable observable, Map<String, String> map) {
        apiService().get_Name(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
