/*
 * Contract for publishing buy and sell orders: the presenter also changes a rate and loads summary
 * data, and every call returns through a view callback with status, JSON data and message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVPublishBuy_Sell {
    interface IPVPublishBuy_Sell extends IBasePresenter {
        void Trade_Buy(Map<String, String> map);

        void Trade_Sell(Map<String, String> map);

        void changeRate(Map<String, String> map);
        /**
         * Its result arrives in callbackMaketMakerShouye.
         */
        void getMaketMake_shouye(Map<String, String> map);
    }

    interface IVVPublishBuy_Sell extends IBaseView {
        void callTrade_Buy(int status, JSONObject jsonObject, String msg);

        void callTrade_Sell(int status, JSONObject jsonObject, String msg);

        void callbackChangeRate(int status, JSONObject jsonObject, String msg);
        void callbackMaketMakerShouye(int status,JSONObject jsonObject,String msg);
    }
}
