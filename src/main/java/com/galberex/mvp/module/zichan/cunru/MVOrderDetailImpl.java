/*
 * Model for the order detail screen. It loads the order, cancels it, loads user info, sends and
 * reads chat, and releases. Each method calls an apiService() endpoint with the caller's map and
 * applies switchSchedulers with this model. It then subscribes the given RxObservable, which is
 * the only path the reply takes back.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVOrderDetailImpl extends BaseModel {
    /**
     * Endpoint name get_OderDetail is spelled this way on apiService().
     */
    public void get_OderDetail(RxObservable rx, Map<String, String> data){
        apiService()
                .get_OderDetail(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    public void cancel_OTC_Order(RxObservable rx, Map<String, String> data){
        apiService()
                .cancel_OTC_Order(data)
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
     * Backed by getChatRecord, so history requests share one endpoint across these models.
     */
    public void getRecord(RxObservable rx, Map<String, String> data){
        apiService()
                .getChatRecord(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    /**
     * Forwards to user_Release; the contract's presenter counterpart is UserRelease.
     */
    public void user_Release(RxObservable rx, Map<String, String> data){
        apiService()
                .user_Release(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
}
