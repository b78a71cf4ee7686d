/*
 * Contract with two requests: the presenter's getDetailByOrderId and getMain_info take string
 * parameters. The view receives their answers as status, JSON body and message through
 * callBackGetDetailByOrderId and callBackMianInfo.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCreditNoProgressDetail {

    interface IVVCreditNoProgressDetail extends IBaseView {
        void callBackGetDetailByOrderId(int resultStatus, JSONObject resultData, String resultMsg);

        void callBackMianInfo(int resultStatus, JSONObject resultData, String resultMsg);
    }

    interface IPVCreditNoProgressDetail extends IBasePresenter {
        void getDetailByOrderId(Map<String, String> paramsv);

        void getMain_info(Map<String, String> paramsv);
    }

}
