/*
 * Loads the list for a single help-center tab and reports it to the view. getHelpCenterSecond
 * hands the model an RxObservable; success parses the JSON response and calls
 * callbackHelpCenterSecond once, and failure calls it with a fixed status and message.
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
 * 功能：帮助中心--单个标签页面P层的实现
 */

public class PVHelpCenterSecondImpl extends BasePresenter<CVHelpCenterSecond.IVVHelpCenterSecond, MVHelpCenterSecondImpl>
        implements CVHelpCenterSecond.IPVHelpCenterSecond {

    public PVHelpCenterSecondImpl(Context context, CVHelpCenterSecond.IVVHelpCenterSecond VView) {

        super(context, VView, new MVHelpCenterSecondImpl());
    }

    @Override
    public void getHelpCenterSecond(Map<String, String> params) {

        mModel.getHelpCenterSecond(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "帮助中心耳机页面列表接口--->" + result);
                int status = object.getInteger("status");
                // Status 0 passes the whole response object to the view; other statuses pass null
                // plus the server's msg.
                if (status == 0) {
                    mView.callbackHelpCenterSecond(status, object, object.getString("msg"));

                } else {
                    mView.callbackHelpCenterSecond(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // Any transport error is reported as status 999 with a fixed timeout message
                // rather than the error string.
                mView.callbackHelpCenterSecond(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
