/*
 * Model that issues the network requests behind the bank-card flow. Each method calls an
 * apiService() endpoint with the caller's map. It applies RxTransformer.switchSchedulers built
 * with this model, then subscribes the given RxObservable. Nothing is returned, so the caller sees
 * each outcome only through the rx it passed in.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBankCardPresentImpl extends BaseModel {
    /**
     * The map goes to the endpoint as given; this model adds no keys and checks none.
     */
    public void fengpeiMaker(RxObservable rx, Map<String, String> data){
        apiService()
                .fengpeiMaker(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }

    public void changeRate(RxObservable rx, Map<String, String> data){
        apiService()
                .changeRate(data)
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
    /**
     * Uses the same sendChatMessage endpoint as the method above, so the two differ only in which
     * observer receives the reply.
     */
    public void sendChatMessageMaker(RxObservable rx, Map<String, String> data){
        apiService()
                .sendChatMessage(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
}
