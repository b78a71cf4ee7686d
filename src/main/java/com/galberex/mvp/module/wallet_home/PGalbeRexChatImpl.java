/*
 * Presenter for the chat screen that asks its MGalbeRexChatImpl model to load or send messages. It
 * turns each raw reply into JSON and reports a status code, payload and message back to the view.
 * A status of 0 counts as success. Any other server status, or a failed request, sends a null
 * payload.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PGalbeRexChatImpl extends BasePresenter<CGalbeRexChat.IVGalbeRexChat, MGalbeRexChatImpl> implements CGalbeRexChat.IPGalbeRexChat {
    public PGalbeRexChatImpl(Context context, CGalbeRexChat.IVGalbeRexChat iv) {
        // Each presenter builds its own model instance, so models are not shared between screens.
        super(context, iv, new MGalbeRexChatImpl());
    }

    public void getChatMessageList(Map<String, String> map) {
        mModel.getChatMessageList(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "获取聊天数据接口返回--->" + str);
                JSONObject result = JSONObject.parseObject(str);

                // On status 0 the whole parsed object goes to the view, not just a data field. For
                // example, {"status":3,"msg":"x"} gives the view (3, null, "x").
                int status = result.getInteger("status");
                if (status == 0) {
                    mView.callBackChatMessageList(status, result, result.getString("msg"));
                } else {
                    mView.callBackChatMessageList(status, null, result.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure text from the Rx layer is ignored. The view always gets code 999 and
                // a fixed message asking the user to check the network.
                mView.callBackChatMessageList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }




     /**
      * Uses the same reply handling as getChatMessageList but reports through
      * callBackSendChatMessage.
      */
     public void sendChatMessage(Map<String, String> map) {
     mModel.sendChatMessage(new RxObservable() {
         @Override
         public void onSuccess(Object t) {
             String str = SysUtils.getJsonString(t);
             Log.i(TAG, "发送聊天信息接口返回--->" + str);
             JSONObject result = JSONObject.parseObject(str);

             int status = result.getInteger("status");
             if (status == 0) {
                 mView.callBackSendChatMessage(status, result, result.getString("msg"));
             } else {
                 mView.callBackSendChatMessage(status, null, result.getString("msg"));
             }
         }

         @Override
         public void onFail(String msg) {
             // This uses the same 999 code as the list request, so the view tells failures apart
             // only by which callback fires.
             mView.callBackSendChatMessage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
         }
     }, map);
    }

}
