/*
 * Model for the gain-reward screen, forwarding the statistics and segment-list requests to
 * apiService.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVUmiRewardImpl extends BaseModel {

    //获取涨幅奖励数据统计
    public void getReward_Info(RxObservable observable, Map<String, String> parms) {
        // The wrapper's name differs from the apiService method it calls, get_Reward_Info.
        apiService().get_Reward_Info(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * 获取涨幅奖励段
     */
    public void getReward_List(RxObservable observable, Map<String, String> parms) {
        // Calls get_Reward_List and delivers the result to the observer passed in.
        apiService().get_Reward_List(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
