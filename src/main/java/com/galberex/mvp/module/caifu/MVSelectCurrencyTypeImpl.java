/*
 * Model whose getCaifu_info passes the map unchanged to the same-named API call through
 * RxTransformer.switchSchedulers(this); nothing is returned, so results arrive only through the
 * given observable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSelectCurrencyTypeImpl extends BaseModel {
    public void getCaifu_info(final RxObservable observable, Map<String, String> map) {


        apiService().getCaifu_info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
