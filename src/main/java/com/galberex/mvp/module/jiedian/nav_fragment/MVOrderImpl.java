/*
 * Exposes three API service calls: order info, order list and order search. Each passes the
 * caller's parameter map unchanged, composes the result with RxTransformer.switchSchedulers bound
 * to this model, and subscribes the supplied RxObservable.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVOrderImpl extends BaseModel {

    public void get_Order_Info(RxObservable observable, Map<String, String> params) {
        apiService().get_Order_Info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void get_Order_List(RxObservable observable, Map<String, String> params) {
        apiService().get_Order_List(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    /**
     * Differs from get_Order_List only in which API service method it calls, so callers choose
     * listing or searching by the method they invoke.
     */
    public void search_Order_List(RxObservable observable, Map<String, String> params) {
        apiService().search_Order_List(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
