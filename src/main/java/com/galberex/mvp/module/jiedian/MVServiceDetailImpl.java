/*
 * Network model that fetches service details: the caller's map goes to
 * apiService().getServiceDetail, is composed with switchSchedulers(this), and its result is
 * delivered to the RxObservable.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVServiceDetailImpl extends BaseModel {

    /**
     * 获取服务详情
     */
    public void getServiceDetail(RxObservable rxObservable, Map<String, String> map) {
        apiService().getServiceDetail(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
