/*
 * Fetches market transfer records and the details of one transfer, each through its own model call
 * and its own view callback. Both requests follow one flow: the model answers through an
 * RxObservable, and the reply is turned into a string, parsed with fastjson and logged. Its status
 * field then decides whether the parsed JSON reaches the view. The two calls share no state, so
 * either may be made first or alone.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTransRecordImpl extends BasePresenter<CVTransRecord.IVVTransRecord, MVTransRecordImpl> implements CVTransRecord.IPVTransRecord {
    public PVTransRecordImpl(Context context, CVTransRecord.IVVTransRecord ivTransRecord) {
        // The presenter gets a new model instance here and later reaches it as mModel.
        super(context, ivTransRecord, new MVTransRecordImpl());
    }

    @Override
    public void getRecord(Map<String, String> map) {
        mModel.market_Trans_Record(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                int status = js.getInteger("status");
                // Statuses 0 and 3 deliver the full JSON, while any other status sends null data
                // with the reply's msg, so the view must check status before it reads data.
                if (status == 0 || status == 3) {
                    mView.callBackgetRecord(status, js, js.getString("msg"));
                } else {
                    mView.callBackgetRecord(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getInfo(Map<String, String> map) {
        mModel.market_Trans_Info(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                int status = js.getInteger("status");
                if (status == 0 || status == 3) {
                    mView.callBackgetInfo(status, js, js.getString("msg"));
                } else {
                    mView.callBackgetInfo(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Failure works as in getRecord: status 999, null data and a fixed message,
                // whatever errorMsg holds.
                mView.callBackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
