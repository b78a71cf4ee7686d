/*
 * Forwards a string map to apiService().addSerVRecord, composes it with
 * RxTransformer.switchSchedulers(this) and subscribes the given RxObservable, which receives the
 * outcome.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAddServImpl extends BaseModel {
    public void addSerVRecord(RxObservable observable, Map<String, String> params) {
        apiService().addSerVRecord(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
