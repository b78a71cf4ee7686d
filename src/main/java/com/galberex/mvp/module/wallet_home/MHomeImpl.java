/*
 * Issues the home-screen network requests, and every method follows one pattern. It gets the
 * service from apiService() in BaseModel and calls the endpoint with the caller's parameter map
 * unchanged. It then composes the call with RxTransformer.switchSchedulers(this) and subscribes
 * the supplied RxObservable. Nothing is returned, so a caller sees a result or error only through
 * that observable. The class has no fields, and nothing in it ties one call to another.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Several methods call a service endpoint whose name differs from their own, so trace a request by
 * the service method it calls.
 */
public class MHomeImpl extends BaseModel {
    public MHomeImpl() {
        super();
    }
    /**
     * Each method passes parameMap straight through. The keys it needs are whatever the endpoint
     * expects, and no method here checks or adds any.
     */
    public void getHomeYueData(RxObservable observable, Map<String, String> parameMap) {
        // compose returns a new Observable, so the transformer takes effect only because subscribe
        // is called on that result rather than on the raw endpoint call.
        apiService().getHomeYueData(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getActivityRecord(RxObservable observable, Map<String, String> parameMap) {
        // The service method here is getHomeActivityRecord, not getActivityRecord.
        apiService().getHomeActivityRecord(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getSetInfo(RxObservable observable, Map<String, String> parameMap) {
        apiService().getSetInfo(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getHomeRateData(RxObservable observable, Map<String, String> parameMap) {
        apiService().getHomeRateData(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getHomeLukyBag(RxObservable observable, Map<String, String> parameMap) {
        // Routes to the service's getMyLuckBag_Home endpoint.
        apiService().getMyLuckBag_Home(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getHomeChatData(RxObservable observable, Map<String, String> parameMap) {
        apiService().getHomeChatData(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getHomeChatSign(RxObservable observable, Map<String, String> parameMap) {
        apiService().getHomeChatSign(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * Deletion uses the same pattern as the reads, so its outcome is known only from the
     * observable.
     */
    public void deleteHomeChatList(RxObservable observable, Map<String, String> parameMap) {
        apiService().deleteHomeChatList(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getShouyeBnner(RxObservable observable, Map<String, String> parameMap) {
        apiService().getShouyeBnner(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getNewAppVersion(RxObservable observable, Map<String, String> parameMap) {
        apiService().getNewAppVersion(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getRealNmeStatus(RxObservable observable, Map<String, String> parameMap) {
        apiService().getRealNmeStatus(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getLukyBagList(RxObservable observable, Map<String, String> parameMap) {
        apiService().getLukyBagList(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void readContactBook(RxObservable observable, Map<String, String> parameMap) {
        // MVReadContacteImpl makes the same readContactBook service call.
        apiService().readContactBook(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void sendPush(RxObservable observable, Map<String, String> parameMap) {
        apiService().sendPush(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    /**
     * MVShouyePushImpl issues the same getPayPassword_status call.
     */
    public void getPayPassword_status(RxObservable observable, Map<String, String> parameMap) {
        apiService().getPayPassword_status(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void select_memberShip(RxObservable observable, Map<String, String> parameMap) {
        apiService().select_memberShip(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * The method is spelled getIfZss here but calls the service's get_ifzss, while IPHome declares
     * getIfZSS.
     */
    public void getIfZss(RxObservable observable, Map<String, String> parameMap) {
        apiService().get_ifzss(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * This method is named openMyLuckyBag, matching the service method, while IPHome declares
     * openLuckyBag.
     */
    public void openMyLuckyBag(RxObservable observable, Map<String, String> parameMap) {
        apiService().openMyLuckyBag(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getFundAdver(RxObservable observable, Map<String, String> parameMap) {
        apiService().getFundAdver(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getNotification(RxObservable observable, Map<String, String> parameMap) {
        apiService().getNotification(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getNormalChat(RxObservable observable, Map<String, String> parameMap) {
        apiService().getNormalChat(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void changeMsgFlag(RxObservable observable, Map<String, String> parameMap) {
        // The service method here is changeMessageFlag.
        apiService().changeMessageFlag(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getMsgUnreadCount(RxObservable observable, Map<String, String> parameMap) {
        // The service method here is getUnreadMsgCount.
        apiService().getUnreadMsgCount(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getNotificationReadStatus(RxObservable observable, Map<String, String> parameMap) {
        apiService().getNotificationReadStatus(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * Calls the service's getFundListByType. The isShow argument of IPHome's getFundListByType
     * cannot reach this method, because it accepts only the map.
     */
    public void getTargetDingtou(RxObservable observable, Map<String, String> parameMap) {
        apiService().getFundListByType(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * The underscored name matches the service's get_LittleGoalBanner.
     */
    public void get_LittleGoalBanner(RxObservable observable, Map<String, String> parameMap) {
        apiService().get_LittleGoalBanner(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
