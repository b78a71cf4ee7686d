/*
 * Model whose only method forwards the map to apiService.getTransferDetail, applies
 * switchSchedulers and subscribes the caller's observer for the result.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVUsdcTransferRecordImpl extends BaseModel {
    public void getTransferDetail(RxObservable rxObservable, Map<String, String> map) {
        apiService().getTransferDetail(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
