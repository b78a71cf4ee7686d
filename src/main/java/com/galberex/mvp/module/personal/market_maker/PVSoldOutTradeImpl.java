/*
 * Presenter for the market-maker buy and sell record list. It forwards the caller's params to its
 * model, parses the JSON reply with fastjson, and reports to the view through
 * calBackBuySoldRecord. The view gets the full object only when status is 0, and status 999 when
 * the request itself fails.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSoldOutTradeImpl extends BasePresenter<CVSoldOutTrade.IVVSoldOutTrade, MVSoldOutTradeImpl>
        implements CVSoldOutTrade.IPVSoldOutTrade {

    public PVSoldOutTradeImpl(Context context, CVSoldOutTrade.IVVSoldOutTrade view) {
        // Each presenter creates its own model, which getBuySoldRecord reaches through mModel.
        super(context, view, new MVSoldOutTradeImpl());
    }

    /**
     * 获取做市商买入卖出记录
     * */
    @Override
    public void getBuySoldRecord(Map<String, String> params) {
        mModel.getBuySoldRecord(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String s = SysUtils.getJsonString(tag);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG,"获取做市商买入卖出记录接口返回的参数--->" + s );
                // status is unboxed into an int, so the reply must include it.
                int status = jsonObject.getInteger("status");

                // For a non-zero status the view receives null data and only the server msg.
                if (status == 0) {
                    mView.calBackBuySoldRecord(status ,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.calBackBuySoldRecord(status,null,jsonObject.getString("msg"));
                }
            }
            @Override
            public void onFail(String errorMsg) {
                // The model's errorMsg is not passed on; the view sees 999 and a fixed message.
                mView.calBackBuySoldRecord(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
