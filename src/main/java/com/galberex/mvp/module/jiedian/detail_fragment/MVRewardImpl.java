/*
 * Model issuing the reward request: the map goes to apiService().get_Invest_Reward, schedulers are
 * switched via RxTransformer, and the result reaches the given RxObservable.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVRewardImpl extends BaseModel {
    public void get_Invest_Reward(RxObservable observable, Map<String, String> map) {
        apiService().get_Invest_Reward(map)
                .compose(RxTransformer.<Object>switchSchedulers(this))
                .subscribe(observable);
    }
}
