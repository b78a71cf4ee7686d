package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Forwards the parameter map to apiService's getBuySoldRecord, applies
 * RxTransformer.switchSchedulers with this model, and delivers the result to the caller's
 * RxObservable.
 */
public class MVSoldOutTradeImpl extends BaseModel {
    /*买卖记录*/
    public void getBuySoldRecord(RxObservable rxObservable, Map<String, String> params) {
        apiService().getBuySoldRecord(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
