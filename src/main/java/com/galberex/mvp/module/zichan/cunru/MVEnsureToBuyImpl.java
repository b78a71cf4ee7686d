/*
 * Model for the purchase-confirmation flow. It checks a payment password, buys a card, loads user
 * info and sends chat. Each call forwards its map to apiService(), applies switchSchedulers with
 * this model, and reports through the caller's observer.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVEnsureToBuyImpl extends BaseModel {
    /**
     * Sends the map to yanzhengPayPassword; the reply reaches rx, and this model does not read it.
     */
    public void yanzhengPayPassword(RxObservable rx, Map<String, String> data){
        apiService()
                .yanzhengPayPassword(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    public void buyPreesentCard(RxObservable rx, Map<String, String> data){
        apiService()
                .buyPreesentCard(data)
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
}
