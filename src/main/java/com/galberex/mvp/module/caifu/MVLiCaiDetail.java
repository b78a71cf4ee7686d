/*
 * Wraps four remote calls: getDetailInfo, getBudgetInfo, getIncomeInfo and getExplainInfo. Each
 * forwards the caller's string map to the same-named apiService() endpoint, composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable. The calls are
 * separate, so a caller needing all four replies must issue each one and supply an observable for
 * each.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVLiCaiDetail extends BaseModel {

    public void getDetailInfo(RxObservable observable, Map<String, String> map) {
        apiService().getDetailInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


    public void getBudgetInfo(RxObservable observable, Map<String, String> map) {
        apiService().getBudgetInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getIncomeInfo(RxObservable observable, Map<String, String> map) {
        apiService().getIncomeInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getExplainInfo(RxObservable observable, Map<String, String> map) {
        apiService().getExplainInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
