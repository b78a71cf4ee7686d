/*
 * Collects eight remote calls. Each hands the caller's string map to the apiService() endpoint of
 * the same name, composes the stream with RxTransformer.switchSchedulers(this), and subscribes the
 * caller's RxObservable, which receives the reply. The class holds no fields, so separate requests
 * share nothing here and their order is up to the caller.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBuyintoEthImpl extends BaseModel {

    public void getHomeYueData(RxObservable observable, Map<String, String> map) {
        apiService().getHomeYueData(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getRealNmeStatus(RxObservable observable, Map<String, String> map) {
        apiService().getRealNmeStatus(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * select_memberShip and buyintoUmiHuansuan are the same two calls MVGroupBuyScaleImpl makes,
     * and they are wired the same way.
     */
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

    public void buySingleCurrency(RxObservable observable, Map<String, String> map) {
        apiService().buySingleCurrency(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Its name matches the sendChatMessage request declared by the presenters in CVShuHui and
     * CVZhuanRu.
     */
    public void sendChatMessage(RxObservable observable, Map<String, String> map) {
        apiService().sendChatMessage(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getNewestPricee(RxObservable observable, Map<String, String> map) {
        apiService().getNewestPricee(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Uses the get_FeeDiscout endpoint, the same one that MVGuaSoldStep2Impl and MVGuaStep2Impl
     * call.
     */
    public void get_FeeDiscout(RxObservable observable, Map<String, String> map) {
        apiService().get_FeeDiscout(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
