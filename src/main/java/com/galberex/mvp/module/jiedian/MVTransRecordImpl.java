/*
 * Network model for transaction records with two independent requests, one for the record list and
 * one for a single record's detail; both pass the map straight to the service and report back
 * through the RxObservable.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTransRecordImpl extends BaseModel {

    /**
     * 获取交易记录接口
     */
    public void market_Trans_Record(RxObservable rxObservable, Map<String, String> map) {
        apiService().market_Trans_Record(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 交易记录详情接口
     */
    public void market_Trans_Info(RxObservable rxObservable, Map<String, String> map) {
        apiService().market_Trans_Info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
