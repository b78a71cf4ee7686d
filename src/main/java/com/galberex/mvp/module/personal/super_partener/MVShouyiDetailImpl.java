/*
 * Model that forwards the request map to apiService().getZhishuShouyiInnerList, composes the
 * stream with RxTransformer.switchSchedulers for this model, and subscribes the caller's
 * RxObservable.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVShouyiDetailImpl extends BaseModel {

    public void getZhishuShouyiInnerList(RxObservable m, Map<String, String> map) {
        apiService().getZhishuShouyiInnerList(map)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(m);
    }
}
