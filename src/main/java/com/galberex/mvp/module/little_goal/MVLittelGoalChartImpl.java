/*
 * Network layer for the chart presenter. Each method passes the caller's map unchanged to the
 * apiService() endpoint of the same name, applies RxTransformer.switchSchedulers with this model,
 * and subscribes the given RxObservable. Nothing is returned; results reach the caller only
 * through that observer.
 */
package com.galberex.mvp.module.little_goal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 小目标折线图
 */

public class MVLittelGoalChartImpl extends BaseModel {

    public void get_LittleGoal_Intro(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_LittleGoal_Intro(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    public void get_LittleGoal_Info(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_LittleGoal_Info(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

    public void buy_LittleGoal(RxObservable rxObservable, Map<String, String> map) {
        apiService().buy_LittleGoal(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
