/*
 * Presenter for the balance screen that forwards the view's parameter maps to MVBalanceImpl and
 * turns each response into one call on the view. getGroupInfo pairs with callBackgetGroupInfo and
 * getDetail with callBackgetDetail; both parse the reply into a fastjson object, log it and read
 * its integer status. The model is created in the constructor and reached through mModel, the view
 * through mView.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBalanceImpl extends BasePresenter<CVBalance.IVVBalance, MVBalanceImpl> implements CVBalance.IPVBalance {

    public PVBalanceImpl(Context context, CVBalance.IVVBalance view) {
        super(context, view, new MVBalanceImpl());

    }

    @Override
    public void getGroupInfo(Map<String, String> params) {
        mModel.getInvestGroup(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonStr = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + jsonStr);
                int backStatus = json.getInteger("status");
                // Only statuses 0 and 3 hand the parsed body to the view; any other status passes
                // null, so the view must read backObj only for those two codes.
                if (backStatus == 0 || backStatus == 3) {
                    mView.callBackgetGroupInfo(backStatus, json, json.getString("msg"));
                } else {
                    mView.callBackgetGroupInfo(backStatus, null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Transport failures are reported as status 999 with a fixed message and no body,
                // keeping them apart from server statuses.
                mView.callBackgetGroupInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getDetail(Map<String, String> params) {
        mModel.getMarketData(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonStr = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + jsonStr);
                int backStatus = json.getInteger("status");
                if (backStatus == 0 || backStatus == 3) {
                    mView.callBackgetDetail(backStatus, json, json.getString("msg"));
                } else {
                    mView.callBackgetDetail(backStatus, null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
