/*
 * Sends the caller's string map to apiService().get_Pk_Data, composes
 * RxTransformer.switchSchedulers(this) and subscribes the given RxObservable, which receives the
 * outcome.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVPKDataImpl extends BaseModel {
    public void get_Pk_Data(RxObservable observable, Map<String, String> params) {

        apiService().get_Pk_Data(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
