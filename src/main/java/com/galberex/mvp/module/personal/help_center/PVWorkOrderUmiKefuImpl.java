/*
 * Presenter for a customer-service work-order page with three requests: load an order's detail,
 * close it, and continue it. Each method hands the model an RxObservable and the params map, then
 * answers through its own view callback once, either after parsing the JSON response or on
 * failure. All three follow the same pattern: status 0 forwards a payload, any other status
 * forwards null and the server's msg, and failure forwards 999 with a fixed network-timeout
 * message. Nothing is stored between calls, so the methods can run in any order.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 功能：个人中心---客服中心页面
 */

public class PVWorkOrderUmiKefuImpl extends BasePresenter<CVWorkOrderUmiKefu.IVVWorkOrderUmiKefu, MVWorkOrderUmiKefuImpl> implements CVWorkOrderUmiKefu.IPVWorkOrderUmiKefu {

    public PVWorkOrderUmiKefuImpl(Context context, CVWorkOrderUmiKefu.IVVWorkOrderUmiKefu VView) {

        super(context, VView, new MVWorkOrderUmiKefuImpl());
    }

    @Override
    public void getWorkOrderDetail(Map<String, String> params) {

        mModel.getWorkOrderDetail(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "帮助中心工单详情接口--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // The detail callback gets the whole response object, so the view reads the
                    // data field from it itself.
                    mView.callBackWorkOrderDetail(status, object, object.getString("msg"));
                } else {

                    mView.callBackWorkOrderDetail(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

                mView.callBackWorkOrderDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void closedWorkOrder(Map<String, String> params) {

        mModel.closedWorkOrder(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "帮助中心关闭工单接口--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // As with the detail request, a successful close forwards the full response
                    // object.
                    mView.callBackClosedWorkOrder(status, object, object.getString("msg"));
                } else {

                    mView.callBackClosedWorkOrder(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

                mView.callBackClosedWorkOrder(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void continueWorkOrder(Map<String, String> params) {

        mModel.continueWorkOrder(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "工单继续留意接口返回的参数--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // Unlike the other two requests, only the data sub-object is forwarded here,
                    // so the view receives the payload directly rather than the wrapper.
                    mView.CallBackContinueWorkOrder(status, object.getJSONObject("data"), object.getString("msg"));
                } else {

                    mView.CallBackContinueWorkOrder(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

                // The model's failure text is ignored; the view sees 999 and the same timeout
                // message for every failure.
                mView.CallBackContinueWorkOrder(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
