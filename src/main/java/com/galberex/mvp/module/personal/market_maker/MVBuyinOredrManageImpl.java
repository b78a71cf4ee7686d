/*
 * Each of the six methods forwards its parameter map to the apiService call of the same name,
 * composes it with RxTransformer.switchSchedulers given this model, and subscribes the
 * caller-supplied RxObservable. No method returns a value or keeps state, so every outcome,
 * success or error, is delivered only to that observer, and each call is independent of the
 * others.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBuyinOredrManageImpl extends BaseModel {
    /*买入情况，*/
    public void getBuyintoManage(RxObservable rxObservable, Map<String, String> params) {
        // The observer passed in is subscribed directly, so one observer per request is expected
        // from the caller.
        apiService().getBuyintoManage(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    /*确认买入*/
    public void uensureBuyinto(RxObservable rxObservable, Map<String, String> params) {
        apiService().uensureBuyinto(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    /*获取姓名*/
    public void getNmaeByUid(RxObservable rxObservable, Map<String, String> params) {
        apiService().getNmaeByUid(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    /*获取用户信息*/
    public void getMain_info(RxObservable rxObservable, Map<String, String> params) {
        apiService().getMain_info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    /*发送聊天消息*/
    public void sendChatMessage(RxObservable rxObservable, Map<String, String> params) {
        apiService().sendChatMessage(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    /*确认取消*/
    public void ensureQuxiao(RxObservable rxObservable, Map<String, String> params) {
        apiService().ensureQuxiao(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
