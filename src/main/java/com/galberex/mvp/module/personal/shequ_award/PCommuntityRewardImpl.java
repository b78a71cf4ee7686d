/*
 * Presenter that asks MCommuntityRewardImpl for the community rewards and forwards the outcome to
 * the view. A successful response is parsed as JSON, its status becomes the flag, and the view
 * receives the flag, the object and its msg. A failed request reaches the view as flag 999 with a
 * null object and a fixed message.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PCommuntityRewardImpl extends BasePresenter<CVCommuntityreward.IVCommuntityreward, MCommuntityRewardImpl>
        implements CVCommuntityreward.IPCommuntityreward {
    public PCommuntityRewardImpl(Context context, CVCommuntityreward.IVCommuntityreward iView) {
        // Each presenter builds its own model instance here.
        super(context, iView, new MCommuntityRewardImpl());
    }

    @Override
    public void getInfo(Map<String, String> parms) {
        mModel.getCommunity_rewards(new RxObservable() {

            @Override
            public void onSuccess(Object data) {
                // SysUtils.getJsonString turns the raw response into text before fastjson parses
                // it into a JSONObject.
                String jsonString = SysUtils.getJsonString(data);
                JSONObject jsonObj = JSONObject.parseObject(jsonString);

                Log.i(PCommuntityRewardImpl.this.TAG, "风险评测重新测试接口数据--->" + jsonString);
                // The Integer is unboxed into an int, so the response must carry a status field.
                int flag = jsonObj.getInteger("status");

                // Both branches make the same call, so the view decides what each status means.
                if (flag == 0) {

                    mView.callbackgetInfo(flag, jsonObj, jsonObj.getString("msg"));
                } else {
                    mView.callbackgetInfo(flag, jsonObj, jsonObj.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // 999 sits outside the statuses read from responses, so the view can tell a
                // network failure apart; jsonObj is null here and must not be read.
                mView.callbackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }

        }, parms);
    }

}
