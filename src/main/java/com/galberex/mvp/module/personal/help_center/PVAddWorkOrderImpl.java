/*
 * Presenter that runs the work-order submit and continue requests through MVAddWorkOrderImpl and
 * turns each reply into one call on the view. On success the reply is converted to a JSON string,
 * parsed and logged. Status 0 passes the reply's data object, any other status passes null data,
 * and both pass the reply's msg. A failed request reports status 999 with a fixed network-timeout
 * message instead of the failure text.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAddWorkOrderImpl extends BasePresenter<CVAddWorkOrder.IVVAddWorkOrder, MVAddWorkOrderImpl> implements
        CVAddWorkOrder.IPVAddWorkOrder {


    public PVAddWorkOrderImpl(Context context, CVAddWorkOrder.IVVAddWorkOrder iVAddWorkOrder) {
        // The model is built here, one per presenter; the callbacks below reach it as mModel and
        // the view as mView.
        super(context, iVAddWorkOrder, new MVAddWorkOrderImpl());
    }

    @Override
    public void addWorkOrder(Map<String, String> params) {
        mModel.addWorkOrder(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "提交工单接口返回的参数--->" + result);
                // Only status 0 counts as success, so the view must expect null data for every
                // other status, for example status 1 with just a msg.
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.CallBackAddWorkOrder(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    mView.CallBackAddWorkOrder(status, null, object.getString("msg"));

                }
            }

            @Override
            public void onFail(String msg) {
                // The onFail msg is dropped: the view sees status 999 and the same message
                // whatever caused the failure.
                mView.CallBackAddWorkOrder(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void continueWorkOrder(Map<String, String> params) {
        mModel.continueWorkOrder(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "工单继续留意接口返回的参数--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // As in addWorkOrder, only the data member of the reply goes to the view, not
                    // the whole reply.
                    mView.CallBackContinueWorkOrder(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    mView.CallBackContinueWorkOrder(status, null, object.getString("msg"));

                }
            }

            @Override
            public void onFail(String msg) {
                // This failure path matches addWorkOrder's, so a view can handle status 999 the
                // same way for both requests.
                mView.CallBackContinueWorkOrder(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

}
