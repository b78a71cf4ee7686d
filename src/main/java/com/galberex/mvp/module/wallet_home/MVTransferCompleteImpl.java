/*
 * Sends a chat message through the API service and reports the reply to the caller's RxObservable,
 * using the shared scheduler transformer.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTransferCompleteImpl extends BaseModel {
    public void sendChatMessage(RxObservable observable, Map<String, String> maps) {
        apiService().sendChatMessage(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
