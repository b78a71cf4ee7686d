/*
 * Issues the network requests behind the USDC selling presenter. Each method takes a subscriber
 * and a parameter map, asks apiService() for the matching request, applies
 * RxTransformer.switchSchedulers with this model, and subscribes at once. Nothing is returned, so
 * the outcome reaches the caller only through the RxObservable's callbacks, which PVSoldUsdcImpl
 * turns into view callbacks.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSoldUsdcImpl extends BaseModel {
    //异步获取 接收参数给view层
    public void changeRate(RxObservable observable, Map<String, String> map) {
        // The map is passed straight to the endpoint; this class adds no parameters of its own.
        apiService()
                .changeRate(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void getUserCollectionInfo(RxObservable observable, Map<String, String> map) {
        apiService()
                .getUserCollectionInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void yanzhengPayPassword(RxObservable observable, Map<String, String> map) {
        // Every method here has the same chain and differs only in the apiService() endpoint, so a
        // new request is added by copying one method and changing that call.
        apiService()
                .yanzhengPayPassword(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void soldOutUsdc(RxObservable observable, Map<String, String> map) {
        apiService()
                .soldOutUsdc(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


    //发送信息的接口
    public void sendChatMessage(RxObservable observable, Map<String, String> map) {
        apiService()
                .sendChatMessage(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //获取汇率信息的接口
    public void getHomeRateData(RxObservable observable, Map<String, String> map) {
        apiService()
                .getHomeRateData(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //PUSH推送的接口
    public void sendPush(RxObservable observable, Map<String, String> map) {
        apiService()
                .sendPush(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }





}
