/*
 * Forwards a string map to apiService().get_AllLevelKh, composes
 * RxTransformer.switchSchedulers(this) and subscribes the given RxObservable, which receives the
 * outcome.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCustListImpl extends BaseModel {
    public void get_AllLevelKh(RxObservable observable, Map<String, String> params) {
        apiService().get_AllLevelKh(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


}
