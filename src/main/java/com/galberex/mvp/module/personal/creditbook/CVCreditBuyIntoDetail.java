/*
 * Contract with one request: getCaifuTradeDetail takes string parameters, and its answer reaches
 * callBackCaifuTradeDetail as status, JSON body and message.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 汇财富购买详情
 */

public interface CVCreditBuyIntoDetail {

    interface IVVCreditBuyIntoDetail extends IBaseView {
        void callBackCaifuTradeDetail(int resultStatus, JSONObject resultData, String resultMsg);
    }

    interface IPVCreditBuyIntoDetail extends IBasePresenter {
        void getCaifuTradeDetail(Map<String, String> paramsv);
    }

}
