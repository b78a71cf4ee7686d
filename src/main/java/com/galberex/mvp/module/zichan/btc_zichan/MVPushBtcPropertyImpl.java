/*
 * Holds the network calls for the transfer screen. Each method builds a request from apiService()
 * with the given map, applies RxTransformer.switchSchedulers with this model, and subscribes the
 * caller's RxObservable, so results arrive only through that observer and nothing is returned.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVPushBtcPropertyImpl extends BaseModel {
    //校验支付密码接口
    public void yanzhengPayPassword(RxObservable observable, Map<String, String> params) {
        // Uses the same service call as the authentication and withdrawal models.
        apiService()
                .yanzhengPayPassword(params)
                .compose(RxTransformer.switchSchedulers(MVPushBtcPropertyImpl.this))
                .subscribe(observable);
    }

     //转账接口
    public void pushTrade(RxObservable observable, Map<String, String> params) {
        // compose comes before subscribe so that the transformer applies to the request the
        // observer attaches to.
        apiService()
                .pushTrade(params)
                .compose(RxTransformer.switchSchedulers(MVPushBtcPropertyImpl.this))
                .subscribe(observable);
    }
    //根据用户名获取信息接口
    public void getInformatinByUname(RxObservable observable, Map<String, String> params) {
        // Uses the same pipeline; the method name matches the service method getInformatinByUname
        // as spelled.
        apiService()
                .getInformatinByUname(params)
                .compose(RxTransformer.switchSchedulers(MVPushBtcPropertyImpl.this))
                .subscribe(observable);
    }
    //发送聊天信息
    public void sendChatMessage(RxObservable observable, Map<String, String> params) {
        // The outcome is reported only to the supplied observer.
        apiService()
                .sendChatMessage(params)
                .compose(RxTransformer.switchSchedulers(MVPushBtcPropertyImpl.this))
                .subscribe(observable);
    }
}
