/*
 * Contract with one request: getCaifuTradeDetail takes string parameters, and the view gets
 * callBackCaifuTradeDetail with status, JSON body and message.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCreditNoGroupDetail {

    interface IVVCreditNoGroupDetail extends IBaseView {
        void callBackCaifuTradeDetail(int resultStatus, JSONObject resultData, String resultMsg);
    }

    interface IPVCreditNoGroupDetail extends IBasePresenter {
        void getCaifuTradeDetail(Map<String, String> paramsv);
    }

}
