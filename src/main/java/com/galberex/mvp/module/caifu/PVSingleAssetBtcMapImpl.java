/*
 * Presenter for a single-asset chart screen covering account details, a time-range switch for the
 * chart, the newest price and a balance query. Each method forwards its params map to the
 * same-named model method and receives the outcome through an RxObservable. On success the raw
 * reply becomes a fastjson JSONObject. Status 0 sends the whole object to the view, and any other
 * status sends null with the server's msg. Transport failures map to status 999 and a fixed
 * timeout message, so every view callback gets the shape (status, object-or-null, message).
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSingleAssetBtcMapImpl extends BasePresenter<CVSingleAssetBtcMap.IVVSingleAssetBtcMap, MVSingleAssetBtcMapImpl> implements CVSingleAssetBtcMap.IPVSingleAssetBtcMap {

    public PVSingleAssetBtcMapImpl(Context context, CVSingleAssetBtcMap.IVVSingleAssetBtcMap iView) {
        // Creates a fresh MVSingleAssetBtcMapImpl for this presenter and passes it, with the view,
        // to BasePresenter.
        super(context, iView, new MVSingleAssetBtcMapImpl());
    }

    @Override
    public void getAccount_info(Map<String, String> params) {
        mModel.getAccount_info(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                // The reply is converted to a JSON string and logged before parsing, so a
                // malformed body still appears in the log before parseObject throws.
                String jsonStr = SysUtils.getJsonString(result);
                Log.i(TAG, "获取财富单币种BTC详情图表数据返回--->" + jsonStr);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                // Status must be present, because getInteger returns an Integer and unboxing null
                // into int throws before either view callback runs.
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackAccountInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackAccountInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackAccountInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getAccount_selectTime(Map<String, String> params) {
        // Whatever time range is requested travels in params untouched; this presenter neither
        // reads nor validates the map.
        mModel.getAccount_selectTime(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                Log.i(TAG, "获取财富单币种BTC图表时间切换接口返回--->" + jsonStr);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackAccountSelectTime(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackAccountSelectTime(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackAccountSelectTime(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getNewestPricee(Map<String, String> params) {
        mModel.getNewestPricee(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                Log.i(TAG, "获取财富单币种BTC最新价格接口返回--->" + jsonStr);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackNewestPrice(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackNewestPrice(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackNewestPrice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getHomeYueData(Map<String, String> params) {
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                // Here parsing comes before logging, the reverse of the three methods above, so a
                // reply that fails to parse is not logged.
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "余额接口--->" + jsonStr);
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackHomeYueData(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackHomeYueData(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // As on the other failure paths, the model's msg is ignored and the view only sees
                // the fixed timeout text.
                mView.callBackHomeYueData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
