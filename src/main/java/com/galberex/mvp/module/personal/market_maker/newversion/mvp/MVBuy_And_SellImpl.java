/*
 * Model for buy and sell listings: each method passes the presenter's map straight to the matching
 * apiService request, applies switchSchedulers with this model, and subscribes the given
 * RxObservable. Results and failures therefore arrive only through that observer.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBuy_And_SellImpl extends BaseModel {

    public void getBuy(RxObservable rxObservable, Map<String, String> map) {
        apiService().getBuy(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void getSell(RxObservable rxObservable, Map<String, String> map) {
        apiService().getSell(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * Nothing is returned; the caller sees the deletion outcome only in the observer it passed.
     */
    public void delete_sell(RxObservable rxObservable, Map<String, String> map) {
        apiService().delete_sell(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
    public void delete_buy(RxObservable rxObservable, Map<String, String> map) {
        apiService().delete_buy(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
