/*
 * Contract for an order payment screen: two detail loads, three order actions (haspay, release,
 * cancel), sending chat messages, loading records and loading user info. The action callbacks
 * report only a success flag, while the load and chat callbacks pass the JSON data.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMarketPay {
    interface IPVMarketPay extends IBasePresenter {
        void getDetail1(Map<String, String> map);

        void haspay(Map<String, String> map);

        void release(Map<String, String> map);

        void cancel(Map<String, String> map);

        void getDetail2(Map<String, String> map);

        void sendChatMessage(Map<String, String> map);

        void getUserInfo(Map<String, String> map);

        void getRecord(Map<String, String> map);

    }

    interface IVVMarketPay extends IBaseView {
        void callBackgetDetail1(int status, JSONObject jsonObject, String msg);

        /**
         * The haspay, release and cancel results carry no payload, so a view can only show the
         * message and the success state.
         */
        void callBackhaspay(int status, boolean success, String msg);

        void callBackrelease(int status, boolean success, String msg);

        void callBackcancel(int status, boolean success, String msg);

        void callBackgetDetail2(int status, JSONObject jsonObject, String msg);

        void callBackSendChatMessage(int status, JSONObject jsonObject, String msg);

        void callbackgetUserInfo(int status, JSONObject jsonObject, String msg);

        void callBackgetRecord(int status, JSONObject jsonObject, String msg);
    }
}
