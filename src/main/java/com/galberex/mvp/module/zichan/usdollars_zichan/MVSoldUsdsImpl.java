/*
 * Issues rate, collection-info, payment-password, sell, withdraw, balance and identity requests.
 * Each method hands its map to one apiService() endpoint, applies RxTransformer.switchSchedulers
 * with this model and subscribes the given RxObservable. Results never return directly; they
 * arrive on the observable's success or failure callback. The methods hold no state, so they can
 * be called in any order.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSoldUsdsImpl extends BaseModel {
    //异步获取 接收参数给view层
    public void changeRate(RxObservable observable, Map<String, String> map) {
        // This has the same shape as MVSoldUsdcImpl.changeRate, and both reach the same changeRate
        // endpoint.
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
        apiService()
                .yanzhengPayPassword(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void disposal_sell(RxObservable observable, Map<String, String> map) {
        apiService()
                .disposal_sell(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    //异步获取 接收参数给view层
    public void withDraw(RxObservable observable, Map<String, String> map) {
        // withDraw reaches the user_WithDraw endpoint, so a search for the endpoint name won't
        // turn up this method's name.
        apiService()
                .user_WithDraw(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


    //异步获取 接收参数给view层
    public void getHomeYueData(RxObservable observable, Map<String, String> map) {
        apiService()
                .getHomeYueData(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    //获取用户身份证信息
    public void get_UserIDInfo(RxObservable observable, Map<String, String> map) {
        apiService()
                .get_UserIDInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //获取用户设置支付密码状态接口
    public void getPayPassword_status(RxObservable observable, Map<String, String> map) {
        // MVUSdollarsPropertyImpl.getPayPassword_status calls this same endpoint with its map in
        // the same way.
        apiService()
                .getPayPassword_status(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
