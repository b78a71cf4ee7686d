package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Both methods pass their parameter map to apiService's getDetailByOrderId or getNmaeByUid and
 * apply RxTransformer.switchSchedulers, given this model. They then subscribe the caller's
 * RxObservable, which alone receives the result, since nothing is returned.
 */
public class MVSoldOrBuyDetailImpl extends BaseModel {
    /*卖出情况，订单详情*/
    public void getDetailByOrderId(RxObservable rxObservable, Map<String, String> params) {
        apiService().getDetailByOrderId(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    /*获取姓名*/
    public void getNmaeByUid(RxObservable rxObservable, Map<String, String> params) {
        apiService().getNmaeByUid(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
