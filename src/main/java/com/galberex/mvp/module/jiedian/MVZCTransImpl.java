/*
 * Network model for funds screens: it requests the funds home info, makes a transfer, loads
 * customer withdrawal info and submits a withdrawal. Each method hands its map to the same-named
 * apiService() call under switchSchedulers(this) and subscribes the caller's RxObservable, and
 * this class keeps no state between calls nor imposes any call order.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZCTransImpl extends BaseModel {

    /**
     * 获取资金首页信息
     */
    public void get_ZijinSHouye_Info(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_ZijinSHouye_Info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 转账
     */
    public void market_Transf(RxObservable rxObservable, Map<String, String> map) {
        apiService().market_Transf(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }


    /**
     * 获取客户提现信息
     */
    public void get_khcs_withdrwa(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_khcs_withdrwa(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 提现
     */
    public void cs_Tx(RxObservable rxObservable, Map<String, String> map) {
        apiService().cs_Tx(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
