/*
 * Model for the detail screen: it loads detail and sends up and down requests, each as one
 * apiService call composed with switchSchedulers and subscribed by the caller's observer.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBuy_SellDetailImpl extends BaseModel {
    public void getUpperDownDetail(RxObservable rxObservable, Map<String, String> map) {
        apiService().getUpper_DownDetail(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }


    /**
     * up maps to up_Trade and down maps to down_Trade, so the apiService names differ from these
     * method names.
     */
    public void up(RxObservable rxObservable, Map<String, String> map) {
        apiService().up_Trade(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void down(RxObservable rxObservable, Map<String, String> map) {
        apiService().down_Trade(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
