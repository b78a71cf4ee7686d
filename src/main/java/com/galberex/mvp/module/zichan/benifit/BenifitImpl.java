/*
 * Turns the two benefit requests into view callbacks. Each public method passes its parameters to
 * BenifitModel along with an anonymous RxObservable, which parses the reply with fastjson and
 * reports back through mView. The reply's status field picks the branch: 0 sends the data with an
 * empty message, and any other value sends null data with the server's msg text. mModel, mView and
 * TAG come from BasePresenter, which receives the model built in the constructor.
 */
package com.galberex.mvp.module.zichan.benifit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.TotalBenifitBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class BenifitImpl extends BasePresenter<IBenifit.BenifitCallback, BenifitModel> implements IBenifit.BenifitPresenter {

    /**
     * Builds a new BenifitModel for each presenter instance, so presenters never share a model.
     */
    public BenifitImpl(Context mContext, IBenifit.BenifitCallback mView) {
        super(mContext, mView, new BenifitModel());
    }

    @Override
    public void getTotalBenifit(Map<String, String> params) {

        mModel.getTotalBenifit(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                // The result is converted to a JSON string first so that the same text can be
                // logged and then parsed.
                String strObj = SysUtils.getJsonString(obj);
                JSONObject resp = JSONObject.parseObject(strObj);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + strObj);
                int status = resp.getInteger("status");
                if (status == 0) {
                    mView.callbackTotalBenifit(status, resp.getJSONObject("data"), "");
                } else {
                    mView.callbackTotalBenifit(status, null, resp.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // The error text given to onFail is not forwarded; on this path the view gets
                // status 999 and a fixed message.
                mView.callbackTotalBenifit(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getBenifitByMonth(Map<String, String> params) {
        mModel.getBenifitByMonth(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String strObj = SysUtils.getJsonString(obj);
                JSONObject resp = JSONObject.parseObject(strObj);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + strObj);
                int status = resp.getInteger("status");
                if (status == 0) {
                    // The data array is serialized and parsed again so that fastjson maps each
                    // element onto TotalBenifitBean.BenifitBean, which gives the view a typed list
                    // instead of raw JSON.
                    String strBenifitJsonArray = JSONArray.toJSONString(resp.getJSONArray("data"));
                    List<TotalBenifitBean.BenifitBean> benifitList =
                            JSONObject.parseArray(strBenifitJsonArray, TotalBenifitBean.BenifitBean.class);
                    mView.callbackBenifitByMonth(status, benifitList, "");
                } else {
                    mView.callbackBenifitByMonth(status, null, resp.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackBenifitByMonth(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
