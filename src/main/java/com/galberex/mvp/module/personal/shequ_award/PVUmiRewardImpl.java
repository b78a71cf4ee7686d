/*
 * Runs two requests through its model and relays every reply to the view. Each method passes the
 * caller's map with an RxObservable. A success is converted by SysUtils.getJsonString, parsed with
 * fastjson and logged, then sent on as status, object and msg. A failure is sent as status 999
 * with a null object.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVUmiRewardImpl extends BasePresenter<CVUmiReward.IVUmiReward, MVUmiRewardImpl> implements CVUmiReward.IPUmiReward {
    /**
     * BasePresenter keeps the view and a new MVUmiRewardImpl, reached below as mView and mModel.
     */
    public PVUmiRewardImpl(Context context, CVUmiReward.IVUmiReward 风险评测重新测试) {
        super(context, 风险评测重新测试, new MVUmiRewardImpl());
    }

    @Override
    public void getRewardInfo(Map<String, String> params) {
        // Calls the model's getReward_Info; the outcome arrives asynchronously through
        // callbackRewardInfo.
        mModel.getReward_Info(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"风险评测重新测试接口数据--->"+jsonString);
                // The view gets the status, whole object and msg whatever the status, and
                // interprets them itself.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callbackRewardInfo(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callbackRewardInfo(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure the view receives 999 and a null object, so it must null-check before
                // reading fields.
                mView.callbackRewardInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getList(Map<String, String> params) {
        // getList follows the same steps through getReward_List and callbackgetList.
        mModel.getReward_List(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"风险评测重新测试接口数据--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callbackgetList(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callbackgetList(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackgetList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
