/*
 * Contract for an order detail screen that loads the order, cancels it, loads user info, sends and
 * reads chat, and releases. Each of the six requests takes a string map. Each has a matching view
 * callback carrying code, JSON result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVOrderDetail {
    interface IPVOrderDetail extends IBasePresenter{
        void getDetail(Map<String,String>data);
        void cancelOrder(Map<String,String>data);
        void getUserInfo(Map<String,String>data);
        void sendChatMessage(Map<String,String>data);
        void getRecord(Map<String,String>data);
        /**
         * The only request here whose name starts upper-case; its reply arrives through
         * callBackUserRelease.
         */
        void UserRelease(Map<String,String>data);
    }

    interface IVVOrderDetail extends IBaseView{
        void callBackgetDetail(int code, JSONObject result, String message);
        void callBackcancelOrder(int code, JSONObject result, String message);
        void callbackgetUserInfo(int code, JSONObject result, String message);
        void callBackSendChatMessage(int code, JSONObject result, String message);
        void callBackgetRecord(int code, JSONObject result, String message);
        void callBackUserRelease(int code, JSONObject result, String message);



    }
}
