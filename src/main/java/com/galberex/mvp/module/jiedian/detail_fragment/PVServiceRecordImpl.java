/*
 * Presenter for the service-record screen: getServiceRecord sends the map through
 * MVServiceRecordImpl, parses the reply with fastjson, logs it, and reports its status to
 * callBackServiceRecord on the view held in mView.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVServiceRecordImpl extends BasePresenter<CVServiceRecord.IVVServiceRecord, MVServiceRecordImpl> implements CVServiceRecord.IPVServiceRecord {

    public PVServiceRecordImpl(Context context, CVServiceRecord.IVVServiceRecord view) {
        super(context, view, new MVServiceRecordImpl());

    }

    @Override
    public void getServiceRecord(Map<String, String> params) {
        mModel.getServiceRecord(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonStr = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + jsonStr);
                int backStatus = json.getInteger("status");
                // Statuses 0 and 3 pass the parsed body; any other status passes null with the
                // server's msg.
                if (backStatus == 0 || backStatus == 3) {
                    mView.callBackServiceRecord(backStatus, json, json.getString("msg"));
                } else {
                    mView.callBackServiceRecord(backStatus, null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Failures arrive as status 999 with a fixed message and no body, separate from
                // server statuses.
                mView.callBackServiceRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
