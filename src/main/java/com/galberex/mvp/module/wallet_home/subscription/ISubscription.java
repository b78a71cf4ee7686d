/*
 * Contract pairing the subscription presenter, which takes a request map for a purchase or a
 * detail query, with the view callback that receives each result as a status code, JSON payload
 * and message.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface ISubscription {
    interface SubscriptionPresenter extends IBasePresenter{
        //认购
        void subscription(Map<String, String> subscriptionMap);
        //认购详情
        void getSubscriptionDetail(Map<String, String> orderDetailMap);
    }


    interface SubscriptionCallback extends IBaseView{
        //认购
        void callbackSubscription(int code, JSONObject data, String message);
        //认购详情
        void callbackSubscriptionDetail(int code, JSONObject data, String message);
    }
}
