package com.galberex.mvp.module.personal.creditbook;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Model with two requests. Each method calls its API service endpoint with the given parameters,
 * applies RxTransformer.switchSchedulers bound to this model and subscribes the caller's
 * RxObservable. The RxObservable receives success or failure, so the method returns nothing
 * itself.
 */
public class MVBuyLukybagDetailImpl extends BaseModel {

    public void getLukyBagDetail(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getLukyBagDetail(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void getSuperPartenerCashDetail(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getSuperPartenerCashDetail(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
