/*
 * Exposes one call whose name differs from its endpoint. getLiCai_info forwards the caller's map
 * to apiService().getLiCai_list, composes RxTransformer.switchSchedulers(this), and subscribes the
 * caller's RxObservable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVLiCaiImpl extends BaseModel {

    public void getLiCai_info(RxObservable observable, Map<String, String> map) {
        apiService().getLiCai_list(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
