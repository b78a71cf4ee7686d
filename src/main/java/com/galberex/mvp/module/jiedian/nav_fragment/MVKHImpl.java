/*
 * Passes the parameter map to the API service's getKHMainInfo. It composes the result with
 * RxTransformer.switchSchedulers bound to this model and subscribes the given RxObservable to
 * receive the reply.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVKHImpl extends BaseModel {

    public void getKHMainInfo(RxObservable observable, Map<String, String> params) {
        apiService().getKHMainInfo(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
