/*
 * Model for the purchase screen. It submits a buy, looks up a rate by code, loads unpaid orders,
 * fetches a rate price and reads real-name info. Each method forwards the map to the apiService()
 * endpoint of the same name and delivers the reply to the caller's RxObservable.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVFBRechargeImpl extends BaseModel {
    /**
     * Method and endpoint are both spelled diposal_buy, while the contract's presenter request is
     * disposal_Buy.
     */
    public void diposal_buy(RxObservable rx, Map<String, String> data){
        apiService()
                .diposal_buy(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    public void get_RatebyCode(RxObservable rx, Map<String, String> data){
        apiService()
                .get_RatebyCode(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    public void get_DFK_Order(RxObservable rx, Map<String, String> data){
        apiService()
                .get_DFK_Order(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    /**
     * A separate endpoint from get_RatebyCode above; each reply reaches only the rx passed to that
     * call.
     */
    public void get_Rate_Price(RxObservable rx, Map<String, String> data){
        apiService()
                .get_Rate_Price(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    public void getRealNmeInfo(RxObservable rx, Map<String, String> data){
        apiService()
                .getRealNmeInfo(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
}
