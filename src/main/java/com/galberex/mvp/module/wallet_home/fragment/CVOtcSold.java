/*
 * Declares the view/presenter contract for the OTC sell screen. The presenter side has six
 * requests, each taking a string map of parameters. The view side has six callbacks, each
 * receiving a result code, a JSON result and an error message.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVOtcSold {
    /**
     * Implemented by the screen; results arrive as raw JSONObject rather than typed beans.
     */
    interface IVOtcSold extends IBaseView{
        void callBacksold_Dipos(int code, JSONObject result, String errMsg);

        void callbackget_Price(int code, JSONObject result, String errMsg);

        void callBackCollectionInfo(int code, JSONObject result, String errMsg);

        void callBackYanzhengPayPassword(int code, JSONObject result, String errMsg);

        void callBackwithDraw(int code, JSONObject result, String errMsg);

        void callBackgetRate(int code, JSONObject result, String errMsg);
    }

    /**
     * Each method starts one request using the caller's parameter map.
     */
    interface IPOtcSold extends IBasePresenter {
        void sold_Dipos(Map<String, String> sign);

        void get_Price(Map<String, String> sign);

        void getUserCollectionInfo(Map<String, String> sign);

        void yanzhengPayPassword(Map<String, String> sign);

        void withDraw(Map<String, String> sign);

        void getRate(Map<String, String> sign);
    }
}
