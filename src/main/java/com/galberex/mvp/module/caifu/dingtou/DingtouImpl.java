/*
 * Presenter for the fund screens. Each method passes the request parameters to DingtouModel with
 * an RxObservable, parses the reply as JSON and reports it to the view. Status 0 counts as
 * success. Any other status sends null data with the server's msg, and a failed request reports
 * status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.caifu.dingtou;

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

public class DingtouImpl extends BasePresenter<IDingtou.DingtouCallback, DingtouModel>
        implements IDingtou.DingtouPresenter {

    public DingtouImpl(Context context, IDingtou.DingtouCallback dingtouCallback) {
        super(context, dingtouCallback, new DingtouModel());
    }

    /**
     * isTarget decides how a successful reply is read: true hands the data object to
     * callbackTargetListByType with an empty message, and false parses the data array into
     * FundListBean objects for callbackFundListByType. Error statuses and failures go to
     * callbackFundListByType whichever value isTarget has.
     */
    @Override
    public void getFundListByType(Map<String, String> params, boolean isTarget) {
        mModel.getFundListByType(new RxObservable() {
            @Override
            public void onSuccess(Object jsonObject) {
                String result = SysUtils.getJsonString(jsonObject);
                JSONObject res = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                // status is read from the parsed body, not from the transport, so a delivered
                // reply with a non-zero status takes the error branch.
                int status = res.getInteger("status");
                if (status == 0) {
                    if (isTarget) {
                        mView.callbackTargetListByType(status, res.getJSONObject("data"), "");
                    } else {
                        List<FundListBean> data = JSONObject.parseArray(JSONArray.toJSONString(res
                                        .getJSONArray("data")),
                                FundListBean.class);
                        mView.callbackFundListByType(status, data, res.getString("msg"));
                    }
                } else {
                    mView.callbackFundListByType(status, null, res.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callbackFundListByType(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    /**
     * Success hands the data object to callbackFundDetail with an empty message; an error status
     * or a failure reaches the same callback with null data.
     */
    @Override
    public void getFundDetail(Map<String, String> params, boolean isTarget) {
        mModel.getFundDetail(new RxObservable() {
            @Override
            public void onSuccess(Object jsonObject) {
                String result = SysUtils.getJsonString(jsonObject);
                JSONObject res = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                int status = res.getInteger("status");
                if (status == 0) {
                    mView.callbackFundDetail(status, res.getJSONObject("data"), "");
                } else {
                    mView.callbackFundDetail(status, null, res.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callbackFundDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
