/*
 * Model whose getGroupBuyinfo hands the map to the same-named API call, composes
 * RxTransformer.switchSchedulers(this) and subscribes the caller's observable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZichanBuyGroupImpl  extends BaseModel {
    public void getGroupBuyinfo(final RxObservable observable, Map<String, String> map) {
        apiService().getGroupBuyinfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
