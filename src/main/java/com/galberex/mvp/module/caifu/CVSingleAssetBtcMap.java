/*
 * Declares the view and presenter pair for SingleAssetBtcMap: four string-map requests on the
 * presenter side and four view callbacks, each taking an int status, a JSONObject and a message
 * string.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSingleAssetBtcMap {

    /**
     * Every result arrives as a raw JSONObject, so the view does its own parsing.
     */
    interface IVVSingleAssetBtcMap extends IBaseView {

        void callBackNewestPrice(int status, JSONObject result, String strMsg);

        void callBackAccountInfo(int status, JSONObject result, String strMsg);

        void callBackAccountSelectTime(int status, JSONObject result, String strMsg);

        void callBackHomeYueData(int status, JSONObject result, String strMsg);
    }

    interface IPVSingleAssetBtcMap extends IBasePresenter {

        void getNewestPricee(Map<String, String> map);

        void getAccount_info(Map<String, String> map);

        void getAccount_selectTime(Map<String, String> map);

        void getHomeYueData(Map<String, String> map);

    }
}
