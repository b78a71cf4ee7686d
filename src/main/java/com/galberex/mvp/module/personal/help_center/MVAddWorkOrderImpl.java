/*
 * Model for the work-order submit and continue requests: each method hands its parameter map to
 * the matching apiService() call, composes it with RxTransformer.switchSchedulers(this) and
 * subscribes the caller's RxObservable, which then gets the outcome.
 */
package com.galberex.mvp.module.personal.help_center;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAddWorkOrderImpl extends BaseModel {



    public void addWorkOrder(RxObservable observable, Map<String, String> params) {
        apiService().addWorkOrder(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void continueWorkOrder(RxObservable observable, Map<String, String> params) {
        apiService().continueWorkOrder(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
