/*
 * Exposes one call, getUserCollectionInfo. It forwards the caller's string map to that
 * apiService() endpoint, composes RxTransformer.switchSchedulers(this), and subscribes the
 * caller's RxObservable for the reply.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCollectionManageImpl extends BaseModel {

    public void getUserCollectionInfo(RxObservable observable, Map<String, String> map) {
        apiService().getUserCollectionInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
