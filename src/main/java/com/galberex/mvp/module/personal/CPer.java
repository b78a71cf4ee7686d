/*
 * Contract for one view and presenter pair. Each IPPer request takes a map of string parameters.
 * Results come back through the IVPer callbacks, most of which receive a code, a fastjson
 * JSONObject and a message. Each side declares nine methods, but their names do not always match
 * one to one.
 */
package com.galberex.mvp.module.personal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.HomeFundBean;

import java.util.List;
import java.util.Map;

public interface CPer {
    /**
     * Implemented by the view. Most callbacks hand over the raw JSONObject, so the view does its
     * own field extraction.
     */
    interface IVPer extends IBaseView {
        void callBackMianInfo(int code, JSONObject object, String msg);

        void callBackSuperIncome(int code, JSONObject object, String msg);

        void callBackIfMaketMaker(int code, JSONObject object, String msg);

        void callBackLukyBayNumber(int code, JSONObject object, String msg);
        void callbackMaketMakerShouye(int code, JSONObject object, String msg);
        void callbackGetRiskRecord(int code, JSONObject object, String msg);
        void callBackSuperPartenerNum(int code, JSONObject object, String msg);

        /**
         * Unlike the other callbacks, this one receives a list of HomeFundBean that is already
         * typed, with the first argument named requestId and the last named error_code.
         */
        void callbackGetFundAdver(int requestId, List<HomeFundBean> home_recomd_fundList, String error_code);

        void callBackgetRengou_Status(int code, JSONObject object, String msg);
    }
    /**
     * Implemented by the presenter. Each request takes a parameter map and gives its result to the
     * view only through an IVPer callback, never as a return value.
     */
    interface IPPer extends IBasePresenter {
        void getMain_info(Map<String, String> params);

        void getSuperIncome(Map<String, String> params);

        void ifMaketMaker(Map<String, String> params);

        void getLukyBagNumber(Map<String, String> params);
        void getMaketMake_shouye(Map<String, String> params);

        void getSuperPartenerNum(Map<String, String> data);

        void getRiskRecord(Map<String, String> params);

        void getFundAdver(Map<String, String> params);
        void getRengou_Status(Map<String, String> params);
    }
}
