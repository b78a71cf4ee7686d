/*
 * Groups the view and presenter interfaces for this screen inside a class rather than an
 * interface. Only the view interface is public. Presenter requests take string maps, and callbacks
 * get a code, a JSONObject and a message, except callBackAddUserInvite, which gets a boolean.
 */
package com.galberex.mvp.module.personal.login_register;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public  class CVYinsiXieyi   {
    public interface  IVVYinsiXieyi extends IBaseView{
        void callBackNewUserLukyBag(int code, JSONObject o, String msg);
        void callBackAddGetuiDevice(int code, JSONObject o, String msg);
        void callBackLog(int code, JSONObject o, String msg);
        void callBackReg(int code, JSONObject o, String msg);
        void callBackTransferLog(int code, JSONObject o, String msg);
        void callBackSendChatMessage(int code, JSONObject o, String msg);
        void callBackAddUserInvite(int code, boolean o, String msg);

    }

    /**
     * Without a modifier this nested interface is visible only inside this package.
     */
    interface IPVYinsiXieyi extends IBasePresenter{
        void addGetuiDevice(Map<String, String> map);
        void logPhone(Map<String,String> map);
        void regPhone(Map<String,String> map);
        void transferLog(Map<String,String> map);
        void sendChatMessage(Map<String,String> map);
        void addUserInvite(Map<String,String> map);
        void getNewuserLukyBag(Map<String,String> map);

    }
}
