/*
 * Holds the network calls for the withdrawal screen. Each method builds a request from
 * apiService() with the parameter map, applies RxTransformer.switchSchedulers with this model, and
 * subscribes the caller's observer, which receives every result.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTakeOutBtcPropertyImpl extends BaseModel {

    //提现比例接口
    public void takeOutCurrencyRate(RxObservable observable, Map<String, String> params) {
        // takeOutCurrencyRate calls the service method takeOutCurrencyRate_New, not a service
        // method of the same name.
        apiService()
                .takeOutCurrencyRate_New(params)
                .compose(RxTransformer.switchSchedulers(MVTakeOutBtcPropertyImpl.this))
                .subscribe(observable);
    }

    //校验支付密码接口
    public void yanzhengPayPassword(RxObservable observable, Map<String, String> params) {
        // Uses the same service call as MVAuthenticImpl.yanzhengPayPassword.
        apiService()
                .yanzhengPayPassword(params)
                .compose(RxTransformer.switchSchedulers(MVTakeOutBtcPropertyImpl.this))
                .subscribe(observable);
    }

    //提现接口
    public void takeOutCurrency(RxObservable observable, Map<String, String> params) {
        // This class declares takeOutCurrency, but CVTakeOutBtcProperty does not list it.
        apiService()
                .takeOutCurrency(params)
                .compose(RxTransformer.switchSchedulers(MVTakeOutBtcPropertyImpl.this))
                .subscribe(observable);
    }

    /**
     * getMinWithdraw maps to the service method getMinWinthdraw as spelled.
     */
    public void getMinWithdraw(RxObservable observable, Map<String, String> params) {
        apiService()
                .getMinWinthdraw(params)
                .compose(RxTransformer.switchSchedulers(MVTakeOutBtcPropertyImpl.this))
                .subscribe(observable);
    }

}
