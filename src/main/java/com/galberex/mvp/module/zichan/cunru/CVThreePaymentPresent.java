/*
 * Contract that declares the same six request methods and six view callbacks as CVBankCardPresent
 * in this package. Requests take string maps, and replies carry code, JSON result and message. An
 * implementation of one therefore maps method for method onto the other.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVThreePaymentPresent {
    interface IPVThreePaymentPresent extends IBasePresenter{
        void fengpeiMaker(Map<String, String>data);
        void changeRate(Map<String, String>data);
        void buyPreesentCard(Map<String, String>data);
        void getMain_info(Map<String, String>data);
        void sendChatMessage(Map<String, String>data);
        void sendChatMessageMaker(Map<String, String>data);
    }

    interface IVVThreePaymentPresent extends IBaseView {
        void callBackFengpeiMaker(int code, JSONObject result, String message);
        void callBackChangeRate(int code, JSONObject result, String message);
        void callBackBuyPreesentCard(int code, JSONObject result, String message);
        void callBackGetUidInfo(int code, JSONObject result, String message);
        void callBackSendChatMessage(int code, JSONObject result, String message);
        void callBackSendChatMessageMaker(int code, JSONObject result, String message);

    }
}
