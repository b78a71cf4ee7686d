/*
 * Sends the map to apiService().get_XmbUnlock and composes the stream with
 * RxTransformer.switchSchedulers(this). It then subscribes the supplied RxObservable; nothing is
 * returned to the caller.
 */
package com.galberex.mvp.module.little_goal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 小目标解锁
 */
public class MVUnlockXmbImpl extends BaseModel {
    public void get_XmbUnlock(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_XmbUnlock(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
