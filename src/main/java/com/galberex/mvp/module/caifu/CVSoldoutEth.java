/*
 * Declares the SoldoutEth view and presenter contract. The presenter takes three requests as
 * string maps, and the view receives three callbacks carrying an int status, a JSONObject and a
 * message.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSoldoutEth {

    interface IVVSoldoutEth extends IBaseView {

        void callBackNewestPrice(int status, JSONObject result, String strMsg);

        void callBackgetFeeDiscount(int status, JSONObject result, String strMsg);

        void callBackBuySoldSingleCurrency(int status, JSONObject result, String strMsg);
    }

    /**
     * Request methods return void, so no outcome can come back as a return value.
     */
    interface IPVSoldoutEth extends IBasePresenter {

        void getNewestPricee(Map<String, String> map);

        void getFeeDiscount(Map<String, String> map);

        void soldSingleCurrency(Map<String, String> map);


    }
}
