/*
 * Requests the help-center search list through the model and hands the outcome to the view. The
 * constructor builds the model, and getHelpCenterSearch passes the model an RxObservable whose
 * onSuccess or onFail ends in one callbackgetHelpCenterSearch call carrying a status, the parsed
 * payload or null, and a message.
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
 * 功能：帮助中心搜索页面的列表的接口
 */

public class PVHelpCenterSearchImpl extends BasePresenter<CVHelpCenterSearch.IVVHelpCenterSearch, MVHelpCenterSearchImpl>
        implements CVHelpCenterSearch.IPVHelpCenterSearch {

    public PVHelpCenterSearchImpl(Context context, CVHelpCenterSearch.IVVHelpCenterSearch VView) {

        super(context, VView, new MVHelpCenterSearchImpl());
    }

    @Override
    public void getHelpCenterSearch(Map<String, String> params) {

        mModel.getHelpCenterSearch(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "帮助中心列表接口--->" + result);
                int status = object.getInteger("status");
                // Status 0 forwards the whole parsed response object, not just its data field; any
                // other status forwards null with the server's msg.
                if (status == 0) {
                    mView.callbackgetHelpCenterSearch(status, object, object.getString("msg"));

                } else {
                    mView.callbackgetHelpCenterSearch(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {

                // Transport failures report status 999 with a fixed network-timeout message, and
                // the error text from the model is dropped.
                mView.callbackgetHelpCenterSearch(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }


}
