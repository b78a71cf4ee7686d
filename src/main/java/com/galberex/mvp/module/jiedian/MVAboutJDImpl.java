/*
 * Wraps three service calls, get_AboutJD, get_Unreg_Info and unRegist, each forwarding the
 * caller's string map, composing RxTransformer.switchSchedulers(this) and subscribing the given
 * RxObservable, which receives the outcome since nothing is returned.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAboutJDImpl extends BaseModel {
    public void get_AboutJD(RxObservable observable, Map<String, String> params) {
        apiService().get_AboutJD(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void get_Unreg_Info(RxObservable observable, Map<String, String> params) {
        apiService().get_Unreg_Info(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    /**
     * Sends params to unRegist with the same compose-and-subscribe steps as the two reads above.
     */
    public void unRegist(RxObservable observable, Map<String, String> params) {
        apiService().unRegist(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
