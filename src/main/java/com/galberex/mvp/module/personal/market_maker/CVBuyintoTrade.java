/*
 * Pairs a presenter that requests buy and sell records from string-map parameters with a view
 * callback receiving an int code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBuyintoTrade {
    interface IVVBuyintoTrade extends IBaseView {
        void calBackBuySoldRecord(int ret, JSONObject data, String msg);
    }

    interface IPVBuyintoTrade extends IBasePresenter {
        void getBuySoldRecord(Map<String, String> params);
    }
}
