/*
 * Pairs a presenter requesting buy and sell records from string-map parameters with a view
 * callback receiving an int code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSoldOutTrade {
    interface IVVSoldOutTrade extends IBaseView {
        void calBackBuySoldRecord(int ret, JSONObject data, String msg);
    }

    interface IPVSoldOutTrade extends IBasePresenter {
        void getBuySoldRecord(Map<String, String> params);
    }
}
