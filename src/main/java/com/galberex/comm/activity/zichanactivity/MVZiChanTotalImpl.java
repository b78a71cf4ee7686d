/*
 * Model layer for the total-assets screen. Its three methods hold no state. Each passes the
 * parameter map to one API endpoint, applies the shared scheduler transformer and subscribes the
 * presenter's observer, so results arrive through that observer rather than as return values.
 */
package com.galberex.comm.activity.zichanactivity;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZiChanTotalImpl extends BaseModel {

    /**
     * Backs the presenter's getDataList; its results reach callBackgetDataList on the view.
     */
    public void get_ZiChanToatal_DataList(RxObservable observable, Map<String, String> params) {
        apiService().get_ZiChanToatal_DataList(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);


    }

    public void get_ZiChanToatal_RewarList(RxObservable observable, Map<String, String> params) {
        apiService().get_ZiChanToatal_RewarList(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);


    }

    public void get_ZiChanToatal_Info(RxObservable observable, Map<String, String> params) {
        apiService().get_ZiChanToatal_Info(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);


    }
}
