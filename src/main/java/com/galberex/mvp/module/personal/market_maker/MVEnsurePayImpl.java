package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Forwards the parameter map to apiService's ensureUpload, applies RxTransformer.switchSchedulers
 * with this model, and delivers the result to the caller's RxObservable.
 */
public class MVEnsurePayImpl extends BaseModel {
    /*确认上传*/
    public void ensureUpload(RxObservable rxObservable, Map<String, String> params) {
        apiService().ensureUpload(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
