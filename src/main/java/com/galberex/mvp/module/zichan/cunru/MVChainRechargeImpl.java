/*
 * Model with one request: it fetches a chain address via apiService() and reports the result to
 * the caller's observer.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVChainRechargeImpl extends BaseModel {
    public void getChainAdress(RxObservable rx, Map<String, String> data){
        apiService()
                .getChainAdress(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
}
