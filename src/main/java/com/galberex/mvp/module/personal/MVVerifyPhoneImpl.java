/*
 * Model for sending and verifying a code for a new phone, and for logging out. Each method gets
 * the same-named request from apiService(), composes it with switchSchedulers(this), and
 * subscribes the caller's RxObservable.
 */
package com.galberex.mvp.module.personal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVVerifyPhoneImpl extends BaseModel {
    public MVVerifyPhoneImpl() {
    }
    public void send_NewPhoneCode(RxObservable callback, Map<String, String> params) {
        apiService().send_NewPhoneCode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    /**
     * Sent as a separate request that shares no state with send_NewPhoneCode; whatever links the
     * two lives in the parameter maps.
     */
    public void verify_NewPhoneCode(RxObservable callback, Map<String, String> params) {
        apiService().verify_NewPhoneCode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    /**
     * Calls the same apiService().log_Out request as MVGeneralSettingsImpl.log_Out.
     */
    public void log_Out(RxObservable callback, Map<String, String> params) {
        apiService().log_Out(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
}
