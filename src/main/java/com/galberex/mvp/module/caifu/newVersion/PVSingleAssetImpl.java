/*
 * Presenter for a single-asset detail screen. Each of its five public methods passes a parameter
 * map to the matching model call, along with an RxObservable callback that turns the reply into
 * exactly one view callback. On success the payload is converted to a JSON string, logged and
 * parsed with fastjson, and its integer "status" field decides the outcome. Status 0 passes the
 * full parsed object to the view, while any other status passes null; the server's "msg" goes
 * along in both cases. On failure the view gets status 999 and a fixed network-timeout message, so
 * views can tell transport errors apart from server codes.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * mView and mModel, used in every method below, come from BasePresenter; the model instance is
 * created once in the constructor.
 */
public class PVSingleAssetImpl extends BasePresenter<CSingleAsset.IVVSingleAsset, MVSingleAssetImpl> implements CSingleAsset.IPVSingleAsset {

    public PVSingleAssetImpl(Context mContext, CSingleAsset.IVVSingleAsset mView) {
        super(mContext, mView, new MVSingleAssetImpl());
    }

    @Override
    public void getAccount_info(Map<String, String> map) {
        // The caller's map is forwarded unchanged as the request parameters; only the callback
        // built here reports the result to the view.
        mModel.getAccount_info(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String result = SysUtils.getJsonString(s);
                Log.i(TAG, "获取财富单币种BTC详情图表数据返回--->" + result);
                JSONObject resultObject = JSONObject.parseObject(result);
                // The reply must carry "status": getInteger returns an Integer, and unboxing a
                // missing value into int throws NullPointerException.
                int status = resultObject.getInteger("status");
                // Only status 0 exposes the parsed object, so view code must null-check it for any
                // other status; for example, status 1 arrives as (1, null, msg).
                if (status == 0) {
                    mView.callBackAccountInfo(status, resultObject, resultObject.getString("msg"));
                } else {
                    mView.callBackAccountInfo(status, null, resultObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String s) {
                // 999 marks a transport failure. The failure text s is not passed on, so the view
                // always receives the same fixed message.
                mView.callBackAccountInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getButton_Status(Map<String, String> map) {
        // Same success and failure handling as getAccount_info, reported through
        // callBackButton_Status.
        mModel.getButton_Status(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String result = SysUtils.getJsonString(s);
                Log.i(TAG, "获取财富单币种BTC详情图表数据返回--->" + result);
                JSONObject resultObject = JSONObject.parseObject(result);
                int status = resultObject.getInteger("status");
                if (status == 0) {
                    mView.callBackButton_Status(status, resultObject, resultObject.getString("msg"));
                } else {
                    mView.callBackButton_Status(status, null, resultObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String s) {
                mView.callBackButton_Status(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getAccount_selectTime(Map<String, String> map) {
        // Same handling as the methods above, reported through callBackAccountSelectTime.
        mModel.getAccount_selectTime(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String result = SysUtils.getJsonString(s);
                Log.i(TAG, "获取财富单币种BTC图表时间切换接口返回--->" + result);
                JSONObject resultObject = JSONObject.parseObject(result);
                int status = resultObject.getInteger("status");
                if (status == 0) {
                    mView.callBackAccountSelectTime(status, resultObject, resultObject.getString("msg"));
                } else {
                    mView.callBackAccountSelectTime(status, null, resultObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String s) {
                mView.callBackAccountSelectTime(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getNewestPricee(Map<String, String> map) {
        // Same handling again, reported through callBackNewestPrice.
        mModel.getNewestPricee(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String result = SysUtils.getJsonString(s);
                Log.i(TAG, "获取财富单币种BTC最新价格接口返回--->" + result);
                JSONObject resultObject = JSONObject.parseObject(result);
                int status = resultObject.getInteger("status");
                if (status == 0) {
                    mView.callBackNewestPrice(status, resultObject, resultObject.getString("msg"));
                } else {
                    mView.callBackNewestPrice(status, null, resultObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                mView.callBackNewestPrice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getBtcHoldNum(Map<String, String> map) {
        // The model method is get_Btc_HoldNum, which differs from this presenter method's name;
        // results go to callBackgetBtcHoldNum.
        mModel.get_Btc_HoldNum(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String result = SysUtils.getJsonString(s);
                Log.i(TAG, "获取财富单币种BTC最新价格接口返回--->" + result);
                JSONObject resultObject = JSONObject.parseObject(result);
                int status = resultObject.getInteger("status");
                if (status == 0) {
                    mView.callBackgetBtcHoldNum(status, resultObject, resultObject.getString("msg"));
                } else {
                    mView.callBackgetBtcHoldNum(status, null, resultObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                mView.callBackgetBtcHoldNum(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
