/*
 * Model that issues the community-rewards API request and hands the result to a caller-supplied
 * observer.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MCommuntityRewardImpl extends BaseModel {

    /**
     * Subscribes the caller's RxObservable, which therefore receives success or failure for this
     * call.
     */
    public void getCommunity_rewards(RxObservable observable, Map<String, String> parms) {
        // Composed with RxTransformer.switchSchedulers(this) before the observer is subscribed,
        // the same chain every model in this package uses.
        apiService().getCommunity_rewards(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
