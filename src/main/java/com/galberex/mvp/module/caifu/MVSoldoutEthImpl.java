/*
 * Model bundling eight requests, from select_memberShip to get_FeeDiscout. Each method forwards
 * its map unchanged to the apiService() method of the same name, composes
 * RxTransformer.switchSchedulers(this) and subscribes the caller's RxObservable. None of them
 * returns a value or keeps state between calls.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSoldoutEthImpl extends BaseModel {

    public void select_memberShip(final RxObservable observable, Map<String, String> map) {
        apiService().select_memberShip(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    /**
     * Runs as a separate request from soldSingleCurrency; this model does not chain the two, so
     * making the sale wait for this result is the job of the caller's callbacks.
     */
    public void yanzhengPayPassword(final RxObservable observable, Map<String, String> map) {
        apiService().yanzhengPayPassword(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void soldSingleCurrency(final RxObservable observable, Map<String, String> map) {
        apiService().soldSingleCurrency(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void soldoutUmiHuansuan(final RxObservable observable, Map<String, String> map) {
        apiService().soldoutUmiHuansuan(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
    /**
     * Same call shape as soldoutUmiHuansuan but against buyintoUmiHuansuan; the map content is the
     * only thing that varies per call.
     */
    public void buyintoUmiHuansuan(final RxObservable observable, Map<String, String> map) {
        apiService().buyintoUmiHuansuan(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    /**
     * sendChatMessage and getNewestPricee below have bodies identical to those on other models in
     * this package, so a change to either API signature touches all of those copies.
     */
    public void sendChatMessage(final RxObservable observable, Map<String, String> map) {
        apiService().sendChatMessage(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void getNewestPricee(final RxObservable observable, Map<String, String> map) {
        apiService().getNewestPricee(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void get_FeeDiscout(final RxObservable observable, Map<String, String> map) {
        apiService().get_FeeDiscout(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
