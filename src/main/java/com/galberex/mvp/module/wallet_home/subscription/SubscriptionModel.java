/*
 * Issues the two subscription API calls and hands their results to the given observer. Each call
 * builds the request from the params map, applies RxTransformer.switchSchedulers(this) and then
 * subscribes the observer, so results arrive through its onSuccess or onFail.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class SubscriptionModel extends BaseModel {
    public void subscription(RxObservable observable,Map<String,String> params) {
        apiService().subscription(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getSubscriptionDetail(RxObservable observable,Map<String,String> params) {
        apiService().getSubscriptionDetail(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
