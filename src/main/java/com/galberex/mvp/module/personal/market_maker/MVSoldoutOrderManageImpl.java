package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Forwards the parameter map to apiService's soluOutEnsure, applies RxTransformer.switchSchedulers
 * with this model, and delivers the result only to the caller's RxObservable.
 */
public class MVSoldoutOrderManageImpl extends BaseModel {
    /*卖出订单管理*/
    public void soluOutEnsure(RxObservable rxObservable, Map<String, String> params) {
        apiService().soluOutEnsure(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
