/*
 * Contract with one request: getDetailByOrderId takes string parameters, and its answer reaches
 * callBackGetDetailByOrderId as status, JSON body and message.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVRSGetDetail {

    interface IVVRSGetDetail extends IBaseView {
        void callBackGetDetailByOrderId(int resultStatus, JSONObject resultData, String resultMsg);
    }

    interface IPVRSGetDetail extends IBasePresenter {
        void getDetailByOrderId(Map<String, String> paramsv);
    }

}
