/*
 * Pairs a presenter whose makerTransferInto takes string-map parameters with a view callback
 * receiving an int code, a JSONObject and a message string.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVUsdcTransferInto {
    interface IVVUsdcTransferInto extends IBaseView {
        void callBackMakerTransferInto(int ret, JSONObject data, String msg);
    }

    interface IPVUsdcTransferInto extends IBasePresenter {
        void makerTransferInto(Map<String, String> params);
    }
}
