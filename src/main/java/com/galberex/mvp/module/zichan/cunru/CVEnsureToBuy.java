/*
 * Contract for a purchase-confirmation screen that loads user info and sends chat messages. Each
 * request takes a string map, and its reply arrives as code, JSON result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVEnsureToBuy {
    interface IPVEnsureToBuy extends IBasePresenter{
        void getMain_info(Map<String, String>data);
        void sendChatMessage(Map<String, String>data);
    }

    interface IVVEnsureToBuy extends IBaseView{
        void callBackGetUidInfo(int code, JSONObject result, String message);
        void callBackSendChatMessage(int code, JSONObject result, String message);
    }
}
