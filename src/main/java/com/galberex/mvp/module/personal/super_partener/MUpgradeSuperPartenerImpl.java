/*
 * Model that forwards each of its two request maps unchanged to the apiService() call of the same
 * name. It composes the resulting stream with RxTransformer.switchSchedulers, passing this model,
 * and subscribes the caller's RxObservable, which then receives the outcome.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MUpgradeSuperPartenerImpl extends BaseModel {

    public void getSuperPartenerNum(RxObservable m, Map<String, String> map) {
        apiService().getSuperPartenerNum(map)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(m);
    }

    public void upgradeSuperPartener(RxObservable m, Map<String, String> map) {
        apiService().upgradeSuperPartener(map)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(m);
    }

}
