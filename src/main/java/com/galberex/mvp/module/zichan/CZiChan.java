/*
 * Contract between the asset screen's presenter and its view. Each presenter method takes a map of
 * request parameters, and each view callback receives a status code, a JSON object and a message.
 */
package com.galberex.mvp.module.zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CZiChan {

    interface IPDistri extends IBasePresenter {
        void getAssetInfomation(Map<String, String> map);

        void getAssetInfoRecord(Map<String, String> map);

        void getDetailOpen(Map<String, String> map);

        void openVipAccount(Map<String, String> map);
    }

    interface IVDistri extends IBaseView {

        /**
         * In PZiChanImpl, status 0 means success, any other server value comes with null data, and
         * 999 marks a failed request.
         */
        void callBackAssetInfomation(int status, JSONObject object, String msg);

        void callBackAssetInfoRecord(int status, JSONObject object, String msg);

        void callBackopenVipAccount(int status, JSONObject object, String msg);

        void callBackgetDetailOpen(int status, JSONObject object, String msg);
    }


}
