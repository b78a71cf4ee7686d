/*
 * Model that asks whether the user is new and fetches maker payment data. Each method forwards its
 * map to the same-named apiService() endpoint and delivers the reply to the caller's RxObservable.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBuyPresentImpl extends BaseModel {
    public void getIfNewUser(RxObservable rx,  Map<String, String> data){
        apiService()
                .getIfNewUser(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }

    /**
     * Same pattern as getIfNewUser: the result arrives only through rx.
     */
    public void getMakerPayment(RxObservable rx,  Map<String, String> data){
        apiService()
                .getMakerPayment(data)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rx);
    }
}
