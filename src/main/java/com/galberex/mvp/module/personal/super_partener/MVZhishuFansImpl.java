/*
 * Model that forwards the request map to apiService().getZhishuFensList, composes the stream with
 * RxTransformer.switchSchedulers for this model, and subscribes the caller's RxObservable.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZhishuFansImpl extends BaseModel {

    public void getZhishuFensList(RxObservable m, Map<String, String> map) {
        apiService().getZhishuFensList(map)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(m);
    }
}
