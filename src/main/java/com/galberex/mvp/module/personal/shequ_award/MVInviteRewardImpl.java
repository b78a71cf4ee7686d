/*
 * Model forwarding the invite-reward list and detail requests to apiService and subscribing the
 * caller's observer to each.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVInviteRewardImpl extends BaseModel {

    /**
     * 交易账目
     */
    public void getRewardList(RxObservable observable, Map<String, String> parms) {
        // The map is passed through unchanged and the response goes to the given observer.
        apiService().getRewardList(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * 查询直推详情(平台奖励)
     */
    public void getRewardInfo(RxObservable observable, Map<String, String> parms) {
        // Same composition as getRewardList.
        apiService().getRewardInfo(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
