/*
 * Passes the map to apiService().get_XmbRecordById and composes the stream with
 * RxTransformer.switchSchedulers(this). It then subscribes the given RxObservable, the only
 * receiver of the reply.
 */
package com.galberex.mvp.module.little_goal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 小目标记录详情
 */

public class MVXmbRecordDetailImpl extends BaseModel {
    public void get_XmbRecordById(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_XmbRecordById(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

}
