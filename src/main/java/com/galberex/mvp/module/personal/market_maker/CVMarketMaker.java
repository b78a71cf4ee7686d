/*
 * Pairs a presenter requesting the market-maker home data from string-map parameters with a view
 * callback receiving an int code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMarketMaker {
    interface IVVMarketMaker extends IBaseView {
        void callbackMaketMakerShouye(int ret, JSONObject data, String msg);
    }

    interface IPVMarketMaker extends IBasePresenter {
        void getMaketMake_shouye(Map<String, String> params);
    }
}
