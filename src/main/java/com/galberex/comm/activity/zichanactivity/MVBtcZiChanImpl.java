/*
 * Sends the coin-property API request built from the caller's parameter map and delivers the
 * result only to the observer the presenter passes in; the class holds no state of its own.
 */
package com.galberex.comm.activity.zichanactivity;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBtcZiChanImpl extends BaseModel {

    public void getInfo(RxObservable observable, Map<String, String> params) {
        apiService().getCoin_Prop(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);


    }
}
