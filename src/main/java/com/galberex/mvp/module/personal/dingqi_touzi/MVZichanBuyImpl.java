/*
 * Model layer for four requests that share one shape: call the matching api service method with
 * the query map, compose RxTransformer.switchSchedulers bound to this model, and subscribe the
 * caller's RxObservable, which alone sees the result or failure.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZichanBuyImpl extends BaseModel {

    /**
     *获取首页余额数据接口
     */
    public void getHomeYueData(RxObservable rxObservable, Map<String, String> queryMap){
        apiService().getHomeYueData(queryMap)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }


    /**
     * 无限会员首页接口
     */
    public void select_memberShip(RxObservable rxObservable, Map<String, String> queryMap){
        // The full response goes to the observer here too; narrowing to its data object happens in
        // the presenter.
        apiService().select_memberShip(queryMap)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     *获取UMI换算接口数据
     */
    public void buyintoUmiHuansuan(RxObservable rxObservable, Map<String, String> queryMap){
        apiService().buyintoUmiHuansuan(queryMap)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Same chain as the others; the map is forwarded as given.
     */
    public void oneKeyGroupBuy(RxObservable rxObservable, Map<String, String> queryMap){
        apiService().oneKeyGroupBuy(queryMap)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
