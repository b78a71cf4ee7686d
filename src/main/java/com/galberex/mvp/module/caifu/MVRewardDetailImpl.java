/*
 * Model whose getRewardDetail forwards its map to apiService().getRewardDetailList, a differently
 * named API method, applies the scheduler transformer bound to this model and subscribes the
 * caller's observable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVRewardDetailImpl extends BaseModel {

    public void getRewardDetail(final RxObservable observable, Map<String, String> map) {
        apiService().getRewardDetailList(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
