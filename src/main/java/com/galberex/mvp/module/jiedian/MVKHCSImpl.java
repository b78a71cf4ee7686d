/*
 * Wraps two service calls, get_khcs_withdrwa and get_khcs_withdrwa_Record, each forwarding the
 * caller's string map, composing RxTransformer.switchSchedulers(this) and subscribing the given
 * RxObservable, which sees the outcome.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVKHCSImpl extends BaseModel {

                          /**
                           * Same compose-and-subscribe steps as the record call below, against the
                           * non-record endpoint.
                           */
                          public void get_khcs_withdrwa(RxObservable observable, Map<String, String> params) {
                              apiService().get_khcs_withdrwa(params)
                                      .compose(RxTransformer.switchSchedulers(this))
                                      .subscribe(observable);
                          }
    ///获取提现记录
    public void  get_khcs_withdrwa_Record(RxObservable observable, Map<String, String> params) {
        apiService().get_khcs_withdrwa_Record(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
