/*
 * Holds three remote calls. Each forwards the caller's string map to apiService(), composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable for the reply.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCaiFuImpl extends BaseModel {

    public void getGroupBuyinfo(RxObservable observable, Map<String, String> map) {
        apiService().getGroupBuyinfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getCaifu_info(RxObservable observable, Map<String, String> map) {
        apiService().getCaifu_info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls getFundListByType rather than an endpoint named after this method, so searches for the
     * endpoint must use that name.
     */
    public void getTargetDingtou(RxObservable observable, Map<String, String> map) {
        apiService().getFundListByType(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
