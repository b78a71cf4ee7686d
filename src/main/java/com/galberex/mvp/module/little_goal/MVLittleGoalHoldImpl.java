/*
 * Two fetches, get_Xmb_Record and get_Xmb_Info, built the same way. The map goes to the matching
 * apiService() endpoint, the stream passes through RxTransformer.switchSchedulers(this), and the
 * caller's RxObservable receives the outcome.
 */
package com.galberex.mvp.module.little_goal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 持有
 */

public class MVLittleGoalHoldImpl extends BaseModel {

    public void get_Xmb_Record(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_Xmb_Record(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

    public void get_Xmb_Info(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_Xmb_Info(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
