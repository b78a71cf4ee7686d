/*
 * Connects a screen to MVShouyeTibiImpl through four methods: getAmountAssets,
 * takeOutCurrencyRate, yanzhengPayPassword and takeOutCurrency. Each method passes the caller's
 * map and an RxObservable callback to the model. Replies are turned into JSON text by SysUtils,
 * parsed with fastjson and split on the integer "status", with 0 as success. On success every
 * method sends an empty message, and all of them except yanzhengPayPassword narrow the payload to
 * "data". On other statuses the view gets null plus the server's msg, and on failure it gets code
 * 999 with a fixed text.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
* @Description: 提币
* @FileName:  PVShouyeTibiImpl
*/
public class PVShouyeTibiImpl extends BasePresenter<CVShouyeTibi.IVVShouyeTibi, MVShouyeTibiImpl> implements CVShouyeTibi.IPVShouyeTibi {
    public PVShouyeTibiImpl(Context context, CVShouyeTibi.IVVShouyeTibi iView) {
        // The presenter creates its model here, so each presenter instance has its own
        // MVShouyeTibiImpl.
        super(context, iView, new MVShouyeTibiImpl());
    }

    @Override
    public void getAmountAssets(Map<String, String> map) {
        mModel.getAmountAssets(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"Push币种界面用户持有资产金额接口--->"+jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // The server's msg is discarded on success and replaced by an empty string. If
                    // "data" is missing, the view gets null with status 0.
                    mView.callbackAmountAssets(status,obj.getJSONObject("data"),"");
                }else {
                    mView.callbackAmountAssets(status,null,obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackAmountAssets(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);

    }

    @Override
    public void takeOutCurrencyRate(Map<String, String> map) {
        mModel.takeOutCurrencyRate(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"获取提币费率接口--->"+jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // The rate reply follows the same shape as the asset amounts: the "data"
                    // object on 0, and null with msg otherwise.
                    mView.callbackTakeOutCurrencyRate(status,obj.getJSONObject("data"),"");
                }else {
                    mView.callbackTakeOutCurrencyRate(status,null,obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackTakeOutCurrencyRate(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);

    }

    @Override
    public void yanzhengPayPassword(Map<String, String> map) {
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"验证支付密码接口--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // Unlike the other three methods, this one hands over the whole response
                    // object on success rather than its "data" part.
                    mView.callbackYanzhengPayPassword(status,obj, "");
                }else {
                    mView.callbackYanzhengPayPassword(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackYanzhengPayPassword(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);


    }

    @Override
    public void takeOutCurrency(Map<String, String> map) {
        mModel.takeOutCurrency(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"卖出usdc接口--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // The view gets the "data" object and an empty message on 0. Any non-zero
                    // status, such as 1, passes null and the server's msg.
                    mView.callbackTakeOutCurrency(status,obj.getJSONObject("data"), "");
                }else {
                    mView.callbackTakeOutCurrency(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure text in msg is ignored, so the view cannot tell one transport error
                // from another.
                mView.callbackTakeOutCurrency(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);


    }
}
