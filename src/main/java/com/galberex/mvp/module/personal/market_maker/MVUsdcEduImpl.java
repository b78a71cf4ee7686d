package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Forwards the parameter map to apiService's getUsdcEduRecord, applies
 * RxTransformer.switchSchedulers with this model, and delivers the result to the caller's
 * RxObservable.
 */
public class MVUsdcEduImpl extends BaseModel {
    /*USDC额度记录*/
    public void getUsdcEduRecord(RxObservable rxObservable, Map<String, String> params) {
        apiService().getUsdcEduRecord(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
