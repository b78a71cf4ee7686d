/*
 * Wraps two remote calls, getEditBizhong_info and fixBizhong_sort. Each forwards the caller's
 * string map to the same-named apiService() endpoint, composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's RxObservable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVEditCurrencyTypeImpl extends BaseModel {

    public void getEditBizhong_info(RxObservable observable, Map<String, String> map) {
        apiService().getEditBizhong_info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Independent of the info call, and nothing here requires calling that one first.
     */
    public void fixBizhong_sort(RxObservable observable, Map<String, String> map) {
        apiService().fixBizhong_sort(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
