/*
 * Wraps three service calls, get_CanOpenAccount, get_Kaihu_Code and kaihu_Submit, each sending the
 * caller's string map, composing RxTransformer.switchSchedulers(this) and subscribing the supplied
 * RxObservable. The methods return nothing and impose no order between calls, so any sequencing is
 * left to the caller.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVKaiHuImpl extends BaseModel {
    public void get_CanOpenAccount(RxObservable observable, Map<String, String> params) {
        apiService().get_CanOpenAccount(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void get_Kaihu_Code(RxObservable observable, Map<String, String> params) {
        apiService().get_Kaihu_Code(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void kaihu_Submit(RxObservable observable, Map<String, String> params) {
        apiService().kaihu_Submit(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
