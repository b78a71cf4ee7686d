/*
 * Pairs the view and presenter contracts for the single-asset screen. Each presenter request takes
 * its parameters as a string map. Each view callback receives an int status code, a fastjson
 * JSONObject payload and a message, covering account info, button status, account data for a
 * selected time, newest price and BTC holding.
 */
package com.galberex.mvp.module.caifu.newVersion;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CSingleAsset {

    interface IVVSingleAsset extends IBaseView {
        void callBackAccountInfo(int st, JSONObject data, String msg);
        void callBackButton_Status(int st, JSONObject data, String msg);
        void callBackAccountSelectTime(int st, JSONObject data, String msg);
        void callBackNewestPrice(int st, JSONObject data, String msg);
        void callBackgetBtcHoldNum(int st, JSONObject data, String msg);
    }


    interface IPVSingleAsset extends IBasePresenter {
        void getAccount_info(Map<String, String> params);
        void getButton_Status(Map<String, String> params);

        void getAccount_selectTime(Map<String, String> params);
        void getNewestPricee(Map<String, String> params);
        void getBtcHoldNum(Map<String, String> params);
    }


}
