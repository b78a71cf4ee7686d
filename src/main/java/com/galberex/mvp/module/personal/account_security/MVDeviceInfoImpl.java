/*
 * Model with one method. It requests device info through the API service, applies the shared
 * scheduler switch and delivers the response to the given observable.
 */
package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVDeviceInfoImpl extends BaseModel {
    public void getUserDeviceInfo(RxObservable observable, Map<String, String> params){
        apiService().getUserDeviceInfo(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
