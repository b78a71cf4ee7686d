/*
 * Contract for listing work orders and changing an order's status; unlike the other help-center
 * contracts, the list callback gets typed WorkOrderBean items and the status callback gets an
 * untyped Object.
 */
package com.galberex.mvp.module.personal.help_center;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.module.bean.WorkOrderBean;

import java.util.List;
import java.util.Map;

public interface CVmySubmitOrder {

    interface IVVmySubmitOrder extends IBaseView {
        //工单列表接口处理
        void CallBackWorkOrderList(int status, List<WorkOrderBean> data, String message);

        //修改工单状态处理
        void CallBackFixOrderStatus(int status, Object data, String message);
    }

    interface IPVmySubmitOrder extends IBasePresenter {
        //工单列表接口处理
        void getWorkOrderList(Map<String, String> params);

        //修改工单状态处理
        void fixWorkOrderStatus(Map<String, String> params);
    }

}
