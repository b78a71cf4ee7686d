/*
 * Sends the caller's string map to apiService().get_AllServKh, composes
 * RxTransformer.switchSchedulers(this) and subscribes the given RxObservable, which receives the
 * result.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAllServImpl  extends BaseModel {
    public void get_AllServKh(RxObservable observable, Map<String, String> params) {
        apiService().get_AllServKh(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


}
