/*
 * Model for publishing orders: Trade_Buy and Trade_Sell forward to the same-named apiService
 * requests, changeRate forwards to change_CNY_Rate, and getMaketMake_shouye forwards to its
 * namesake. Each call is composed with switchSchedulers and subscribed by the caller's observer.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVPublishBuy_SellImpl extends BaseModel {

    public void Trade_Buy(RxObservable rxObservable, Map<String, String> map) {
        apiService().Trade_Buy(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void Trade_Sell(RxObservable rxObservable, Map<String, String> map) {
        apiService().Trade_Sell(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * The map must already carry whatever change_CNY_Rate expects; this method adds nothing to it.
     */
    public void changeRate(RxObservable rxObservable, Map<String, String> map) {
        apiService().change_CNY_Rate(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void getMaketMake_shouye(RxObservable rxObservable, Map<String, String> map) {
        apiService().getMaketMake_shouye(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
