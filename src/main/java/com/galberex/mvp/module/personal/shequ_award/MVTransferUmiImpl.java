/*
 * Model for the coin-transfer screen, forwarding the transfer and payment-password requests to
 * apiService.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTransferUmiImpl extends BaseModel {

    //转出UMI币
    public void transferumi(RxObservable observable, Map<String, String> parms) {
        // The parameter map goes to apiService unchanged; the outcome reaches the caller's
        // observer.
        apiService().transferumi(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    //验证支付密码
    public void yanzhengPayPassword(RxObservable observable, Map<String, String> parms) {
        // Calls the same apiService method as the extract model's password check.
        apiService().yanzhengPayPassword(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
