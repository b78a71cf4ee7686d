/*
 * Sends chat and notification requests to the API service. Each method passes the caller's
 * parameter map to the endpoint of the same name, applies RxTransformer.switchSchedulers with this
 * model, and subscribes the given RxObservable. No state is kept between calls.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGalbeRexPushImpl extends BaseModel
{
    /**
     * The method returns nothing, so the outcome reaches the caller only through the observable's
     * onSuccess or onFail.
     */
    public void getChatMessageList(RxObservable observable, Map<String, String> maps) {
        apiService().getChatMessageList(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }


    public void select_memberShip(RxObservable observable, Map<String, String> maps) {
        apiService().select_memberShip(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void getNotification(RxObservable observable, Map<String, String> maps) {
        apiService().getNotification(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void getNotificationList(RxObservable observable, Map<String, String> maps) {
        apiService().getNotificationList(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
 }
