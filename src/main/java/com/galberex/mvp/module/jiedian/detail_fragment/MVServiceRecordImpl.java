/*
 * Model issuing the service-record request: the map goes to apiService().getServiceRecord,
 * schedulers are switched via RxTransformer, and the given RxObservable receives the result.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVServiceRecordImpl extends BaseModel {
    public void getServiceRecord(RxObservable observable, Map<String, String> map) {
      apiService().getServiceRecord(map)
                .compose(RxTransformer.<Object>switchSchedulers(this))
                .subscribe(observable);
    }
}
