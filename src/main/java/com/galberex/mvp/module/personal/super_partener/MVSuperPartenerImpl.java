/*
 * Model that forwards each of its two request maps unchanged to the apiService() call of the same
 * name. It composes each stream with RxTransformer.switchSchedulers, passing this model, and
 * subscribes the caller's RxObservable, which receives that request's outcome.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSuperPartenerImpl extends BaseModel {

    public void getSuperPartner_detaile(RxObservable m, Map<String, String> map) {
        apiService().getSuperPartner_detaile(map)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(m);
    }

    public void getGongxianzhi_rank(RxObservable m, Map<String, String> map) {
        apiService().getGongxianzhi_rank(map)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(m);
    }
}
