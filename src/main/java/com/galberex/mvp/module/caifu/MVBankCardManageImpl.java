/*
 * Exposes one remote call. getBankCardManage sends the string map to the matching apiService()
 * endpoint, composes RxTransformer.switchSchedulers(this), and subscribes the caller's
 * RxObservable to receive the reply.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBankCardManageImpl extends BaseModel {

    public void getBankCardManage(RxObservable observable, Map<String, String> map) {
        apiService().getBankCardManage(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
