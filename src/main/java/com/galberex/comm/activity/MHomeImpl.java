/*
 * Model for the id request: it passes the parameters to the API service's getHomeID call, switches
 * schedulers through RxTransformer, and subscribes the caller's observer to the response.
 */
package com.galberex.comm.activity;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MHomeImpl extends BaseModel {

    // 获取id
    public void getID(RxObservable observable, Map<String, String> map) {
        apiService().getHomeID(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


}
