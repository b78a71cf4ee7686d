/*
 * Pairs a presenter requesting USDC edu records from string-map parameters with a view callback
 * receiving an int code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVUsdcEdu {
    interface IVVUsdcEdu extends IBaseView {
        void callBackUsdcEduRecord(int ret, JSONObject data, String msg);
    }

    interface IPVUsdcEdu extends IBasePresenter {
        void getUsdcEduRecord(Map<String, String> params);
    }
}
