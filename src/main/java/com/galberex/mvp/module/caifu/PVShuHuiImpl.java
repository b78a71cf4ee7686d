/*
 * Presenter that turns three network calls (a list fetch, a sell request and a chat message send)
 * into view callbacks. Each public method hands the caller's params map to the matching model
 * method along with an RxObservable callback. On success the JSON reply is parsed and its status
 * decides whether a payload reaches the view. On failure the view gets status 999 and a fixed
 * timeout message. mModel and mView are inherited from BasePresenter, so the super call must
 * supply both before any method runs.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.bean.ShuHuiListBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class PVShuHuiImpl extends BasePresenter<CVShuHui.IVShuHui, MVShuHuiImpl> implements CVShuHui.IPShuHui {

    /**
     * Creates its own MVShuHuiImpl, so each presenter instance talks to a separate model object.
     */
    public PVShuHuiImpl(Context context, CVShuHui.IVShuHui iView) {
        super(context, iView, new MVShuHuiImpl());
    }


    @Override
    public void sell_List(Map<String, String> params) {
        mModel.getShuHuiList(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "实名认证上传身份证照片接口返回的参数--->" + jsonStr);
                // Status 0 marks success. Any other value, such as 1, reaches the view with a null
                // list but the server's msg. The reply must contain status, because unboxing a
                // missing Integer into int throws.
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // The data array is turned back into a string and parsed again so fastjson can
                    // bind each element to ShuHuiListBean.
                    List<ShuHuiListBean> list = JSONObject.parseArray(JSONArray.toJSONString(jsonArray), ShuHuiListBean.class);
                    mView.sell_List(status, list, jsonObject.getString("msg"));
                } else {
                    mView.sell_List(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure text is dropped. 999 is the code this presenter uses for
                // transport failures, paired with a fixed network-timeout message.
                mView.sell_List(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void sell_To(Map<String, String> params) {
        mModel.sell_To(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "实名认证上传身份证照片接口返回的参数--->" + jsonStr);
                int status = jsonObject.getInteger("status");
                // Unlike sell_List, success passes the whole parsed reply rather than a typed
                // list, so the view extracts the fields itself.
                if (0 == status) {
                    mView.sell_To(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.sell_To(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.sell_To(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void sendChatMessage(Map<String, String> params) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                Log.i(TAG, "发送聊天信息接口返回--->" + jsonStr);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackSendChatMessage(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackSendChatMessage(status,  null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSendChatMessage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
