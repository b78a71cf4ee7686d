/*
 * Asks the model for the user's real-name verification status and turns the JSON reply into one
 * view callback. The reply is parsed with fastjson. Status 0 passes the "data" object on, and
 * status 2 also posts a logout event. Every other status, and a failed request, reaches the view
 * with null data and a message.
 */
package com.galberex.comm.activity;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVGoToRealNameImpl extends BasePresenter<CVGoToRealName.IVVGoToRealName, MVGoToRealNameImpl> implements CVGoToRealName.IPVGoToRealName {
    public PVGoToRealNameImpl(Context context, CVGoToRealName.IVVGoToRealName mView) {
        super(context, mView, new MVGoToRealNameImpl());
    }

    @Override
    public void verifyStatus(Map<String, String> params) {
        // The params go straight to the model, and the result arrives later in onSuccess or onFail
        // rather than as a return value.
        mModel.getRealNmeStatus(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String res = SysUtils.getJsonString(o);
                JSONObject resultObject = JSONObject.parseObject(res);
                Log.i(TAG, "获取用户实名认证状态接口返回的参数--->" + res);
                // getInteger returns an Integer, so unboxing it into an int throws if the reply
                // has no "status" key.
                int status = resultObject.getInteger("status");
                if (status == 0) {
                    mView.callBackverifyStatus(status, resultObject.getJSONObject("data"), resultObject.getString("msg"));
                } else if (status == 2) {
                    // Status 2 also posts RefreshEvent(RefreshEvent.LOGOUT, null) on the bus before the view is
                    // told.
                    RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT, null));
                    mView.callBackverifyStatus(status, null, resultObject.getString("msg"));
                } else {
                    mView.callBackverifyStatus(status, null, resultObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // A failed request is reported as status 999, so the view handles server and
                // network outcomes through the same callback.
                mView.callBackverifyStatus(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);


    }
}
