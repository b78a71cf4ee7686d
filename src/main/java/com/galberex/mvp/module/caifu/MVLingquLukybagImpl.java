/*
 * Wraps three remote calls: addTradeLukyBag, getSharedLukyBag and getMain_info. Each passes the
 * caller's string map to the same-named apiService() endpoint, composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable, which receives
 * the reply.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVLingquLukybagImpl extends BaseModel {

    public void addTradeLukyBag(RxObservable observable, Map<String, String> map) {
        apiService().addTradeLukyBag(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void getSharedLukyBag(RxObservable observable, Map<String, String> map) {
        apiService().getSharedLukyBag(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    /**
     * getMain_info does not depend on the two LukyBag calls and may be issued on its own.
     */
    public void getMain_info(RxObservable observable, Map<String, String> map) {
        apiService().getMain_info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }



}
