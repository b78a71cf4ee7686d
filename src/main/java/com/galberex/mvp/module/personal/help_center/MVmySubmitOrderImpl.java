/*
 * Model for the work-order list and for status changes: each method hands its parameter map to the
 * apiService() call of the same name, applies switchSchedulers(this) and subscribes the caller's
 * RxObservable for the reply.
 */
package com.galberex.mvp.module.personal.help_center;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVmySubmitOrderImpl extends BaseModel {



    public void getWorkOrderList(RxObservable observable, Map<String, String> params) {
        apiService().getWorkOrderList(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void fixWorkOrderStatus(RxObservable observable, Map<String, String> params) {
        apiService().fixWorkOrderStatus(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
