/*
 * Forwards a string map to apiService().getADInfo, composes RxTransformer.switchSchedulers(this)
 * and subscribes the given RxObservable, through which the outcome arrives.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVADShareImpl extends BaseModel {
    public void getADInfo(RxObservable observable, Map<String, String> params) {
        apiService().getADInfo(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
