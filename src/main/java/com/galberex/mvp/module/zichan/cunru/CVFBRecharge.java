/*
 * Contract for a purchase screen: it fetches rates, prices, unpaid orders and real-name info, and
 * submits a buy. Presenter requests take string maps. Each view callback receives code, JSON
 * result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVFBRecharge {
    interface IPVFBRecharge extends IBasePresenter{
        void get_Rate(Map<String,String>data);
        void disposal_Buy(Map<String,String>data);
        void get_DFK_Order(Map<String,String>data);
        void get_Price(Map<String,String>data);
        void getRealNmeInfo(Map<String,String>data);
    }

    interface IVVFBRecharge extends IBaseView{
        void callbackget_Rate(int code, JSONObject result, String message);
        void callbackdisposal_Buy(int code, JSONObject result, String message);
        void callbackget_DFK_Order(int code, JSONObject result, String message);
        void callbackget_Price(int code, JSONObject result, String message);
        /**
         * Answers getRealNmeInfo; the name begins with an upper-case C and reads CallBac, and
         * implementers must copy that spelling exactly.
         */
        void CallBacRealNmeInfo(int code, JSONObject result, String message);
    }
}
