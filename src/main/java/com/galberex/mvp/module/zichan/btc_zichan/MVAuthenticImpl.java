/*
 * Holds the network calls for the authentication step. Each method asks apiService() for a request
 * built from the parameter map, applies RxTransformer.switchSchedulers with this model, and
 * subscribes the caller's RxObservable. Nothing is returned, so any reply or failure reaches the
 * caller only through that observer.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAuthenticImpl extends BaseModel {
   //验证支付密码
   public void yanzhengPayPassword(RxObservable observable, Map<String, String> params) {
       // compose comes before subscribe so that the observable the observer attaches to already
       // carries the scheduler switch.
       apiService()
               .yanzhengPayPassword(params)
               .compose(RxTransformer.switchSchedulers(MVAuthenticImpl.this))
               .subscribe(observable);
   }
    //提现接口
    public void takeOutCurrency(RxObservable observable, Map<String, String> params) {
        // Uses the same pipeline as the other methods: build the request, switch schedulers, then
        // subscribe.
        apiService()
                .takeOutCurrency(params)
                .compose(RxTransformer.switchSchedulers(MVAuthenticImpl.this))
                .subscribe(observable);
    }
    //验证身份证接口
    public void verifyID(RxObservable observable, Map<String, String> params) {
        // The reply goes only to the supplied observer.
        apiService()
                .verifyID(params)
                .compose(RxTransformer.switchSchedulers(MVAuthenticImpl.this))
                .subscribe(observable);
    }
    //获取支付密码是否存在接口
    public void getPayPassword_status(RxObservable observable, Map<String, String> params) {
        // Uses the same service call as MVBtcPropertyImpl.getPayPassword_status.
        apiService()
                .getPayPassword_status(params)
                .compose(RxTransformer.switchSchedulers(MVAuthenticImpl.this))
                .subscribe(observable);
    }
    /**
     * The Java name getName maps to the service method get_Name.
     */
    public void getName(RxObservable observable, Map<String, String> params) {
        apiService()
                .get_Name(params)
                .compose(RxTransformer.switchSchedulers(MVAuthenticImpl.this))
                .subscribe(observable);
    }
}
