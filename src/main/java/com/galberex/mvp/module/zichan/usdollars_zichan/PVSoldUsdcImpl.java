/*
 * Turns server answers for USDC selling into view callbacks. Each presenter method calls the
 * MVSoldUsdcImpl method of the same name with an anonymous RxObservable. On success it converts
 * the response with SysUtils.getJsonString, parses it with fastjson, logs it, reads the integer
 * "status" and calls the matching view callback. On failure it reports status 999 with null data
 * and a fixed network-timeout message. The methods share no state of their own.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSoldUsdcImpl extends BasePresenter<CVSoldUsdc.IVVSoldUsdc, MVSoldUsdcImpl> implements CVSoldUsdc.IPVSoldUsdc{

    /**
     * The model is built here with new MVSoldUsdcImpl and handed to BasePresenter along with the
     * context and view; the methods below call it through mModel and answer through mView.
     */
    public PVSoldUsdcImpl(Context context, CVSoldUsdc.IVVSoldUsdc iusdollarsProperty) {
        super(context, iusdollarsProperty,new MVSoldUsdcImpl());
    }
    @Override
    public void changeRate(Map<String, String> map) {
        mModel.changeRate(new RxObservable() {
            @Override public void onSuccess(Object object) {
                // Going through a JSON string lets whatever object the subscriber delivers be
                // reparsed into a fastjson JSONObject for keyed access.
                String jsons = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsons);
                Log.i(TAG, "卖出USDC换算汇率接口--->"+jsons);
                int status = jsonObject.getInteger("status");
                // Status 0 is the only success case, and the whole parsed response goes to the
                // view, not just a data field. For example, {"status":0,"msg":"ok"} gives
                // callbackChangeRate(0, that object, "ok").
                if (status == 0) {
                    mView.callbackChangeRate(status,jsonObject, jsonObject.getString("msg"));
                } else {
                    // Any other status still reaches the view, with the server's code and message
                    // but null data; for example, {"status":2,"msg":"x"} gives (2, null, "x"). The
                    // view must check status before reading data.
                    mView.callbackChangeRate(status,null, jsonObject.getString("msg"));
                }
            }
            @Override public void onFail(String throwable) {
                // 999 marks a failed request rather than a server answer. The failure text in the
                // throwable parameter is dropped and replaced with a fixed network-timeout
                // message.
                mView.callbackChangeRate(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }


    @Override
    public void getUserCollectionInfo(Map<String, String> map) {
        mModel.getUserCollectionInfo(new RxObservable() {
            @Override public void onSuccess(Object object) {
                String jsons = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsons);
                Log.i(TAG, "卖出USDC获取收款方式接口--->"+jsons);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackCollectionInfo( status,jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackCollectionInfo(status,null, jsonObject.getString("msg"));
                }
            }
            @Override public void onFail(String throwable) {
                mView.callBackCollectionInfo( 999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> map) {
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override public void onSuccess(Object object) {
                String jsons = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsons);
                // This uses the same log label as soldOutUsdc, so log lines from the two requests
                // look alike.
                Log.i(TAG, "卖出USDC接口--->"+jsons);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackYanzhengPayPassword( status,jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackYanzhengPayPassword(status,null, jsonObject.getString("msg"));
                }
            }
            @Override public void onFail(String throwable) {
                mView.callbackYanzhengPayPassword( 999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void soldOutUsdc(Map<String, String> map) {
        mModel.soldOutUsdc(new RxObservable() {
            @Override public void onSuccess(Object object) {
                String jsons = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsons);
                Log.i(TAG, "卖出USDC接口--->"+jsons);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackSoldOutUsdc( status,jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackSoldOutUsdc(status,null, jsonObject.getString("msg"));
                }
            }
            @Override public void onFail(String throwable) {
                mView.callBackSoldOutUsdc( 999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }


    //发送信息的接口
    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable() {
            @Override public void onSuccess(Object object) {
                String jsons = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsons);
                Log.i(TAG, "礼品卡界面调用发送 信息接口返回的参数--->"+jsons);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Unlike the other methods here, success passes only the response's "data"
                    // object, so callBackSendChatMessage sees the payload without its status or
                    // msg fields, and gets null if the response has no data key.
                    mView.callBackSendChatMessage(status,jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackSendChatMessage( status,null, jsonObject.getString("msg"));
                }
            }
            @Override public void onFail(String throwable) {
                mView.callBackSendChatMessage( 999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }


    //获取汇率的接口
    @Override
    public void getHomeRateData(Map<String, String> map) {
        mModel.getHomeRateData(new RxObservable() {
            @Override public void onSuccess(Object object) {
                String jsons = SysUtils.getJsonString(object);
                // Here the raw text is logged before it is parsed, so it shows in the log even if
                // parsing then fails.
                Log.i(TAG, "获取首页汇率数据接口返回--->"+jsons);
                JSONObject jsonObject = JSONObject.parseObject(jsons);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackHomeRateData(status,jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackHomeRateData(status,null, jsonObject.getString("msg"));
                }
            }
            @Override public void onFail(String throwable) {
                mView.callBackHomeRateData(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
    //PUSH推送的接口
    @Override
    public void sendPush(Map<String, String> map) {
        mModel.sendPush(new RxObservable() {
            @Override public void onSuccess(Object object) {
                String jsons = SysUtils.getJsonString(object);
                // This shares the log label of getHomeRateData, so push responses are logged under
                // the rate-data label.
                Log.i(TAG, "获取首页汇率数据接口返回--->"+jsons);
                JSONObject jsonObject = JSONObject.parseObject(jsons);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBacksendPush(status,jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBacksendPush(status,null, jsonObject.getString("msg"));
                }
            }
            @Override public void onFail(String throwable) {
                // Push failures reach the view the same way as every other request here: status
                // 999, null data and the fixed timeout message.
                mView.callBacksendPush(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }



}
