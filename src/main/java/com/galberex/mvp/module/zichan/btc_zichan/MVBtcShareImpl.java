/*
 * Holds the network calls for the share screen. Each method builds a request from apiService()
 * with the parameter map, applies RxTransformer.switchSchedulers with this model, and subscribes
 * the caller's observer.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBtcShareImpl extends BaseModel {
    //获取邀请分享链接接口
    public void getInviteUrl(RxObservable observable, Map<String, String> params) {
        // getInviteUrl maps to the service method get_Invite_Url.
        apiService()
                .get_Invite_Url(params)
                .compose(RxTransformer.switchSchedulers(MVBtcShareImpl.this))
                .subscribe(observable);
    }

    //获取最新价格接口
    public void getNewestPricee(RxObservable observable, Map<String, String> params) {
        // The result reaches the caller only through the supplied observer.
        apiService()
                .getNewestPricee(params)
                .compose(RxTransformer.switchSchedulers(MVBtcShareImpl.this))
                .subscribe(observable);
    }


    /**
     * Follows the same build, switch, subscribe order as the other methods.
     */
    public void getMain_info(RxObservable observable, Map<String, String> params) {
        apiService()
                .getMain_info(params)
                .compose(RxTransformer.switchSchedulers(MVBtcShareImpl.this))
                .subscribe(observable);
    }


}
