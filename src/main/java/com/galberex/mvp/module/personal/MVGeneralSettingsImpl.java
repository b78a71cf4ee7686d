/*
 * Model for three settings requests. Each method gets the same-named request from apiService(),
 * composes it with switchSchedulers(this), and subscribes the caller's RxObservable, which
 * receives the result or error.
 */
package com.galberex.mvp.module.personal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGeneralSettingsImpl extends BaseModel {
    public MVGeneralSettingsImpl() {
    }
    public void getSetInfo(RxObservable callback, Map<String, String> params) {
        apiService().getSetInfo(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    public void setPushStatus(RxObservable callback, Map<String, String> params) {
        apiService().setPushStatus(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    /**
     * Calls the same apiService().log_Out request as MVVerifyPhoneImpl.log_Out.
     */
    public void log_Out(RxObservable callback, Map<String, String> params) {
        apiService().log_Out(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
}
