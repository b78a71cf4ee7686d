/*
 * Model for the unpaid-order flow. It loads user info, sends chat, reads chat history, cancels an
 * OTC order and submits a buy. Each method forwards the map to an apiService() endpoint, applies
 * switchSchedulers with this model, and subscribes the caller's RxObservable. No value is
 * returned.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVDFKImpl extends BaseModel {
    public void getMain_info(RxObservable rx, Map<String, String> data){
        apiService()
                .getMain_info(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    public void sendChatMessage(RxObservable rx, Map<String, String> data){
        apiService()
                .sendChatMessage(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    /**
     * Reads chat history through the getChatRecord endpoint, not an endpoint named getRecord.
     */
    public void getRecord(RxObservable rx, Map<String, String> data){
        apiService()
                .getChatRecord(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    public void cancel_OTC_Order(RxObservable rx, Map<String, String> data){
        apiService()
                .cancel_OTC_Order(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    /**
     * Calls the user_Buy endpoint; only the case of the method name differs from that endpoint's.
     */
    public void user_buy(RxObservable rx, Map<String, String> data){
        apiService()
                .user_Buy(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
}
