/*
 * Sends the parameter map through the API service's get_Mission_List. It composes the result with
 * RxTransformer.switchSchedulers bound to this model and subscribes the caller's RxObservable,
 * which receives the reply.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVMissionImpl extends BaseModel {

    public void get_Mission_List(RxObservable observable, Map<String, String> params) {
        apiService().get_Mission_List(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
