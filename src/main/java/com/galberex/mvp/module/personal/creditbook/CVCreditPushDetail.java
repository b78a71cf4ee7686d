/*
 * Contract with four requests, each taking a string parameter map. The view gets one callback per
 * request with status, JSON body and message: order detail, confirming the trade, cancelling the
 * push and main info. pushTradeEnsure answers through callBackTradeEnsure, and pushCancelTrade
 * through callBackPushCancel.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 汇财富一键推送详情
 */

public interface CVCreditPushDetail {

    interface IVVCreditPushDetail extends IBaseView {
        void callBackGetDetailByOrderId(int resultStatus, JSONObject resultData, String resultMsg);

        void callBackTradeEnsure(int resultStatus, JSONObject resultData, String resultMsg);

        void callBackPushCancel(int resultStatus, JSONObject resultData, String resultMsg);

        void callBackMianInfo(int resultStatus, JSONObject resultData, String resultMsg);
    }

    interface IPVCreditPushDetail extends IBasePresenter {
        void getDetailByOrderId(Map<String, String> paramsv);

        void pushTradeEnsure(Map<String, String> paramsv);

        void pushCancelTrade(Map<String, String> paramsv);

        void getMain_info(Map<String,String> params);
    }

}
