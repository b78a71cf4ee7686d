/*
 * Contract with four requests, each taking a string parameter map. The view has one callback per
 * request, carrying status, JSON body and message: order detail, sending a chat message, fetching
 * records and main info. The presenter methods pair in order with the view callbacks.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 汇财富详情
 */

public interface CVCreditProgressDetail {

    interface IVVCreditProgressDetail extends IBaseView {
        void callBackGetDetailByOrderId(int resultStatus, JSONObject resultData, String resultMsg);

        void callBackSendChatMessage(int resultStatus, JSONObject resultData, String resultMsg);

        /**
         * Answer to getRecord below.
         */
        void callBackgetRecord(int resultStatus, JSONObject resultData, String resultMsg);

        void callBackMianInfo(int resultStatus, JSONObject resultData, String resultMsg);
    }

    interface IPVCreditProgressDetail extends IBasePresenter {
        void getDetailByOrderId(Map<String, String> paramsv);

        void sendChatMessage(Map<String, String> paramsv);

        void getRecord(Map<String, String> paramsv);

        void getMain_info(Map<String,String> params);
    }

}
