/*
 * Model whose getDetail calls apiService().getZSDetail with the caller's map, composes the
 * scheduler transformer for this model and subscribes the supplied observable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZSDetailImpl extends BaseModel {

    public void getDetail(final RxObservable observable, Map<String, String> map) {
        apiService().getZSDetail(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
