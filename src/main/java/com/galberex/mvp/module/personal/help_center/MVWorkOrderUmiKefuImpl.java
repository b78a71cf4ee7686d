/*
 * Model for work-order detail, closing and the continue action. Each method passes its parameter
 * map to the apiService() call of the same name, composes it with
 * RxTransformer.switchSchedulers(this) and subscribes the given RxObservable. The outcome is
 * delivered only through that observer.
 */
package com.galberex.mvp.module.personal.help_center;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVWorkOrderUmiKefuImpl extends BaseModel {



    public void getWorkOrderDetail(RxObservable observable, Map<String, String> params) {
        apiService().getWorkOrderDetail(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void closedWorkOrder(RxObservable observable, Map<String, String> params) {
        apiService().closedWorkOrder(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls the same apiService().continueWorkOrder endpoint as MVAddWorkOrderImpl, so both
     * screens send the continue request identically.
     */
    public void continueWorkOrder(RxObservable observable, Map<String, String> params) {
        apiService().continueWorkOrder(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
