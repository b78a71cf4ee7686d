/*
 * Presenter for the transfer-in screen that wraps five model requests, all handled the same way.
 * Each reply is turned into a JSON string and parsed, and its integer status is read. The matching
 * view method then gets the payload on status 0, or null otherwise, always with the server's msg.
 * A failed request calls the same view method with status 999, a null payload and a fixed
 * network-timeout message. So each view callback has to handle success, rejection and failure.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.bean.ItemRecommend;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

/**
 * 描述：转入页面实现
 */
public class PVZhuanRuImpl extends BasePresenter<CVZhuanRu.IVZhuanRu, MVZhuanRUImpl> implements CVZhuanRu.IPZhuanRu {
    /**
     * A new MVZhuanRUImpl is created here, so each presenter owns its own model instance.
     */
    public PVZhuanRuImpl(Context context, CVZhuanRu.IVZhuanRu view) {
        super(context, view, new MVZhuanRUImpl());
    }

    @Override
    public void getBudget(Map<String, String> map) {
        mModel.getBudget(new RxObservable<Object>() {
            @Override
            public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                //打印返回参数
                Log.i(TAG, "实名认证上传身份证照片接口返回的参数--->" + jsonString);
                // The status is unboxed to an int, so the reply must carry a numeric status field
                // or this line throws.
                int status = jsonObject.getInteger("status");
                // For example, status 0 with msg "ok" calls getBudget(0, reply, "ok"), while
                // status 1 calls getBudget(1, null, msg).
                if (status == 0) {
                    // The whole reply object goes to the view, not just its data, so the view
                    // reads data out of it itself.
                    mView.getBudget( status, jsonObject,jsonObject.getString("msg"));
                } else {
                    mView.getBudget( status, null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String str) {
                mView.getBudget(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void switch_To(Map<String, String> map) {
        mModel.switch_To(new RxObservable<Object>() {
            @Override
            public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                //打印返回参数
                Log.i(TAG, "实名认证上传身份证照片接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // As with getBudget, the full parsed reply is passed on success.
                    mView.switch_To( status, jsonObject,jsonObject.getString("msg"));
                } else {
                    mView.switch_To( status, null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String str) {
                mView.switch_To(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getAmountAssets(Map<String, String> map) {
        mModel.getAmountAssets(new RxObservable<Object>() {
            @Override
            public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "Push币种界面用户持有资产金额接口" + "--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Unlike getBudget, only the data object is passed here. It is null if the
                    // reply has no data field.
                    mView.callbackAmountAssets(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callbackAmountAssets(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String str) {
                mView.callbackAmountAssets(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getCaifu_info(Map<String, String> map) {
        mModel.getCaifu_info(new RxObservable<Object>() {
            @Override
            public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                Log.i(TAG, "获取财富涨跌幅数据返回" + "--->" + jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // The data array is written back to text and reparsed as ItemRecommend beans.
                    // A data array of three objects gives a three-element list.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    String string = JSONArray.toJSONString(jsonArray);
                    List<ItemRecommend> itemRecommendList = JSONObject.parseArray(string, ItemRecommend.class);
                    mView.callBackCaifuShouyeInfo(status, itemRecommendList, jsonObject.getString("msg"));
                } else {
                    mView.callBackCaifuShouyeInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String str) {
                mView.callBackCaifuShouyeInfo(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");

            }
        }, map);
    }

    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable<Object>() {
            @Override
            public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                Log.i(TAG, "发送聊天信息接口返回" + "--->" + jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    // The full reply is passed here too, matching getBudget and switch_To rather
                    // than getAmountAssets.
                    mView.callBackSendChatMessage(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackSendChatMessage(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String str) {
                mView.callBackSendChatMessage(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
