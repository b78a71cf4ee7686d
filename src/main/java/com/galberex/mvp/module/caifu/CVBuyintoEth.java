/*
 * Declares a view and presenter contract with four requests, each taking a String-to-String
 * parameter map. The view has four callbacks, each receiving an int code, a JSONObject and an
 * error message.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBuyintoEth {
    interface IVVBuyintoEth extends IBaseView {
        void callBackHomeYueData(int suc, JSONObject json, String errMsg);

        /**
         * Each request has its own callback. Nothing in this contract fixes the order in which
         * callbacks arrive.
         */
        void callBackBuySingleCurrency(int suc, JSONObject json, String errMsg);

        void callBackNewestPrice(int suc, JSONObject json, String errMsg);

        void callBackgetFeeDiscount(int suc, JSONObject json, String errMsg);
    }

    interface IPVBuyintoEth extends IBasePresenter {
        void getHomeYueData(Map<String, String> map);

        void buySingleCurrency(Map<String, String> map);

        void getNewestPricee(Map<String, String> map);

        void getFeeDiscount(Map<String, String> map);
    }
}
