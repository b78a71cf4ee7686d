/*
 * Model layer for the OTC sell calls. Each method sends the given map to one apiService endpoint,
 * applies RxTransformer.switchSchedulers(this) and subscribes the caller's RxObservable. The
 * result or the error is delivered to that observer, and the method itself returns nothing. The
 * class keeps no state of its own, so calls can run in any order.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVOtcSoldImpl extends BaseModel {


    /**
     * The method name matches its endpoint here, but not for withDraw below.
     */
    public void get_RatebyCode(RxObservable rxObservable, Map<String, String> sign) {
        apiService().get_RatebyCode(sign).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);

    }

    public void getUserCollectionInfo(RxObservable rxObservable, Map<String, String> sign) {
        apiService().getUserCollectionInfo(sign).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);

    }

    public void yanzhengPayPassword(RxObservable rxObservable, Map<String, String> sign) {
        apiService().yanzhengPayPassword(sign).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

    public void sold_Dipos(RxObservable rxObservable, Map<String, String> sign) {
        apiService().sold_Dipos(sign).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * Calls the user_WithDraw endpoint, not an endpoint named withDraw.
     */
    public void withDraw(RxObservable rxObservable, Map<String, String> sign) {
        apiService().user_WithDraw(sign).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * Separate from get_RatebyCode; this one calls the get_Rate_Price endpoint.
     */
    public void get_Rate_Price(RxObservable rxObservable, Map<String, String> sign) {
        apiService().get_Rate_Price(sign).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
