/*
 * Exposes one call, get_GuaBuyList. It sends the caller's string map to that apiService()
 * endpoint, composes RxTransformer.switchSchedulers(this), and subscribes the caller's
 * RxObservable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGuaBuy_ListImpl extends BaseModel {

    public void get_GuaBuyList(RxObservable observable, Map<String, String> map) {
        apiService().get_GuaBuyList(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
