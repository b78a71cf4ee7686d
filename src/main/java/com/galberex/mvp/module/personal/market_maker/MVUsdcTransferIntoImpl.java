package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * The method makerTransfer forwards the parameter map to apiService's makerTransfer, applies
 * RxTransformer.switchSchedulers with this model, and delivers the result to the caller's
 * RxObservable.
 */
public class MVUsdcTransferIntoImpl extends BaseModel {
    /*转入USDC额度*/
    public void makerTransfer(RxObservable rxObservable, Map<String, String> params) {
        apiService().makerTransfer(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
