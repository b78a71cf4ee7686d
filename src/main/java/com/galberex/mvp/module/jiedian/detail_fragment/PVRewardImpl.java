/*
 * Presenter for the reward screen: getRewardInfo sends the map through MVRewardImpl, parses the
 * reply with fastjson, logs it, and reports its status to callBackgetRewardInfo on the view held
 * in mView.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVRewardImpl extends BasePresenter<CVReward.IVVReward, MVRewardImpl> implements CVReward.IPVReward {

    public PVRewardImpl(Context context, CVReward.IVVReward view) {
        super(context, view, new MVRewardImpl());

    }

    @Override
    public void getRewardInfo(Map<String, String> params) {
        mModel.get_Invest_Reward(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonStr = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + jsonStr);
                int backStatus = json.getInteger("status");
                // Statuses 0 and 3 pass the parsed body; any other status passes null with the
                // server's msg.
                if (backStatus == 0 || backStatus == 3) {
                    mView.callBackgetRewardInfo(backStatus, json, json.getString("msg"));
                } else {
                    mView.callBackgetRewardInfo(backStatus, null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Failures arrive as status 999 with a fixed message and no body.
                mView.callBackgetRewardInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
