/*
 * Network model for withdrawal records, pairing a list request with a detail request; each
 * forwards its map to the same-named apiService() method and leaves all parsing of the reply to
 * the subscribed RxObservable.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTxRecordImpl extends BaseModel {

    /**
     * 获取提现记录接口
     */
    public void get_Kc_Txrecord(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_Kc_Txrecord(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 提现记录详情接口
     */
    public void get_Kc_TxInfo(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_Kc_TxInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
