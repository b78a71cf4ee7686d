/*
 * Forwards each of three requests to the model and converts its reply into the matching view
 * callback. All three methods share one pattern: the raw result is turned into a JSON string and
 * parsed, and its status and msg fields are passed on. The parsed object goes along only when
 * status is 0; otherwise the view receives null. A model failure becomes code 999 with a fixed
 * network-timeout message.
 */
package com.galberex.comm.activity.zichanactivity;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZiChanTotalImpl extends BasePresenter<CVZiChanTotal.IVVZiChanTotal, MVZiChanTotalImpl> implements CVZiChanTotal.IPVZiChanTotal {
    public PVZiChanTotalImpl(Context context, CVZiChanTotal.IVVZiChanTotal iView) {
        super(context, iView, new MVZiChanTotalImpl());
    }

    /**
     * 获取总资产信息
     */
    @Override
    public void getInfo(final Map<String, String> params) {
        // Fetches the summary info; callBackgetInfo is called for each outcome: status 0, any
        // other status, or a failure.
        mModel.get_ZiChanToatal_Info(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "发送聊天信息接口返回--->" + str);
                JSONObject jsonAll = JSONObject.parseObject(str);
                // Example: a body with status 0 gives callBackgetInfo(0, whole object, msg), and a
                // body with status 1 gives callBackgetInfo(1, null, msg).
                int code = jsonAll.getInteger("status");
                if (code == 0) {
                    mView.callBackgetInfo(code, jsonAll, jsonAll.getString("msg"));
                } else
                    mView.callBackgetInfo(code, null, jsonAll.getString("msg"));

            }

            @Override
            public void onFail(String msg) {
                // Same 999 convention as the other two requests, so the view can treat failures
                // alike across all three callbacks.
                mView.callBackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }

    @Override
    public void getRewardList(Map<String, String> params) {
        // Same flow as getInfo, but every outcome is reported through callBackgetRewardList.
        mModel.get_ZiChanToatal_RewarList(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "发送聊天信息接口返回--->" + str);
                JSONObject jsonAll = JSONObject.parseObject(str);
                int code = jsonAll.getInteger("status");
                if (code == 0) {
                    mView.callBackgetRewardList(code, jsonAll, jsonAll.getString("msg"));
                } else
                    mView.callBackgetRewardList(code, null, jsonAll.getString("msg"));

            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetRewardList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }

    @Override
    public void getDataList(Map<String, String> params) {
        // Same flow as getInfo, but every outcome is reported through callBackgetDataList.
        mModel.get_ZiChanToatal_DataList(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "发送聊天信息接口返回--->" + str);
                JSONObject jsonAll = JSONObject.parseObject(str);
                int code = jsonAll.getInteger("status");
                if (code == 0) {
                    mView.callBackgetDataList(code, jsonAll, jsonAll.getString("msg"));
                } else
                    mView.callBackgetDataList(code, null, jsonAll.getString("msg"));

            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetDataList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }
}
