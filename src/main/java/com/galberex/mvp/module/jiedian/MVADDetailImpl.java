/*
 * Wraps seven endpoints on the object returned by apiService(), each method passing the caller's
 * string map as given. Every method builds the request, composes it with
 * RxTransformer.switchSchedulers, handing this model in, and subscribes the supplied RxObservable;
 * since the methods return void, the outcome reaches the caller only through that observer.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVADDetailImpl extends BaseModel {
    public void get_ADDetial(RxObservable observable, Map<String, String> params) {
        apiService().get_ADDetial(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The _Hd and _Xj variants are distinct endpoints that take the same Map type.
     */
    public void get_ADDetial_Order_Hd(RxObservable observable, Map<String, String> params) {
        apiService().get_ADDetial_Order_Hd(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    public void get_ADDetial_Order_Xj(RxObservable observable, Map<String, String> params) {
        apiService().get_ADDetial_Order_Xj(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Separate from del_Tixian_Ad below; each delete method targets only its own endpoint.
     */
    public void del_Recharge_Ad(RxObservable observable, Map<String, String> params) {
        apiService().del_Recharge_Ad(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void del_Tixian_Ad(RxObservable observable, Map<String, String> params) {
        apiService().del_Tixian_Ad(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls up_Trade; the method name drops the _Trade suffix.
     */
    public void up(RxObservable observable, Map<String, String> params) {
        apiService().up_Trade(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls down_Trade, the counterpart of up.
     */
    public void down(RxObservable observable, Map<String, String> params) {
        apiService().down_Trade(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


}
