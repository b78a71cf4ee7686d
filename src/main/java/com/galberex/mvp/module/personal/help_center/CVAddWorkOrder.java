/*
 * Declares the contract for submitting a work order and for the continue action: the presenter
 * side takes request parameters, and the view side gets each result as a status code, JSON data
 * and a message.
 */
package com.galberex.mvp.module.personal.help_center;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAddWorkOrder {

    /**
     * PVAddWorkOrderImpl calls these callbacks with status 0 and the reply's data object on
     * success, and with null data otherwise.
     */
    interface IVVAddWorkOrder extends IBaseView {
        //提交工单处理
        void CallBackAddWorkOrder(int status, JSONObject data, String message);

        //工单继续留意处理
        void CallBackContinueWorkOrder(int status, JSONObject data, String message);
    }

    interface IPVAddWorkOrder extends IBasePresenter {
        //提交工单处理
        void addWorkOrder(Map<String, String> params);

        //工单继续留意处理
        void continueWorkOrder(Map<String, String> params);
    }

}
