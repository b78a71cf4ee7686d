/*
 * Model for the order detail flow. It buys, loads user info, sends chat, reads chat history and
 * cancels. Each method passes the caller's map to an apiService() endpoint, applies
 * switchSchedulers with this model, and subscribes the given RxObservable.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVFBRechargeDetailImpl extends BaseModel {
    public void user_buy(RxObservable rx, Map<String, String> data){
        apiService()
                .user_Buy(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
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
     * History comes from the getChatRecord endpoint, as in the other chat-capable models of this
     * package.
     */
    public void getRecord(RxObservable rx, Map<String, String> data){
        apiService()
                .getChatRecord(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    /**
     * Cancels via user_Cancel_Order, a different endpoint from the cancel_OTC_Order used by
     * MVDFKImpl and MVOrderDetailImpl.
     */
    public void cancel(RxObservable rx, Map<String, String> data){
        apiService()
                .user_Cancel_Order(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
}
