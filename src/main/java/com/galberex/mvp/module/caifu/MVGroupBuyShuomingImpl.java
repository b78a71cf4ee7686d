/*
 * Exposes one call, getGroupBuyinfo, which forwards the caller's map to that apiService() endpoint
 * through RxTransformer.switchSchedulers(this) to the caller's RxObservable. MVCaiFuImpl wraps the
 * same endpoint.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGroupBuyShuomingImpl extends BaseModel {

    public void getGroupBuyinfo(RxObservable observable, Map<String, String> map) {
        apiService().getGroupBuyinfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
