/*
 * Declares the contract between the buy/sell record screen and its presenter: the presenter
 * fetches each list from a parameter map, and the view receives the status, the data object and
 * the server message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

//买入卖出记录
public interface CVBuyAndSellRecord {
    interface IPVBuyAndSellRecord extends IBasePresenter {
        void getBuyList(Map<String, String> map);
        void getSellList(Map<String, String> map);
    }

    interface IVVBuyAndSellRecord extends IBaseView {
        void callBackBuyList(int status, JSONObject jsonObject, String msg);
        void callBackSellList(int status, JSONObject jsonObject, String msg);
    }
}
