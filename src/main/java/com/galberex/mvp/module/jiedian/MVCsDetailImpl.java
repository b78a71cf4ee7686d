/*
 * Wraps two service calls, income_Record and income_Info, each passing the caller's string map on,
 * composing RxTransformer.switchSchedulers(this) and subscribing the supplied RxObservable; with
 * void returns, results come back only through that observer.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCsDetailImpl extends BaseModel {
    public void income_Record(RxObservable observable, Map<String, String> params) {
        apiService().income_Record(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void income_Info(RxObservable observable, Map<String, String> params) {
        apiService().income_Info(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
