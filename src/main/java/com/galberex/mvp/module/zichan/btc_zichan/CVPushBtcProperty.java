/*
 * Declares the presenter and view contracts for the transfer screen. Requests take a string
 * parameter map, and each result comes back as a status code, a JSON object and a message.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVPushBtcProperty {
    /**
     * MVPushBtcPropertyImpl has a model call with the same name for each of these four requests.
     */
    interface IPVPushBtcProperty extends IBasePresenter {
        void yanzhengPayPassword(Map<String, String> params);

        void pushTrade(Map<String, String> params);

        void getInformatinByUname(Map<String, String> params);

        void sendChatMessage(Map<String, String> params);

    }

    /**
     * Each callback receives the status, data, msg triple.
     */
    interface IVVPushBtcProperty extends IBaseView {
        void callbackYanzhengPayPassword(int status, JSONObject data, String msg);

        void callbackPushTrade(int status, JSONObject data, String msg);

        void callBackInformationByUname(int status, JSONObject data, String msg);

        void callBackSendChatMessage(int status, JSONObject data, String msg);
    }
}
