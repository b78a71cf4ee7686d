/*
 * Forwards the getADHome parameter map to the API service method of the same name. It composes the
 * result with RxTransformer.switchSchedulers bound to this model and subscribes the caller's
 * RxObservable.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVADImpl extends BaseModel {

    public void getADHome(RxObservable observable, Map<String, String> params) {
        apiService().getADHome(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
