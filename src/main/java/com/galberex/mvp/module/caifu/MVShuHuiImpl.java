/*
 * Model with three independent requests: getShuHuiList, sell_To and sendChatMessage. Each hands
 * its map to the matching apiService() method, composes RxTransformer.switchSchedulers(this) and
 * subscribes the supplied RxObservable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVShuHuiImpl extends BaseModel {

    public void getShuHuiList(final RxObservable observable, Map<String, String> map) {
        apiService().getShuHuiList(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    /**
     * Keeps no state shared with the list request, so refreshing the list after a sell_To is left
     * to the caller's callbacks.
     */
    public void sell_To(final RxObservable observable, Map<String, String> map) {
        apiService().sell_To(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    public void sendChatMessage(final RxObservable observable, Map<String, String> map) {
        apiService().sendChatMessage(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

}
