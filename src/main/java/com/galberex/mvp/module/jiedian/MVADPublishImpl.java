/*
 * Forwards five requests to the object from apiService(), each taking the caller's string map as
 * given. Every call is composed with RxTransformer.switchSchedulers(this) and subscribed to the
 * supplied RxObservable, which is how the caller gets the outcome, since the methods return void.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVADPublishImpl extends BaseModel {
    public void check_Collection(RxObservable observable, Map<String, String> params) {
        apiService().check_Collection(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void get_Otc_Yue(RxObservable observable, Map<String, String> params) {
        apiService().get_Otc_Yue(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * publish_RecAD and publish_TixAD below are separate endpoints with the same
     * compose-and-subscribe steps.
     */
    public void publish_RecAD(RxObservable observable, Map<String, String> params) {
        apiService().publish_RecAD(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void publish_TixAD(RxObservable observable, Map<String, String> params) {
        apiService().publish_TixAD(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Routes to get_RatebyCode1; the method name omits the trailing 1.
     */
    public void get_RatebyCode(RxObservable observable, Map<String, String> params) {
        apiService().get_RatebyCode1(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
