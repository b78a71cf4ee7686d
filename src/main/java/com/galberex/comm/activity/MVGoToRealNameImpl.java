/*
 * Model for the real-name status request: it passes the parameters to the API service's
 * getRealNmeStatus call, switches schedulers through RxTransformer, and subscribes the caller's
 * observer to the result.
 */
package com.galberex.comm.activity;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGoToRealNameImpl extends BaseModel {

    /*
     * 实名认证状态信息
     */
    public void getRealNmeStatus(RxObservable observable, Map<String, String> map) {
        apiService().getRealNmeStatus(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
