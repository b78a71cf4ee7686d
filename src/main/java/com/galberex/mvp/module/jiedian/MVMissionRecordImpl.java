/*
 * Forwards the caller's string map to apiService().getMission_Record, composes
 * RxTransformer.switchSchedulers(this) and subscribes the supplied RxObservable, which receives
 * the outcome.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVMissionRecordImpl extends BaseModel {


    public void getMission_Record(RxObservable observable, Map<String, String> params) {
        apiService().getMission_Record(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
