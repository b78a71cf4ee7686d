/*
 * Presenter for the buy and sell record screen: it hands each request map to
 * MVBuyAndSellRecordImpl together with an RxObservable that parses the reply and calls the view.
 * Both loads follow the same rule: status 0 passes the data object, any other status passes null,
 * and a failed request reports status 999 with a fixed timeout message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBuyAndSellRecordImpl extends BasePresenter<CVBuyAndSellRecord.IVVBuyAndSellRecord, MVBuyAndSellRecordImpl> implements CVBuyAndSellRecord.IPVBuyAndSellRecord {

    /**
     * Creates its own model, so a caller supplies only the context and the view.
     */
    public PVBuyAndSellRecordImpl(Context mContext, CVBuyAndSellRecord.IVVBuyAndSellRecord iView) {
        super(mContext, iView, new MVBuyAndSellRecordImpl());
    }

    @Override
    public void getSellList(Map<String, String> map) {
        mModel.getSellList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(o));
                // getInteger returns an Integer, and unboxing it into an int throws if the reply
                // has no status field.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackSellList(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    // On a non-zero status the view gets null data, so it must check for null
                    // before reading fields.
                    mView.callBackSellList(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure text is dropped; status 999 and this fixed message are
                // reported for every failure.
                mView.callBackSellList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getBuyList(Map<String, String> map) {
        mModel.getBuyList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(o));
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackBuyList(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackBuyList(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackBuyList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
