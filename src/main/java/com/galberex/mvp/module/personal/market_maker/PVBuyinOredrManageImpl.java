/*
 * Presenter for the market-maker buy-in management screen, serving six independent server
 * requests, each with its own view callback. Each public method hands its parameter map to the
 * matching model method together with an RxObservable that handles the reply. The class declares
 * no fields, so the requests carry nothing between them and may be issued in any order. Every
 * reply is parsed with fastjson and reported as (status, payload, msg). The payload is null unless
 * the status is 0, and status 999 signals a network failure.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * description：做市商管理页面业务集合
 */
public class PVBuyinOredrManageImpl extends BasePresenter<CVBuyinOredrManage.IVVBuyinOredrManage, MVBuyinOredrManageImpl>
        implements CVBuyinOredrManage.IPVBuyinOredrManage {
    /**
     * 初始化BasePresenter,通过BasePresenter获取view，model对象
     *
     * @param context
     * @param iView
     */
    public PVBuyinOredrManageImpl(Context context, CVBuyinOredrManage.IVVBuyinOredrManage iView) {
        // The model is created per presenter and reached afterwards through the inherited mModel
        // field.
        super(context, iView, new MVBuyinOredrManageImpl());
    }

    /**
     * The map goes to the model untouched; this method neither adds nor checks keys, so the caller
     * must put in every parameter the request needs.
     */
    @Override
    public void getBuyintoManage(Map<String, String> map) {
        mModel.getBuyintoManage(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "获取做市商买入显示页面接口返回的参数--->" + jsonResponse);
                // getInteger yields null for a missing status key, and assigning it to an int then
                // throws inside onSuccess.
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                // Example: status 0 passes the whole parsed reply, including status and msg, to
                // callBackBuyintoManage; any other value such as 1 passes null, leaving only msg
                // to show.
                if (status==0){
                    mView.callBackBuyintoManage(status,jsonObject,msg);
                }else{
                    mView.callBackBuyintoManage(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The model's errorMsg is ignored; the view always gets 999 and a fixed timeout
                // message here.
                mView.callBackBuyintoManage(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    /**
     * Duplicates the name lookup on the order detail screen but answers through this screen's own
     * callBackGetNameByUid.
     */
    @Override
    public void getNmaeByUid(Map<String, String> map) {
        mModel.getNmaeByUid(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "根据uid获取真实姓名接口返回的参数--->" + jsonResponse);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                if (status==0){
                    mView.callBackGetNameByUid(status,jsonObject,msg);
                }else{
                    mView.callBackGetNameByUid(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackGetNameByUid(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }

    /**
     * On success the view receives the full reply through callBackEnsureBuyinto; a non-zero status
     * hands back only the server's msg.
     */
    @Override
    public void uensureBuyinto(Map<String, String> map) {
        mModel.uensureBuyinto(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "获取做市商确认买入接口返回的参数--->" + jsonResponse);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                if (status==0){
                    mView.callBackEnsureBuyinto(status,jsonObject,msg);
                }else{
                    mView.callBackEnsureBuyinto(status,null,msg);
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackEnsureBuyinto(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }

    /**
     * Results go to callBackGetUidInfo, whose name differs from the request method, so match them
     * by this pairing when editing.
     */
    @Override
    public void getMain_info(Map<String, String> map) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "根据uid查询用户信息接口返回的参数--->" + jsonResponse);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                if (status==0){
                    mView.callBackGetUidInfo(status,jsonObject,msg);
                }else{
                    mView.callBackGetUidInfo(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackGetUidInfo(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }

    /**
     * Unlike the other five handlers in this class, a successful reply is narrowed to its data
     * object before reaching the view.
     */
    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "礼品卡界面调用发送 信息接口返回的参数--->" + jsonResponse);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                if (status==0){
                    // fastjson's getJSONObject returns null when data is absent, so a success
                    // without data reaches the view as (0, null, msg), the same payload shape as a
                    // failure.
                    mView.callBackSendChatMessage(status,jsonObject.getJSONObject("data"),msg);
                }else{
                    mView.callBackSendChatMessage(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackSendChatMessage(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void ensureQuxiao(Map<String, String> map) {
        // On success the whole reply goes to callBackEnsureQuxiao; any other status sends null
        // with the server message.
        mModel.ensureQuxiao(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "获取做市商取消接口返回的参数--->" + jsonResponse);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                if (status==0){
                    mView.callBackEnsureQuxiao(status,jsonObject,msg);
                }else{
                    mView.callBackEnsureQuxiao(status,null,msg);
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // A network failure becomes status 999 with a fixed timeout text, whatever
                // errorMsg held.
                mView.callBackEnsureQuxiao(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }
}
