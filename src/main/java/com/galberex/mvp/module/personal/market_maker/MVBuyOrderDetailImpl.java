/*
 * Both methods pass their parameter map to the matching apiService call and apply
 * RxTransformer.switchSchedulers, given this model. They then subscribe the caller's RxObservable,
 * which is the only place the result arrives; nothing is returned.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBuyOrderDetailImpl extends BaseModel {
    /*买入情况，订单详情*/
    public void getDetailByOrderId(RxObservable rxObservable, Map<String, String> params) {
        apiService().getDetailByOrderId(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    /*获取姓名*/
    public void getNmaeByUid(RxObservable rxObservable, Map<String, String> params) {
        apiService().getNmaeByUid(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
