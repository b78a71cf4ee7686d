/*
 * Presenter that sends the two subscription requests through SubscriptionModel and turns each
 * reply into exactly one callback on the view. Both methods take the same path: the reply is
 * converted to a JSON string, parsed, logged, and its integer status chooses what the view
 * receives. Status 0 passes the data object with an empty message, and any other status passes
 * null data with the server's msg. A transport failure passes status 999, null data and a fixed
 * timeout message. mModel, mView and TAG come from BasePresenter.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class SubscriptionImpl extends BasePresenter<ISubscription.SubscriptionCallback,SubscriptionModel> implements
        ISubscription.SubscriptionPresenter {
    public SubscriptionImpl(Context context, ISubscription.SubscriptionCallback mView) {
        super(context, mView,new SubscriptionModel());
    }

    @Override
    public void getSubscriptionDetail(Map<String, String> params) {
        mModel.getSubscriptionDetail(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String result = SysUtils.getJsonString(data);
                JSONObject jsonObject = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                // The value is unboxed into an int, so the reply is expected to carry a status
                // field; 0 is the only value treated as success.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackSubscriptionDetail(status, jsonObject.getJSONObject("data"), "");
                } else {
                    //显示提示
                    mView.callbackSubscriptionDetail(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String fail) {
                // The fail text is not forwarded; the view only sees 999 and the fixed message, so
                // any nonzero status sends it to its error branch.
                mView.callbackSubscriptionDetail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void subscription(Map<String, String> params) {
        mModel.subscription(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String result = SysUtils.getJsonString(data);
                JSONObject jsonObject = JSONObject.parseObject(result);
                Log.i(TAG, "获取认购详情的参数--->" + result);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackSubscription(status, jsonObject.getJSONObject("data"), "");
                } else {
                    //显示提示
                    mView.callbackSubscription(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String fail) {
                mView.callbackSubscription(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
