/*
 * Declares a view and presenter contract with four requests taking String-to-String maps. The view
 * has four callbacks, each receiving an int code, a JSONObject and an error message.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVGuaStep2 {
    interface IVVGuaStep2 extends IBaseView{
        void callBackgua_Buy(int suc , JSONObject json,String errMsg);
        void callBackgetFeeDiscount(int suc , JSONObject json,String errMsg);
        void callBackHomeYueData(int suc , JSONObject json,String errMsg);
        /**
         * Like the others, this callback takes an int code, a JSONObject and an error message, so
         * views can share handling code across them.
         */
        void callBackNewestPrice(int suc, JSONObject json, String errMsg);
    }
    interface IPVGuaStep2 extends IBasePresenter{
        void gua_Buy(Map<String,String> map);
        void getFeeDiscount(Map<String,String> map);
        void getHomeYueData(Map<String,String> map);
        void getNewestPricee(Map<String, String> map);
    }
}
