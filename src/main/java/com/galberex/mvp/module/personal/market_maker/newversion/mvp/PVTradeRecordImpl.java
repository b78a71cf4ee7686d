/*
 * Presenter for the market maker's overall trade record list, with a single method, getList, that
 * forwards query parameters to the model and reports the outcome to the view. Unlike the detail
 * presenters, a success passes only the reply's data object rather than the whole parsed reply.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 文件名：PVTradeRecordImpl
 * 描    述：做市商整体交易记录Presenter类
 */

public class PVTradeRecordImpl extends BasePresenter<CVTradeRecord.IVVTradeRecord, MVTradeRecordImpl> implements CVTradeRecord.IPVTradeRecord {
    public PVTradeRecordImpl(Context context, CVTradeRecord.IVVTradeRecord iVTakeUSDsProgressDetail) {
        super(context, iVTakeUSDsProgressDetail, new MVTradeRecordImpl());
    }

    @Override
    public void getList(Map<String, String> params) {
        mModel.getList(new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String data = SysUtils.getJsonString(value);
                // When status is 0, the view receives result1's data child object. If the reply
                // has no data key, fastjson's getJSONObject returns null, so the view can still
                // receive null on success.
                JSONObject result1 = JSONObject.parseObject(data);
                int status = result1.getInteger("status");
                if (status == 0) {
                    mView.callBackgetList(status, result1.getJSONObject("data"), result1.getString("msg"));
                } else {
                    mView.callBackgetList(status, null, result1.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // A failed call is reported as status 999 with a fixed network message, and the
                // list payload is null.
                mView.callBackgetList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
