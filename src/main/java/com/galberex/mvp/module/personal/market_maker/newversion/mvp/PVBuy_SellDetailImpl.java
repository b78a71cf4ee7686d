/*
 * Presenter for one entry's detail screen: it fetches the detail and sends up and down requests
 * through its model, mapping each JSON reply to a view callback. Each method forwards the caller's
 * parameter map to the matching model call with an RxObservable listener, parses the stringified
 * reply and branches on its integer status. Status 0 passes the "data" field, an object for the
 * detail and a Boolean for up and down. Any other status passes null or false with the server's
 * msg, and a failed request reports 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBuy_SellDetailImpl extends BasePresenter<CVBuy_SellDetail.IVVBuy_SellDetail, MVBuy_SellDetailImpl> implements CVBuy_SellDetail.IPVBuy_SellDetail {

    /**
     * The view argument iVAmount is this screen's detail view, and a new MVBuy_SellDetailImpl
     * model is created for each presenter.
     */
    public PVBuy_SellDetailImpl(Context context, CVBuy_SellDetail.IVVBuy_SellDetail iVAmount) {
        super(context, iVAmount, new MVBuy_SellDetailImpl());
    }

    @Override public void getUpper_DownDetail(Map<String, String> parameter) {
        // The presenter method getUpper_DownDetail is served by the model's getUpperDownDetail
        // call.
        mModel.getUpperDownDetail(new RxObservable() {
            @Override public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);

                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackUpper_DownDetail(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackUpper_DownDetail(status, null, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                mView.callBackUpper_DownDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }

    @Override public void up(Map<String, String> parameter) {
        mModel.up(new RxObservable() {
            @Override public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);

                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    // On success the server's Boolean "data" becomes the result of the up request;
                    // failure statuses substitute false.
                    mView.callBackup(status, jsonObject.getBoolean("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackup(status, false, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                mView.callBackup(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }

    @Override public void down(Map<String, String> parameter) {
        mModel.down(new RxObservable() {
            @Override public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);

                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackdown(status, jsonObject.getBoolean("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackdown(status, false, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                // Uses the same 999 convention as the other calls, so the view can tell a dropped
                // connection from a server-side rejection.
                mView.callBackdown(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }


}
