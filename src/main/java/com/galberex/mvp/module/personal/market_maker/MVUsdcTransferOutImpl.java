package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Forwards the parameter map to apiService's makerTransferOut, applies
 * RxTransformer.switchSchedulers with this model, and delivers the result only to the caller's
 * RxObservable.
 */
public class MVUsdcTransferOutImpl extends BaseModel {
    /*转出USDC额度*/
    public void makerTransferOut(RxObservable rxObservable, Map<String, String> params) {
        apiService().makerTransferOut(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
