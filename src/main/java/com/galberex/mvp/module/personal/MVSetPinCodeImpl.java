/*
 * Model with one request: set_PinCode sends the API's set_PinCode with the given map, applies
 * switchSchedulers, and subscribes the caller's RxObservable.
 */
package com.galberex.mvp.module.personal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSetPinCodeImpl extends BaseModel {
    public MVSetPinCodeImpl() {
    }
    /**
     * Its name has an underscore, unlike setPinCode in the CVSetPinCode contract.
     */
    public void set_PinCode(RxObservable callback, Map<String, String> params) {
        apiService().set_PinCode(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
}
