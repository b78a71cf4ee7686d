/*
 * Loads a record list and one record's details through two model calls, get_Kc_Txrecord and
 * get_Kc_TxInfo, and answers each on a separate view callback. Every reply is turned into a
 * string, parsed with fastjson and logged before its status decides whether the view gets the
 * parsed object. A failed call becomes status 999.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTxRecordImpl extends BasePresenter<CVTxRecord.IVVTxRecord, MVTxRecordImpl> implements CVTxRecord.IPVTxRecord {
    public PVTxRecordImpl(Context context, CVTxRecord.IVVTxRecord ivTxRecord) {
        // The model is created here rather than passed in by the caller.
        super(context, ivTxRecord, new MVTxRecordImpl());
    }

    @Override
    public void getRecord(Map<String, String> map) {
        mModel.get_Kc_Txrecord(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                int status = js.getInteger("status");
                // A reply with status 3 is handled like 0, so the view gets (3, js, msg). A status
                // of 2 would give (2, null, msg).
                if (status == 0 || status == 3) {
                    mView.callBackgetRecord(status, js, js.getString("msg"));
                } else {
                    mView.callBackgetRecord(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Whatever errorMsg says, the view sees 999 with a fixed timeout text, so it
                // cannot tell failure causes apart.
                mView.callBackgetRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getInfo(Map<String, String> map) {
        mModel.get_Kc_TxInfo(new RxObservable() {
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
                mView.callBackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
