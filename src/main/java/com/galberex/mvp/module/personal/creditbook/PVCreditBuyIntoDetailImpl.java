/*
 * Presenter that fetches one trade detail. getCaifuTradeDetail passes the caller's map unchanged
 * to its model, parses the JSON reply with fastjson, and reports to the view through
 * callBackCaifuTradeDetail once per request.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCreditBuyIntoDetailImpl extends BasePresenter<CVCreditBuyIntoDetail.IVVCreditBuyIntoDetail, MVCreditBuyIntoDetailImpl> implements CVCreditBuyIntoDetail.IPVCreditBuyIntoDetail {

    public PVCreditBuyIntoDetailImpl(Context mContext, CVCreditBuyIntoDetail.IVVCreditBuyIntoDetail iVMainView) {
        super(mContext, iVMainView, new MVCreditBuyIntoDetailImpl());
    }

    @Override
    public void getCaifuTradeDetail(Map<String, String> map) {
        mModel.getCaifuTradeDetail(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "获取信用账本买入详情接口数据--->" + json);
                int status = parseJson.getInteger("status");
                // Status 0 sends the whole parsed reply as data. Any other status sends null data
                // with the server's msg, so the view must check status before reading data.
                if (status == 0) {
                    mView.callBackCaifuTradeDetail(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackCaifuTradeDetail(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Transport failures drop the model's msg and always report code 999 with a fixed
                // network-timeout text.
                mView.callBackCaifuTradeDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
