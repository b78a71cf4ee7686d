/*
 * Sends the caller's string map to apiService().getUnregist_Info, composes
 * RxTransformer.switchSchedulers(this) and subscribes the supplied RxObservable, which receives
 * the outcome.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVJieDShenheImpl extends BaseModel {

    public void getUnregist_Info(RxObservable observable, Map<String, String> params) {
        apiService().getUnregist_Info(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


}
