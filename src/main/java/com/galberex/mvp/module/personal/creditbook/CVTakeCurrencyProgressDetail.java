/*
 * Contract with one request: getDetailByOrderId takes a string parameter map, and its result
 * returns through callBackGetDetailByOrderId as status, JSON body and message.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 汇取现详情
 */

public interface CVTakeCurrencyProgressDetail {

    interface IVVTakeCurrencyProgressDetail extends IBaseView {
        void callBackGetDetailByOrderId(int resultStatus, JSONObject resultData, String resultMsg);
    }

    interface IPVTakeCurrencyProgressDetail extends IBasePresenter {
        void getDetailByOrderId(Map<String, String> paramsv);
    }

}
