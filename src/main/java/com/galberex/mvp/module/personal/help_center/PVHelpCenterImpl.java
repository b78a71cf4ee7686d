/*
 * Presenter for the help-center home: getHelpCenter and getHelpModule each call the
 * MVHelpCenterImpl method of the same name and answer through callbackHelpCenterData or
 * callbackgetHelpModule. Replies are converted to a JSON string, parsed and logged. Status 0 hands
 * the view the entire parsed reply, any other status hands it null data, and both carry the
 * reply's msg. A failed request yields status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVHelpCenterImpl extends BasePresenter<CVHelpCenter.IVVHelpCenter, MVHelpCenterImpl> implements
        CVHelpCenter.IPVHelpCenter {

    public PVHelpCenterImpl(
            Context context,
            CVHelpCenter.IVVHelpCenter iVHelpCenter) {
        // The presenter builds its own MVHelpCenterImpl; the handlers reach it as mModel and the
        // view as mView.
        super(context, iVHelpCenter, new MVHelpCenterImpl());
    }

    @Override
    public void getHelpCenter(Map<String, String> params) {
        mModel.getHelpCenter(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "帮助中心列表接口--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // The full reply, not its data member, is passed, so the view picks out the
                    // fields it needs.
                    mView.callbackHelpCenterData(status, object, object.getString("msg"));
                } else {
                    mView.callbackHelpCenterData(status, null, object.getString("msg"));

                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure text is not forwarded; the view always gets status 999 and
                // this message.
                mView.callbackHelpCenterData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getHelpModule(Map<String, String> params) {
        mModel.getHelpModule(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(result);
                // This log line uses the same text as getHelpCenter's, so the log alone does not
                // show which of the two replies it is.
                Log.i(TAG, "帮助中心列表接口--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // As with getHelpCenter, status 0 delivers the whole parsed reply, and other
                    // statuses deliver null data with the reply's msg.
                    mView.callbackgetHelpModule(status, object, object.getString("msg"));
                } else {
                    mView.callbackgetHelpModule(status, null, object.getString("msg"));

                }
            }

            @Override
            public void onFail(String msg) {
                // As in getHelpCenter, any failure is reported as status 999 with the fixed
                // message, and the model's text is not passed on.
                mView.callbackgetHelpModule(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
