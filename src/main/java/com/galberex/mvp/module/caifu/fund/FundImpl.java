/*
 * Presenter that fetches fund data through FundModel and reports it to an IFund.FundCallback view.
 * Each request passes the signed argument map and an RxObservable to the model. onSuccess parses
 * the JSON reply, reads "status" and picks the view callback. onFail reports the local code 999
 * with a fixed timeout message.
 */
package com.galberex.mvp.module.caifu.fund;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.fund.FundListBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class FundImpl extends BasePresenter<IFund.FundCallback, FundModel> implements IFund.FundPresenter {

    public FundImpl(Context context, IFund.FundCallback view) {
        super(context, view, new FundModel());
    }

    @Override
    public void getFundListByType(Map<String, String> args, boolean isTarget) {
        mModel.getFundListByType(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(FundImpl.this.TAG, "获取合伙人信息返回的参数--->" + json);
                //后台返回的状态
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    if (isTarget) {
                        mView.callbackTargetListByType(status, jsonObject.getJSONObject("data"), "");
                    }else {
                        // The "data" array is serialized and parsed again to get typed
                        // FundListBean elements.
                        List<FundListBean> fundListBeans = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")),FundListBean.class);
                        mView.callbackFundListByType(status, fundListBeans, jsonObject.getString("msg"));
                    }
                } else {
                    mView.callbackFundListByType(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                //本地错误信息
                mView.callbackFundListByType(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, args);
    }

    @Override
    public void getFundDetail(Map<String, String> args) {
        mModel.getFundDetail(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(FundImpl.this.TAG, "获取合伙人信息返回的参数--->" + json);
                //后台返回的状态
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackFundDetail(status, jsonObject.getJSONObject("data"), "");
                } else {
                    mView.callbackFundDetail(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                //本地错误信息
                mView.callbackFundDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, args);
    }
}
