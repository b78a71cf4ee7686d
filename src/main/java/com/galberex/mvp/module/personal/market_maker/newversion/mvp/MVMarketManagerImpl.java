/*
 * Model for the account screen that sends sub_Money and getHomeYueData requests; each call is
 * composed with switchSchedulers and subscribed by the observer the presenter supplies.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVMarketManagerImpl extends BaseModel {
    public void sub_Money(RxObservable rxObservable, Map<String, String> map) {
        apiService().sub_Money(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void getHomeYueData(RxObservable rxObservable, Map<String, String> map) {
        apiService().getHomeYueData(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

}
