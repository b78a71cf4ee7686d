/*
 * Model that forwards the request map to apiService().getPartnerMember_detaile, composes the
 * stream with RxTransformer.switchSchedulers for this model, and subscribes the caller's
 * RxObservable to it.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVFansSuperDetailImpl extends BaseModel {

    public void getPartnerMember_detaile(RxObservable m, Map<String, String> map) {
        apiService().getPartnerMember_detaile(map)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(m);
    }
}
