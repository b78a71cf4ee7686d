/*
 * Contract for a detail screen with two requests, each taking string parameters. The presenter
 * answers getLukyBagDetail through callBackLukyBagDetail and getSuperPartenerCashDetail through
 * callBackSuperWuxianDetail, each with status, JSON body and message.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 福袋账单详情
 */

public interface CVBuyLukybagDetail {

    interface IVVBuyLukybagDetail extends IBaseView {
        void callBackLukyBagDetail(int resultStatus, JSONObject resultData, String resultMsg);

        void callBackSuperWuxianDetail(int resultStatus,JSONObject resultData, String resultMsg);
    }

    interface IPVBuyLukybagDetail extends IBasePresenter {
        void getLukyBagDetail(Map<String, String> paramsv);

        void getSuperPartenerCashDetail(Map<String, String> paramsv);
    }

}
