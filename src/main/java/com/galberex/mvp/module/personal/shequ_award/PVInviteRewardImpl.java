/*
 * Runs two requests through its model and relays each reply to the view. Each method passes the
 * caller's map along with an RxObservable. A success is converted by SysUtils.getJsonString,
 * parsed with fastjson, logged and forwarded as status, object and msg. A failure is forwarded as
 * status 999 with a null object.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVInviteRewardImpl extends BasePresenter<CVInviteReward.IVInviteReward,MVInviteRewardImpl> implements CVInviteReward.IPInviteReward{
    /**
     * BasePresenter stores the view and a fresh MVInviteRewardImpl, which the methods use as mView
     * and mModel.
     */
    public PVInviteRewardImpl(Context context, CVInviteReward.IVInviteReward 风险评测重新测试) {
        super(context, 风险评测重新测试, new MVInviteRewardImpl());
    }

    @Override
    public void getrewardInfo(Map<String, String> params) {
        // The request runs through the model's getRewardInfo; its outcome comes later through
        // callbackgetrewardInfo, not as a return value.
        mModel.getRewardInfo(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"风险评测重新测试接口数据--->"+jsonString);
                // Whatever the status, the view receives it with the full object and msg.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callbackgetrewardInfo(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callbackgetrewardInfo(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure the view gets status 999, a null object and a fixed message.
                mView.callbackgetrewardInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getrewardList(Map<String, String> params) {
        // getrewardList repeats these steps with the model's getRewardList and the view's
        // callbackgetrewardList.
        mModel.getRewardList(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"风险评测重新测试接口数据--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callbackgetrewardList(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callbackgetrewardList(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackgetrewardList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
