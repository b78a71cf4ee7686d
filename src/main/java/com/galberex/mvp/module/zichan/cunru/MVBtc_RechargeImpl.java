/*
 * Model that requests a wallet address and a currency list. Each call passes the map straight to
 * apiService(), applies switchSchedulers with this model, and subscribes the caller's observer.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBtc_RechargeImpl extends BaseModel {
    /**
     * Exposed as get_WalletAddress while the contract's presenter method is getAddress; this name
     * follows the endpoint.
     */
    public void get_WalletAddress(RxObservable rx, Map<String, String> data){
        apiService()
                .get_WalletAddress(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
    public void get_Currency_List(RxObservable rx, Map<String, String> data){
        apiService()
                .get_Currency_List(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
}
