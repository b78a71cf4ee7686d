/*
 * Contract for the credit book screen: the presenter takes string parameters, and the view
 * receives status, parsed JSON and message.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CCreditBook {

    interface IVMyBonus extends IBaseView {

        void callBackCrieditBook(int resultStatus, JSONObject resultData, String resultMsg);

    }

    interface IPMyBonus extends IBasePresenter {

        void getCrieditBook(Map<String, String> paramsv);

    }

}
