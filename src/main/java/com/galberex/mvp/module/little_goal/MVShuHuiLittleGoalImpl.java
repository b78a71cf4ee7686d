/*
 * Sends the map to apiService().xmb_Shuhui and composes the stream with
 * RxTransformer.switchSchedulers(this). It then subscribes the caller's RxObservable, which
 * receives the result.
 */
package com.galberex.mvp.module.little_goal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 小目标赎回
 */

public class MVShuHuiLittleGoalImpl extends BaseModel {
    public void xmb_Shuhui(RxObservable rxObservable, Map<String, String> map) {
        apiService().xmb_Shuhui(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
