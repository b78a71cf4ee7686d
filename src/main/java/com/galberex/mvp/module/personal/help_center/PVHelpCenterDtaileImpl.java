/*
 * Presenter for a help question's detail page: it forwards each request to MVHelpCenterDtaileImpl
 * and reports the reply to the view's callback of the same role. Each success handler converts the
 * reply to a JSON string, parses and logs it, then checks status. Status 0 passes the entire
 * parsed reply, not just its data member; any other status passes null; both carry the reply's
 * msg. A failed request gives status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.help_center;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVHelpCenterDtaileImpl extends BasePresenter<CVHelpCenterDtaile.IVVHelpCenterDtaile, MVHelpCenterDtaileImpl> implements
        CVHelpCenterDtaile.IPVHelpCenterDtaile {

    public PVHelpCenterDtaileImpl(
            Context context,
            CVHelpCenterDtaile.IVVHelpCenterDtaile iVWorkOrderUmiKefu) {
        // A new model is built for each presenter; the handlers below use it as mModel and report
        // to mView.
        super(context, iVWorkOrderUmiKefu, new MVHelpCenterDtaileImpl());
    }

    @Override
    public void getQuestionDetaile(Map<String, String> params) {
        mModel.getQuestionDetaile(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "帮助中心获取问题详情接口--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // Because the whole object is passed, the view reads data itself: a reply of
                    // status 0, msg "ok" and a data object arrives with data still nested inside
                    // the object it gets.
                    mView.callBackQuestionDetaile(status, object, object.getString("msg"));
                } else {
                    mView.callBackQuestionDetaile(status, null, object.getString("msg"));

                }
            }

            @Override
            public void onFail(String msg) {
                // The failure text from the model is discarded, so every failure shows the same
                // message with status 999.
                mView.callBackQuestionDetaile(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getRelevantQuestion(Map<String, String> params) {
        mModel.getRelevantQuestion(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "帮助中心获取相关问题列表接口--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // Same rule as the detail request: on status 0 the view gets the full reply,
                    // and it must look inside for the list.
                    mView.callBackRelevantQuestion(status, object, object.getString("msg"));
                } else {
                    mView.callBackRelevantQuestion(status, null, object.getString("msg"));

                }
            }

            @Override
            public void onFail(String msg) {
                // The related-question list fails the same way as the detail request, so the view
                // can tell failure by status 999 alone.
                mView.callBackRelevantQuestion(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void fixQuestionUseful(Map<String, String> params) {
        mModel.fixQuestionUseful(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(TAG, "帮助中心修改有用无用接口--->" + result);
                int status = object.getInteger("status");
                if (status == 0) {
                    // A status-0 reply to the useful update is passed whole; for other statuses
                    // data is null, so the view should rely on status and msg there.
                    mView.callBackFixQuestionUse(status, object, object.getString("msg"));
                } else {
                    mView.callBackFixQuestionUse(status, null, object.getString("msg"));

                }
            }

            @Override
            public void onFail(String msg) {
                // The failure message is the same fixed text as in the other two handlers.
                mView.callBackFixQuestionUse(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

}
