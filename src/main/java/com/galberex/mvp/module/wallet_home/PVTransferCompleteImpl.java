/*
 * Handles one request: sendChatMessage hands its parameters to an MVTransferCompleteImpl model and
 * reports the reply through callBackSendChatMessage. Status 0 passes the whole parsed reply, any
 * other status passes null, and both pass the server's msg. A failed request passes status 999,
 * null and a fixed network-timeout message.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTransferCompleteImpl extends BasePresenter<CVTransferComplete.IVVTransferComplete, MVTransferCompleteImpl>
        implements CVTransferComplete.IPVTransferComplete {


    public PVTransferCompleteImpl(Context mContext, CVTransferComplete.IVVTransferComplete mView) {
        super(mContext, mView, new MVTransferCompleteImpl());
    }

    @Override
    public void sendChatMessage(Map<String, String> params) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "发送转账信息接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                // The Integer from getInteger is unboxed, so a reply lacking status throws a
                // NullPointerException before the view is told anything.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackSendChatMessage(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackSendChatMessage(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackSendChatMessage(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
