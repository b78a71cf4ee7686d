/*
 * Pairs a presenter whose soluOutEnsure takes string-map parameters with a view callback,
 * callBackSolddOutEnsure, receiving an int code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSoldoutOrderManage {
    interface IVVSoldoutOrderManage extends IBaseView {
        void callBackSolddOutEnsure(int ret, JSONObject data, String msg);
    }

    interface IPVSoldoutOrderManage extends IBasePresenter {
        void soluOutEnsure(Map<String, String> params);
    }
}
