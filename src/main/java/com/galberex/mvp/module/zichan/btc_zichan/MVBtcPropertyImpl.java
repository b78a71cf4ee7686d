/*
 * Holds the network calls for the asset screen. Each method builds a request from apiService()
 * with the given map, applies RxTransformer.switchSchedulers with this model, and subscribes the
 * caller's RxObservable, which is the only place the result is delivered.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBtcPropertyImpl extends BaseModel {
    // 资产接口
    public void getAmountAssets(RxObservable observable, Map<String, String> params) {
        // compose must precede subscribe so that the transformer applies to the request the
        // observer receives.
        apiService()
                .getAmountAssets(params)
                .compose(RxTransformer.switchSchedulers(MVBtcPropertyImpl.this))
                .subscribe(observable);
    }

    // 浏览资产记录接口
    public void getAssetInfoRecord(RxObservable observable, Map<String, String> params) {
        // Uses the same build, switch, subscribe pipeline as the other methods in this class.
        apiService()
                .getAssetInfoRecord(params)
                .compose(RxTransformer.switchSchedulers(MVBtcPropertyImpl.this))
                .subscribe(observable);
    }

    //获取支付密码是否存在接口
    public void getPayPassword_status(RxObservable observable, Map<String, String> params) {
        // Uses the same service call as MVAuthenticImpl.getPayPassword_status.
        apiService()
                .getPayPassword_status(params)
                .compose(RxTransformer.switchSchedulers(MVBtcPropertyImpl.this))
                .subscribe(observable);
    }

    // 获取用户资产信息接口
    public void getAssetInfo(RxObservable observable, Map<String, String> params) {
        // The model method is named getAssetInfo, but it calls the service method
        // getAmountAssets_Info, which matches the name in CVBtcProperty.
        apiService()
                .getAmountAssets_Info(params)
                .compose(RxTransformer.switchSchedulers(MVBtcPropertyImpl.this))
                .subscribe(observable);
    }


}
