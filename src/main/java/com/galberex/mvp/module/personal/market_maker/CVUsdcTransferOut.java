/*
 * Pairs a presenter whose makerTransferOut takes string-map parameters with a view callback
 * receiving an int code, a JSONObject and a message string.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVUsdcTransferOut {
    interface IVVUsdcTransferOut extends IBaseView {
        void callBackMakerTransferOut(int ret, JSONObject data, String msg);
    }

    interface IPVUsdcTransferOut extends IBasePresenter {
        void makerTransferOut(Map<String, String> params);
    }
}
