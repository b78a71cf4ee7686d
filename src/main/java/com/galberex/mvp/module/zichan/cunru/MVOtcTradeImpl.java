/*
 * Model with a single call: it sends the lgone map to apiService().buyOtcBigTrade, composes the
 * stream with RxTransformer.switchSchedulers(this) and subscribes the caller's RxObservable, which
 * receives the result.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVOtcTradeImpl extends BaseModel {

    public void buyOtcBigTrade(RxObservable rxObservable, Map<String,String> lgone) {

        apiService().buyOtcBigTrade(lgone)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
