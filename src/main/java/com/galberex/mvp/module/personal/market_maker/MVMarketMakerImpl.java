package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Forwards the parameter map to apiService's getMaketMake_shouye, applies
 * RxTransformer.switchSchedulers with this model, and delivers the result to the caller's
 * RxObservable.
 */
public class MVMarketMakerImpl extends BaseModel {
    /*做市商首页*/
    public void getMaketMake_shouye(RxObservable rxObservable, Map<String, String> params) {
        apiService().getMaketMake_shouye(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
