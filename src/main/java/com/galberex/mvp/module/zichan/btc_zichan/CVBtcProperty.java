/*
 * Declares the presenter and view contracts for the asset screen. Requests take a string parameter
 * map, and results come back as a status code, a JSON object and a message.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBtcProperty {
    /**
     * MVBtcPropertyImpl has matching model calls, except that getAmountAssets_Info is exposed
     * there as getAssetInfo.
     */
    interface IPVBtcProperty extends IBasePresenter {
        void getAmountAssets(Map<String, String> params);

        void getPayPassword_status(Map<String, String> params);

        void getAssetInfoRecord(Map<String, String> params);

        void getAmountAssets_Info(Map<String, String> params);

    }

    /**
     * Results arrive as status, JSON data and message, the same shape the other contracts here
     * use.
     */
    interface IVVBtcProperty extends IBaseView {
        void callbackAmountAssets(int status, JSONObject data, String msg);

        void callBackAssetInfoRecord(int status, JSONObject data, String msg);

        void callBackPayPassword(int status, JSONObject data, String msg);

        void callBackAmountAssets_Info(int status, JSONObject data, String msg);
    }
}
