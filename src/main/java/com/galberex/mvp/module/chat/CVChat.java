/*
 * Contract between the chat screen and its presenter: each of the presenter's three requests ends
 * in the matching view callback, which receives a status code, the response JSON and a message.
 */
package com.galberex.mvp.module.chat;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVChat {

    interface IVChat extends IBaseView{  //视图交互接口

        /*获取聊天记录返回值*/
        void callBackgetChatHistory(int status,JSONObject jsonObject,String msg);

        /*发送消息返回值*/
        void callBacksendMessage(int status,JSONObject jsonObject,String msg,String localId);

        /*获取我的界面的用户信息返回值*/
        void callbackgetUserInfo(int status,JSONObject jsonObject,String msg);
    }

    interface IPChat extends IBasePresenter{    //操作管理接口

        void getChatHistory(Map<String, String> parameter);

        /**
         * The localId is handed back unchanged in callBacksendMessage, so the view can match the
         * reply to the message it added locally.
         */
        void sendMessage(Map<String, String> parameter,String localId);

        void getUserInfo(Map<String, String> parameter);
    }

}
