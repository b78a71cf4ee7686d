/*
 * Wraps three remote calls: select_memberShip, buyintoUmiHuansuan and oneKeyGroupBuy. Each passes
 * the caller's string map to the same-named apiService() endpoint, composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable, which receives
 * the reply. The class keeps no state between calls.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGroupBuyScaleImpl extends BaseModel {


    public void select_memberShip(RxObservable observable, Map<String, String> map) {
        apiService().select_memberShip(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void buyintoUmiHuansuan(RxObservable observable, Map<String, String> map) {
        apiService().buyintoUmiHuansuan(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void oneKeyGroupBuy(RxObservable observable, Map<String, String> map) {
        apiService().oneKeyGroupBuy(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
