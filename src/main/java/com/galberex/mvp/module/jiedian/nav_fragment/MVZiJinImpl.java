/*
 * Sends the parameter map to the API service's get_ZijinSHouye_Info. It composes the result with
 * RxTransformer.switchSchedulers bound to this model and subscribes the supplied RxObservable to
 * get the reply.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZiJinImpl extends BaseModel {

    public void get_ZijinSHouye_Info(RxObservable observable, Map<String, String> params) {
        apiService().get_ZijinSHouye_Info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
