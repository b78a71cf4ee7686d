/*
 * Contract for an order detail screen that loads user info, buys, chats, reads chat history and
 * cancels. Unlike its siblings, the outer interface also extends BaseView from the mvp package.
 * Most callbacks carry code, JSON result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.BaseView;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVFBRechargeDetail extends BaseView {
    interface IPVFBRechargeDetail extends IBasePresenter{


        void getUserInfo(Map<String,String>data);
        void user_Buy(Map<String,String>data);
        void sendChatMessage(Map<String,String>data);
        void getRecord(Map<String,String>data);
        void cancel_Order(Map<String,String>data);

    }

    interface IVVFBRechargeDetail extends IBaseView{

        void callbackgetUserInfo(int code, JSONObject result, String message);
        void callbackuser_Buy(int code, JSONObject result, String message);
        void callBackSendChatMessage(int code, JSONObject result, String message);
        void callBackgetRecord(int code, JSONObject result, String message);
        /**
         * Cancellation reports a boolean success flag instead of a JSON result, so this callback
         * gets no response body to read.
         */
        void callbackcancel_Order(int code, boolean success, String message);

    }
}
