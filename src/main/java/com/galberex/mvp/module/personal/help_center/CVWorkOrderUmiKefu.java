/*
 * Contract for one work order's detail, for closing it and for the continue action; each presenter
 * method has a view callback of the same role that carries a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.help_center;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVWorkOrderUmiKefu {

    /**
     * The continue callback has the same signature as in CVAddWorkOrder, so one screen can
     * implement both contracts.
     */
    interface IVVWorkOrderUmiKefu extends IBaseView {
        //工单详情接口处理
        void callBackWorkOrderDetail(int status, JSONObject data, String message);
        //关闭工单的回调处理
        void callBackClosedWorkOrder(int status, JSONObject data, String message);
        //工单继续留意的回调处理
        void CallBackContinueWorkOrder(int status, JSONObject data, String message);
    }

    interface IPVWorkOrderUmiKefu extends IBasePresenter {
        //工单详情接口处理
        void getWorkOrderDetail(Map<String, String> params);
        //关闭工单处理
        void closedWorkOrder(Map<String, String> params);
        //工单继续留意处理
        void continueWorkOrder(Map<String, String> params);
    }

}
