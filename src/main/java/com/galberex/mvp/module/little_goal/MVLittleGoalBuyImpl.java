/*
 * Three fetches that return nothing to the caller. Each one hands the map to its apiService()
 * endpoint, runs the stream through RxTransformer.switchSchedulers(this) and subscribes the
 * supplied RxObservable, which alone receives success or failure. get_UxmbBuyPage,
 * get_UxmbNetvalue and getHomeYueData differ only in the endpoint called.
 */
package com.galberex.mvp.module.little_goal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 小目标购买页面
 */

public class MVLittleGoalBuyImpl extends BaseModel {
    public void get_UxmbBuyPage(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_UxmbBuyPage(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    public void get_UxmbNetvalue(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_UxmbNetvalue(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    public void getHomeYueData(RxObservable rxObservable, Map<String, String> map) {
        apiService().getHomeYueData(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

}
