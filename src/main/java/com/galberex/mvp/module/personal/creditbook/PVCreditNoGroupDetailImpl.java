/*
 * Presenter that fetches a trade detail for its view. getCaifuTradeDetail hands the caller's map
 * straight to its own model, parses the JSON reply with fastjson, and answers through
 * callBackCaifuTradeDetail exactly once per request.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCreditNoGroupDetailImpl extends BasePresenter<CVCreditNoGroupDetail.IVVCreditNoGroupDetail, MVCreditNoGroupDetailImpl> implements CVCreditNoGroupDetail.IPVCreditNoGroupDetail {

    public PVCreditNoGroupDetailImpl(Context mContext, CVCreditNoGroupDetail.IVVCreditNoGroupDetail iVMainView) {
        super(mContext, iVMainView, new MVCreditNoGroupDetailImpl());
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
                // On status 0 the view receives the whole parsed object as data. For any other
                // status, data is null and only status and the server's msg are passed on.
                if (status == 0) {
                    mView.callBackCaifuTradeDetail(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackCaifuTradeDetail(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure text is ignored, and the view gets code 999 and a fixed
                // network-timeout message instead.
                mView.callBackCaifuTradeDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
