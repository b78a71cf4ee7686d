/*
 * Model wrapping the extract, payment-password check and coin-amount API calls. Each forwards the
 * parameter map to apiService and subscribes the caller's observer after composing with the shared
 * transformer.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVExtractumiImpl extends BaseModel {

    //提取UMI币
    public void extraUmi(RxObservable observable, Map<String, String> parms) {
        // The map is forwarded unchanged to extraUmi.
        apiService().extraUmi(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    //验证支付密码
    public void yanzhengPayPassword(RxObservable observable, Map<String, String> parms) {
        // Calls the same apiService method as MVTransferUmiImpl.yanzhengPayPassword.
        apiService().yanzhengPayPassword(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    //获取UMI币数量
    public void get_Umi_Number(RxObservable observable, Map<String, String> parms) {
        // The result arrives only through the observer passed in.
        apiService().get_Umi_Number(parms)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
