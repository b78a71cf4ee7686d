/*
 * Model with one request: ver_Pincode sends the check_Pincode API request with the given map,
 * applies switchSchedulers, and subscribes the caller's RxObservable.
 */
package com.galberex.mvp.module.personal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCheckPincodeImpl extends BaseModel {
    public MVCheckPincodeImpl() {
    }
    /**
     * The method name differs from the API method check_Pincode that it calls.
     */
    public void ver_Pincode(RxObservable callback, Map<String, String> params) {
        apiService().check_Pincode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
}
