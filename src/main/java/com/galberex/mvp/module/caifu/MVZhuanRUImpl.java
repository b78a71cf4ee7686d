/*
 * Model with five requests: getBudget, getAmountAssets, switch_To, getCaifu_info and
 * sendChatMessage. Each hands the caller's parameter map to the same-named apiService() method,
 * applies RxTransformer.switchSchedulers(this) and subscribes the given RxObservable, so results
 * come back only through its callbacks. The model keeps nothing between calls.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZhuanRUImpl extends BaseModel {
    public void getBudget(final RxObservable observable, Map<String, String> map) {
        apiService().getBudget(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void getAmountAssets(final RxObservable observable, Map<String, String> map) {
        apiService().getAmountAssets(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void switch_To(final RxObservable observable, Map<String, String> map) {
        apiService().switch_To(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    /**
     * Wraps the same API method as MVSelectCurrencyTypeImpl.getCaifu_info, so both models must
     * change together if that call's signature changes.
     */
    public void getCaifu_info(final RxObservable observable, Map<String, String> map) {
        apiService().getCaifu_info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
    public void sendChatMessage(final RxObservable observable, Map<String, String> map) {
        apiService().sendChatMessage(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
