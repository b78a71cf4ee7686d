/*
 * Pairs a presenter whose ensureUpload takes string-map parameters with a view callback receiving
 * an int code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVEnsurePay {
    interface IVVEnsurePay extends IBaseView {
        void callBackEnsureUpload(int ret, JSONObject data, String msg);
    }

    interface IPVEnsurePay extends IBasePresenter {
        void ensureUpload(Map<String, String> params);
    }
}
