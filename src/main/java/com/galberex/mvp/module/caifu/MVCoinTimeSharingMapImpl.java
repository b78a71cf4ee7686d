/*
 * Wraps four remote calls whose names match the presenter requests in CVSingleAssetBtcMap:
 * getAccount_info, getAccount_selectTime, getNewestPricee and getHomeYueData. Each method sends
 * the caller's map to apiService(), composes RxTransformer.switchSchedulers(this), and subscribes
 * the caller's RxObservable. No state is held here, so the calls can be issued in any order.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCoinTimeSharingMapImpl extends BaseModel {

    public void getAccount_info(RxObservable observable, Map<String, String> map) {
        apiService().getAccount_info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getAccount_selectTime(RxObservable observable, Map<String, String> map) {
        apiService().getAccount_selectTime(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getNewestPricee(RxObservable observable, Map<String, String> map) {
        apiService().getNewestPricee(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getHomeYueData(RxObservable observable, Map<String, String> map) {
        apiService().getHomeYueData(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
