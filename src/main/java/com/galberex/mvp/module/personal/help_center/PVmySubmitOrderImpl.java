/*
 * Presenter for the user's work-order list page. getWorkOrderList fetches the orders and turns the
 * data array into WorkOrderBean objects, and fixWorkOrderStatus updates an order's read state and
 * returns a boolean result. Both pass an RxObservable plus params to the model and answer the view
 * once per request, with null data and status 999 on transport failure.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.bean.WorkOrderBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

/**
 * 功能：个人中心---我的工单页面
 */

public class PVmySubmitOrderImpl extends BasePresenter<CVmySubmitOrder.IVVmySubmitOrder, MVmySubmitOrderImpl>
        implements CVmySubmitOrder.IPVmySubmitOrder {
    public PVmySubmitOrderImpl(Context context, CVmySubmitOrder.IVVmySubmitOrder VView) {

        super(context, VView, new MVmySubmitOrderImpl());
    }

    @Override
    public void getWorkOrderList(Map<String, String> params) {

        mModel.getWorkOrderList(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "获取工单列表接口返回的参数--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {

                    // The data array is serialised back to a JSON string and parsed again so that
                    // each element maps onto a WorkOrderBean, giving one bean per array element.
                    List<WorkOrderBean> list = JSONObject
                            .parseArray(JSONArray.toJSONString(object.getJSONArray("data")), WorkOrderBean.class);
                    mView.CallBackWorkOrderList(status, list, object.getString("msg"));
                } else {

                    mView.CallBackWorkOrderList(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

                // Status 999 with a fixed timeout message marks a request that never got a usable
                // response.
                mView.CallBackWorkOrderList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void fixWorkOrderStatus(Map<String, String> params) {

        mModel.fixWorkOrderStatus(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "修改工单阅读状态接口返回的参数--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // getBooleanValue yields false when data is missing, so on status 0 the view
                    // always gets a plain true or false.
                    mView.CallBackFixOrderStatus(status, object.getBooleanValue("data"), object.getString("msg"));
                } else {

                    // The error branch passes null, so the view's parameter is a boxed boolean
                    // that can be missing.
                    mView.CallBackFixOrderStatus(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

                mView.CallBackFixOrderStatus(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
