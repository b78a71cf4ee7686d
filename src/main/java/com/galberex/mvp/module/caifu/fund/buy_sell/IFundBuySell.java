/*
 * Defines the contract between the fund buy/sell presenter and its view. Each request method on
 * the presenter side has a matching callback on the view side, which receives a status code, a
 * JSON object and a message.
 */
package com.galberex.mvp.module.caifu.fund.buy_sell;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface IFundBuySell {
    interface FundBuyPresenter extends IBasePresenter {
        void buyFund(Map<String, String> param);
        void getBalance(Map<String,String> param);
        void getFundValue(Map<String,String> param);
        void getCanSellCount(Map<String,String> param);
        void sellFund(Map<String,String> param);
        void haveHandlingCharge(Map<String,String> param);
        void getCanSellNum(Map<String,String> param);
        void shuHui_Fund(Map<String,String> param);
    }

    interface FundBuyCallback extends IBaseView {
        /**
         * For callbackFundBuy the object is the reply's data part on success, while the other
         * callbacks receive the whole reply. All of them get null with code 999 on network
         * failure.
         */
        void callbackFundBuy(int statusCode, JSONObject jsonObject, String msg);
        void callbackBalance(int statusCode, JSONObject jsonObject, String msg);
        void callbackFundValue(int statusCode, JSONObject jsonObject, String msg);

        void callbackCanSellCount(int statusCode, JSONObject jsonObject, String msg);

        void callbackSellFund(int statusCode, JSONObject jsonObject, String msg);

        void callbackHandlingCharge(int statusCode, JSONObject jsonObject, String msg);
        void callbackgetCanSellNum(int statusCode, JSONObject jsonObject, String msg);

        void callbackshuHui_Fund(int statusCode, JSONObject jsonObject, String msg);
    }
}
