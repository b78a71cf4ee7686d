/*
 * Model exposing four independent requests: getAccount_info, getAccount_selectTime,
 * getNewestPricee and getHomeYueData. Each forwards the caller's parameter map unchanged to the
 * same-named apiService() method, routes it through RxTransformer.switchSchedulers(this) and
 * subscribes the given RxObservable, so results and errors reach the caller only through that
 * observable. The model stores nothing between calls, so the methods can be called in any order.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSingleAssetBtcMapImpl extends BaseModel {
    public void getAccount_info(final RxObservable observable, Map<String, String> map) {
        apiService().getAccount_info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void getAccount_selectTime(final RxObservable observable, Map<String, String> map) {
        apiService().getAccount_selectTime(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
    public void getNewestPricee(final RxObservable observable, Map<String, String> map) {
        apiService().getNewestPricee(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void getHomeYueData(final RxObservable observable, Map<String, String> map) {
        apiService().getHomeYueData(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
