/*
 * Model with one request, getHomeYueData, which hands the caller's map to the same-named API call,
 * composes RxTransformer.switchSchedulers(this) and subscribes the given observable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVOneKeyGroupBuyImpl extends BaseModel {

    public void getHomeYueData(final RxObservable observable, Map<String, String> map) {
        apiService().getHomeYueData(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

}
