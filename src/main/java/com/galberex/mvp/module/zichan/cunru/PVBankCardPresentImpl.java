/*
 * Presenter that turns six model requests into view callbacks. Each public method passes its map
 * to an mModel call together with an anonymous RxObservable. On success, SysUtils.getJsonString
 * turns the reply into a string, fastjson parses it, the result is logged under TAG and the path
 * is chosen by the status field. On failure, the view gets status 999, no data and a fixed
 * network-timeout message. The methods keep no state, so when several requests overlap their
 * callbacks can arrive in any order.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBankCardPresentImpl extends BasePresenter<CVBankCardPresent.IVVBankCardPresent, MVBankCardPresentImpl>
        implements CVBankCardPresent.IPVBankCardPresent {

    /**
     * Each presenter builds its own MVBankCardPresentImpl and passes it to BasePresenter.
     */
    public PVBankCardPresentImpl(Context context, CVBankCardPresent.IVVBankCardPresent iVTest) {
        super(context, iVTest, new MVBankCardPresentImpl());
    }


    @Override
    public void fengpeiMaker(Map<String,String> map) {

        mModel.fengpeiMaker(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"获取分配做市商接口返回的参数--->"+json);
                // getInteger returns an Integer, so a reply with no status field makes the
                // unboxing to int throw NullPointerException inside onSuccess.
                int status = jsonObject.getInteger("status");

                // Status 0 is the only success case and hands the view the "data" object; any
                // other value, for example 1, sends null data with the server's msg.
                if (status == 0) {
                    mView.callBackFengpeiMaker(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackFengpeiMaker(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // The view gets status 999 instead of a server status, and the incoming msg is not
                // passed on.
                mView.callBackFengpeiMaker(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void changeRate(Map<String,String> map) {
        // Reports through callBackChangeRate: the "data" object when status is 0, and null
        // together with the server msg for any other status.
        mModel.changeRate(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"美元换算汇率--->"+json);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackChangeRate(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackChangeRate(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackChangeRate(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void buyPreesentCard(Map<String,String> map) {
        mModel.buyPreesentCard(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                // The full reply is logged before the status check, so failed replies are logged
                // too.
                Log.i(TAG,"购买礼品卡接口返回的参数--->"+json);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackBuyPreesentCard(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackBuyPreesentCard(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackBuyPreesentCard(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getMain_info(Map<String,String> map){
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"根据uid查询用户信息接口返回的参数--->"+json);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    // Unlike the other methods here, success passes the whole parsed reply rather
                    // than its "data" member, so the view receives status, msg and data together.
                    mView.callBackGetUidInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackGetUidInfo(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackGetUidInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void sendChatMessage(Map<String,String> map){
        // The result goes to callBackSendChatMessage, with the "data" object on status 0 and null
        // otherwise.
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"礼品卡界面调用发送 信息接口返回的参数--->"+json);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackSendChatMessage(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackSendChatMessage(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackSendChatMessage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void sendChatMessageMaker(Map<String,String> map) {
        // Calls mModel.sendChatMessageMaker and reports through callBackSendChatMessageMaker; the
        // handling matches sendChatMessage, and only the callback differs.
        mModel.sendChatMessageMaker(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"调用发送信息给做市商接口返回的参数--->"+json);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackSendChatMessageMaker(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackSendChatMessageMaker(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackSendChatMessageMaker(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
