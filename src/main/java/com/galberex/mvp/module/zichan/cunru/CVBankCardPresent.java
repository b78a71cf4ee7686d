/*
 * Contract between a presenter and its view. The presenter side takes each request's parameters as
 * a string map. The view side receives each outcome as an int code, a fastjson JSONObject result
 * and a message string. The six request methods face six callbacks, mostly matched by name.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBankCardPresent {
    interface IPVBankCardPresent extends IBasePresenter{
        void fengpeiMaker(Map<String, String>data);
        void changeRate(Map<String, String>data);
        void buyPreesentCard(Map<String, String>data);
        /**
         * The view callback that answers this request is named callBackGetUidInfo, not after this
         * method, so search by that name when tracing replies.
         */
        void getMain_info(Map<String, String>data);
        void sendChatMessage(Map<String, String>data);
        /**
         * Kept apart from sendChatMessage, with its own callback, so the view can tell replies to
         * the two sends apart.
         */
        void sendChatMessageMaker(Map<String, String>data);
    }

    interface IVVBankCardPresent extends IBaseView{
        void callBackFengpeiMaker(int code, JSONObject result, String message);
        void callBackChangeRate(int code, JSONObject result, String message);
        void callBackBuyPreesentCard(int code, JSONObject result, String message);
        void callBackGetUidInfo(int code, JSONObject result, String message);
        void callBackSendChatMessage(int code, JSONObject result, String message);
        void callBackSendChatMessageMaker(int code, JSONObject result, String message);


    }
}
