/*
 * Wraps two remote calls, guaBuyCancel and guaSoldCancel, on separate endpoints, so the caller
 * chooses one by the method it invokes. Each forwards its string map through
 * RxTransformer.switchSchedulers(this) to the caller's RxObservable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGuaListDetailImpl extends BaseModel {

    public void guaBuyCancel(RxObservable observable, Map<String, String> map) {
        apiService().guaBuyCancel(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void guaSoldCancel(RxObservable observable, Map<String, String> map) {
        apiService().guaSoldCancel(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
