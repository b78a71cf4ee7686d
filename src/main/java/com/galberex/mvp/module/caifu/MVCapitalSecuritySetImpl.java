/*
 * Wraps three remote calls: getRealNmeStatus, getPayPassword_status and getUserCollectionInfo.
 * Each sends the caller's string map to the same-named apiService() endpoint, composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable, which receives
 * the reply.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCapitalSecuritySetImpl extends BaseModel {

    public void getRealNmeStatus(RxObservable observable, Map<String, String> map) {
        apiService().getRealNmeStatus(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getPayPassword_status(RxObservable observable, Map<String, String> map) {
        apiService().getPayPassword_status(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * This is the same endpoint that MVCollectionManageImpl wraps on its own.
     */
    public void getUserCollectionInfo(RxObservable observable, Map<String, String> map) {
        apiService().getUserCollectionInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
