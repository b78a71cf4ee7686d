/*
 * Wraps six order endpoints on the object from apiService(), each method sending the caller's
 * string map as given. Every call composes RxTransformer.switchSchedulers(this) and subscribes the
 * supplied RxObservable, so outcomes arrive through that observer rather than as return values.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVOrderDetailImpl extends BaseModel {

    ///获取详情
    public void get_OderDetail(RxObservable observable, Map<String, String> params) {
        // The endpoint name is spelled get_OderDetail, matching the method.
        apiService().get_OderDetail(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    ///取消订单

    public void cancel_OTC_Order(RxObservable observable, Map<String, String> params) {
        // Targets cancel_OTC_Order, a different endpoint from cancel_Order used by cancel below.
        apiService().cancel_OTC_Order(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    ///UserRelease
    public void user_Release(RxObservable observable, Map<String, String> params) {
        // user_Release here and release below hit separate endpoints.
        apiService().user_Release(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    ///release

    public void release(RxObservable observable, Map<String, String> params) {
        apiService().release(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
  ///has pay

    public void haspay(RxObservable observable, Map<String, String> params) {
        apiService().haspay(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    ///取消
    public void cancel(RxObservable observable, Map<String, String> params) {
        // Method cancel maps to cancel_Order; it does not reuse cancel_OTC_Order above.
        apiService().cancel_Order(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
