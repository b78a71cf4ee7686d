/*
 * Wraps four remote calls: getHomeYueData, gua_Sold, get_CurBalance and get_FeeDiscout. Each
 * passes the caller's string map to the same-named apiService() endpoint, composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable. Nothing is
 * returned and no state is kept, so the caller decides the call order.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGuaSoldStep2Impl extends BaseModel {

    public void getHomeYueData(RxObservable observable, Map<String, String> map) {
        apiService().getHomeYueData(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void gua_Sold(RxObservable observable, Map<String, String> map) {
        apiService().gua_Sold(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The only get_CurBalance wrapper among these models.
     */
    public void get_CurBalance(RxObservable observable, Map<String, String> map) {
        apiService().get_CurBalance(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void get_FeeDiscout(RxObservable observable, Map<String, String> map) {
        apiService().get_FeeDiscout(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
