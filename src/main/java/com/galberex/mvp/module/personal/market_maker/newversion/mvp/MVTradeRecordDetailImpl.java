/*
 * Model for trade record detail; getDetail sends getRelease_Detail, the same request as
 * MVTakeUSDsProgressDetailImpl, on switched schedulers to the caller's observer.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTradeRecordDetailImpl extends BaseModel {
    public void getDetail(RxObservable rxObservable, Map<String, String> map) {
        apiService().getRelease_Detail(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
