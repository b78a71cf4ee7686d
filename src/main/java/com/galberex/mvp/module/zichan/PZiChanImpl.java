/*
 * Presenter that turns the model's four API responses into view callbacks. Each request method
 * gives the model a fresh RxObservable together with the parameter map. On success the response is
 * turned into a JSON string, parsed with fastjson and logged, and its integer status decides what
 * the view receives. On failure the view gets status 999 and a fixed network-timeout message.
 */
package com.galberex.mvp.module.zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PZiChanImpl extends BasePresenter<CZiChan.IVDistri, MZiChanImpl> implements CZiChan.IPDistri {

    public PZiChanImpl(Context context, CZiChan.IVDistri view) {
        // The model is created here, so each presenter owns its own MZiChanImpl instance.
        super(context, view, new MZiChanImpl());
    }

    @Override
    public void getAssetInfomation(Map<String, String> map) {
        mModel.getAssetInfomation(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String s = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + s);
                // The response must carry a status field, because the Integer that getInteger
                // returns is unboxed into an int.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Only the nested data object is passed on success, whereas the record, detail
                    // and VIP callbacks receive the whole parsed response.
                    mView.callBackAssetInfomation(status, jsonObject.getJSONObject("data"), "");
                } else {
                    // On a non-zero status the view gets null in place of data, plus the server's
                    // msg text.
                    mView.callBackAssetInfomation(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // The error string from the request is dropped, so every transport failure looks
                // the same to the view: status 999.
                mView.callBackAssetInfomation(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getAssetInfoRecord(Map<String, String> map) {
        mModel.getAssetInfoRecord(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String s = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG, "获取资产首页活动记录信息返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // The whole response, including its status field, goes to the view, with an
                    // empty message.
                    mView.callBackAssetInfoRecord(status, jsonObject, "");
                } else {
                    mView.callBackAssetInfoRecord(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackAssetInfoRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);

    }

    @Override
    public void getDetailOpen(Map<String, String> map) {
        mModel.get_DetailOpen(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String s = SysUtils.getJsonString(o);
                Log.i(TAG, "获取首页余额数据接口返回--->" + s);
                JSONObject jsonObject = JSONObject.parseObject(s);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Success here also forwards the server's msg, which is null when the response
                    // has no msg field.
                    mView.callBackgetDetailOpen(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetDetailOpen(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackgetDetailOpen(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void openVipAccount(Map<String, String> map) {
        mModel.open_Account_Vip(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String s = SysUtils.getJsonString(o);
                Log.i(TAG, "获取首页余额数据接口返回--->" + s);
                JSONObject jsonObject = JSONObject.parseObject(s);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Handled the same way as getDetailOpen: the full response plus msg on
                    // success, and null data otherwise.
                    mView.callBackopenVipAccount(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackopenVipAccount(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackopenVipAccount(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
