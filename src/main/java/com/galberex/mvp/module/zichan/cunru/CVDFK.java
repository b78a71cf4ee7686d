/*
 * Contract for an order screen that loads user info, marks payment, sends and reads chat, and
 * cancels. Each of the five presenter requests takes a string map. Each has a view callback
 * carrying code, JSON result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVDFK {
    interface IPVDFK extends IBasePresenter{
        void getUserInfo(Map<String,String>data);
        void pay_Suc(Map<String,String>data);
        void sendChatMessage(Map<String,String>data);
        void cancelOrder(Map<String,String>data);
        void getRecord(Map<String,String>data);
    }

    interface IVVDFK extends IBaseView{
        /**
         * Callback names in this view mix callback and callBack, so implementations must match
         * each spelling exactly.
         */
        void callbackgetUserInfo(int code, JSONObject result, String message);
        void callBackpay_Suc(int code, JSONObject result, String message);
        void callBackSendChatMessage(int code, JSONObject result, String message);
        void callBackcancelOrder(int code, JSONObject result, String message);
        void callBackgetRecord(int code, JSONObject result, String message);


    }
}
