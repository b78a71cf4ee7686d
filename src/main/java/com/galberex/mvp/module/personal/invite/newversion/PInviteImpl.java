/*
 * Presenter for the invite screen. Each request runs through MInviteImpl, and each response is
 * turned into the matching view callback. On success the result becomes a JSON string via
 * SysUtils.getJsonString and is parsed, and its status field picks the branch. Status 0 passes a
 * body, any other status passes null with the server's message. Any failure reports status 999
 * with a fixed network-timeout message, and the error text is dropped.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PInviteImpl extends BasePresenter<CInvite.IVVInvite, MInviteImpl> implements CInvite.IPVInvite {
    public PInviteImpl(Context context, CInvite.IVVInvite mView) {
        // Each presenter builds its own model instance.
        super(context, mView, new MInviteImpl());
    }

    @Override
    public void getNames(Map<String, String> params) {
        mModel.getUserNameList(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String response = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(response);
                Log.i(TAG, "获取邀请海报背景图片返回的参数--->" + response);
                // getInteger returns an Integer, so a response without a status field throws on
                // unboxing before any callback.
                int status = jsonObject.getInteger("status");
                if(status == 0) {
                    // Passes the whole parsed response, not its data object.
                    mView.callBackgetNames(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetNames(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // 999 lets the view tell a failed request apart from a status the server sent.
                mView.callBackgetNames(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getUrl(Map<String, String> params) {
        mModel.getInviteUrl(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String response = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(response);
                Log.i(TAG, "Push币种界面用户持有资产金额接口--->" + response);
                int status = jsonObject.getInteger("status");
                if(status == 0) {
                    // Unlike the other three requests, only the response's data object reaches the
                    // view.
                    mView.callbackUrl(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                }else {
                    mView.callbackUrl(status,null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackUrl(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getMain_info(Map<String, String> params) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String response = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(response);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + response);
                int status = jsonObject.getInteger("status");
                if(status == 0) {
                    // Passes the whole response object, as getNames does.
                    mView.callBackMianInfo(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackMianInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackMianInfo(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getInfo(Map<String, String> params) {
        // Uses the getInvite_info endpoint.
        mModel.getInvite_info(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String response = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(response);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + response);
                int status = jsonObject.getInteger("status");
                if(status == 0) {
                    // Passes the whole response object, so the view must read data itself.
                    mView.callBackgetInfo(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // Same fixed status and message as the other failures.
                mView.callBackgetInfo(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
