package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Contract for pushing one currency to another user from the home page: balance, name and pay
 * password checks, the recipient lookup, the push itself and the chat notice that follows it.
 */
public interface CVShouyePush {
    interface IVVShouyePush extends IBaseView {
        void callbackAmountAssets(int code, JSONObject obj, String info);

        void callbackYanzhengPayPassword(int code, JSONObject obj, String info);

        void callBackInformationByUname(int code, JSONObject obj, String info);

        void callbackPushTrade(int code, JSONObject obj, String info);

        void callBackSendChatMessage(int code, JSONObject obj, String info);

        void callBackgetName(int code, JSONObject obj, String info);

        void callBackPayPassword(int code, JSONObject obj, String info);
    }

    interface IPVShouyePush extends IBasePresenter {
        void getAmountAssets(Map<String, String> map);

        void yanzhengPayPassword(Map<String, String> map);

        void getInformatinByUname(Map<String, String> map);

        void pushTrade(Map<String, String> map);

        void sendChatMessage(Map<String, String> map);

        void getPayPassword_status(Map<String, String> map);

        void getName(Map<String, String> map);
    }
}
