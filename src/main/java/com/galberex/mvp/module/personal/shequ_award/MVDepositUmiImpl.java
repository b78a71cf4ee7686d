/*
 * Model wrapping three deposit API calls. Each passes the caller's parameter map straight to
 * apiService, composes it with the shared transformer and subscribes the caller's observer.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVDepositUmiImpl extends BaseModel {

    //持有Umi币
    public void get_Currency_Balance(RxObservable observable, Map<String, String> parms) {
        // The parameter map is passed through unchanged; any signing has to be done by the caller.
        apiService().get_Currency_Balance(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    //UMI存入转入余额
    public void put_Balance(RxObservable observable, Map<String, String> parms) {
        // Same composition as the balance request; the result arrives only through the given
        // observer.
        apiService().put_Balance(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    //UMI存入等级/周期变化
    public void de_Rewards(RxObservable observable, Map<String, String> parms) {
        // Nothing is returned, so callers learn the outcome only through the observer.
        apiService().de_Rewards(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
