/*
 * Serves a buy-confirmation screen with two model requests: loading user information from the
 * given parameters and sending a chat message. Both callbacks parse the reply, branch on status 0,
 * and report status, payload and msg to the view. On a transport failure they report status 999
 * with a fixed timeout message instead.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVEnsureToBuyImpl extends BasePresenter<CVEnsureToBuy.IVVEnsureToBuy, MVEnsureToBuyImpl> implements CVEnsureToBuy.IPVEnsureToBuy {
    public PVEnsureToBuyImpl(Context context, CVEnsureToBuy.IVVEnsureToBuy ivvEnsureToBuy) {
        // The presenter builds its own model instance, so callers supply only the context and the
        // view.
        super(context, ivvEnsureToBuy, new MVEnsureToBuyImpl());

    }

    @Override
    public void getMain_info(Map<String, String> param) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                Log.i(TAG, "根据uid查询用户信息接口返回的参数--->" + json_data);
                int status = jsonObject.getInteger("status");
                if (status ==0 ){
                    // On success getMain_info hands the view the whole reply object.
                    mView.callBackGetUidInfo(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callBackGetUidInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackGetUidInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void sendChatMessage(Map<String, String> param) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                Log.i(TAG, "礼品卡界面调用发送 信息接口返回的参数--->" + json_data);
                int status = jsonObject.getInteger("status");
                if (status ==0 ){
                    // sendChatMessage passes only the data sub-object instead. This means the two
                    // view callbacks receive objects of different shapes for status 0.
                    mView.callBackSendChatMessage(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else{
                    mView.callBackSendChatMessage(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // The onFail error text is discarded, which leaves 999 as the view's only sign
                // that the request did not complete.
                mView.callBackSendChatMessage(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
