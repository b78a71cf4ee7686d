/*
 * Declares four presenter requests, each taking a string parameter map, and four view callbacks
 * with the flag, JSONObject and message shape. Some request names repeat ones in other contracts
 * here, such as select_memberShip in CHome and getChatMessageList in CGalbeRexChat.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVGalbeRexPush {
    interface IVVGalbeRexPush extends IBaseView{
        void callBackSelectMemberShip(int flag,JSONObject json,String msg);
        void callbackGetNotification(int flag,JSONObject json,String msg);
        void callbackGetNotificationList(int flag,JSONObject json,String msg);
        void callBackChatMessageList(int flag,JSONObject json,String msg);
    }
    interface IPVGalbeRexPush extends IBasePresenter{
        void select_memberShip(Map<String, String> map);
        void getNotification(Map<String, String> map);
        void getNotificationList(Map<String, String> map);
        void getChatMessageList(Map<String, String> map);
    }
}
