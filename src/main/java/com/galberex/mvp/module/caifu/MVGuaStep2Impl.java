/*
 * Wraps four remote calls: getHomeYueData, getNewestPricee, gua_Buy and get_FeeDiscout. Each hands
 * the caller's string map to the same-named apiService() endpoint, composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable, which gets the
 * reply. The class has no fields, so separate calls share nothing here.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGuaStep2Impl extends BaseModel {

    public void getHomeYueData(RxObservable observable, Map<String, String> map) {
        apiService().getHomeYueData(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getNewestPricee(RxObservable observable, Map<String, String> map) {
        apiService().getNewestPricee(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Differs from MVGuaSoldStep2Impl by calling gua_Buy and getNewestPricee instead of gua_Sold
     * and get_CurBalance.
     */
    public void gua_Buy(RxObservable observable, Map<String, String> map) {
        apiService().gua_Buy(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void get_FeeDiscout(RxObservable observable, Map<String, String> map) {
        apiService().get_FeeDiscout(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
