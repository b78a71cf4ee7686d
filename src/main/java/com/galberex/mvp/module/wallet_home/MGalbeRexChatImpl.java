/*
 * Issues the chat requests. Each method asks the API service for an endpoint call with the
 * caller's parameter map, applies the scheduler transformer built from this model, and subscribes
 * the given RxObservable. That observable is where the outcome arrives.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MGalbeRexChatImpl extends BaseModel {
    public MGalbeRexChatImpl() {
        super();
    }
    public void getChatMessageList(RxObservable observable, Map<String, String> parameMap) {
        apiService().getChatMessageList(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void sendChatMessage(RxObservable observable, Map<String, String> parameMap) {
        apiService().sendChatMessage(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
