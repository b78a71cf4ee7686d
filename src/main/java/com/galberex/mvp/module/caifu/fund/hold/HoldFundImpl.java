/*
 * Fetches a held fund's summary and its history through FundModel and reports each outcome to the
 * view callback. Each method passes the signed params map with an RxObservable. The success path
 * parses the response text as JSON and branches on its "status". Status 0 sends the data to the
 * view, and any other status sends null data with the server's "msg". A failure at transport level
 * reports status 999 with a fixed network-timeout message, so the view's status-0 checks treat it
 * as an error.
 */
package com.galberex.mvp.module.caifu.fund.hold;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.caifu.fund.FundModel;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class HoldFundImpl extends BasePresenter<IHoldFund.HoldFundCallback, FundModel> implements IHoldFund.HoldFundPresenter {

    public HoldFundImpl(Context context, IHoldFund.HoldFundCallback _IView) {
        super(context, _IView, new FundModel());
    }

    @Override
    public void getHoldFundById(Map<String,String> params) {
        mModel.get_FundHoldBuyID(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                // The raw response is turned into a JSON string and parsed, and "status" decides
                // which callback arguments are used.
                String result = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // The whole response object is passed on, and HoldFundActivity reads the
                    // "data" field from it.
                    mView.callbackgetHoldFundById(status, jsonObject,  "");
                } else {
                    mView.callbackgetHoldFundById(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // Transport errors become status 999 with a fixed message. The error text from the
                // model is not passed to the view.
                mView.callbackgetHoldFundById(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);

    }

    @Override
    public void getHoldFundHistory(Map<String, String> params) {
        mModel.getFundHistory(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String result = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // The "data" array is serialised back to text and parsed into a list of
                    // InnerBookBean for the view.
                    List<InnerBookBean> myFriendBeans = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), InnerBookBean.class);
                    mView.callbackHoldFundHistory(status, myFriendBeans, "");
                } else {
                    // On a non-zero status the list is null and msg carries the server's reason.
                    mView.callbackHoldFundHistory(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackHoldFundHistory(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);

    }
}
