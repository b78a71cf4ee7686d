/*
 * Presenter serving four requests for one detail view: getDetailByOrderId, getMain_info,
 * sendChatMessage and getRecord. Each passes the caller's map unchanged to the matching model
 * call, parses the JSON reply with fastjson, and reports through a dedicated view callback. All
 * four callbacks share one contract: status 0 gives the whole parsed reply as data, any other
 * status gives null data with the server's msg, and a transport failure gives code 999 with a
 * fixed network-timeout text. The presenter declares no fields of its own, so the four calls are
 * independent of each other.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCreditProgressDetailImpl extends BasePresenter<CVCreditProgressDetail.IVVCreditProgressDetail, MVCreditProgressDetailImpl> implements CVCreditProgressDetail.IPVCreditProgressDetail {

    public PVCreditProgressDetailImpl(Context mContext, CVCreditProgressDetail.IVVCreditProgressDetail iVMainView) {
        super(mContext, iVMainView, new MVCreditProgressDetailImpl());
    }

    @Override
    public void getDetailByOrderId(Map<String, String> map) {

        mModel.getDetailByOrderId(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "获取资产交易账单详情接口数据--->" + json);
                int status = parseJson.getInteger("status");
                if (status == 0) {
                    // Data is the full parsed reply rather than a nested field, so the view reads
                    // status, msg and payload from the same object.
                    mView.callBackGetDetailByOrderId(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackGetDetailByOrderId(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackGetDetailByOrderId(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);

    }

    @Override
    public void getMain_info(Map<String, String> map) {

        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + json);
                int status = parseJson.getInteger("status");
                if (status == 0) {
                    mView.callBackMianInfo(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackMianInfo(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackMianInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                // The raw reply is logged before parsing, so it reaches the log even if fastjson
                // cannot parse it.
                Log.i(TAG, "发送聊天信息接口返回--->" + json);
                JSONObject parseJson = JSONObject.parseObject(json);
                int status = parseJson.getInteger("status");
                if (status == 0) {
                    // On status 0 the view gets the parsed reply. On any other status it gets null
                    // data and must rely on status and msg.
                    mView.callBackSendChatMessage(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackSendChatMessage(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSendChatMessage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getRecord(Map<String, String> map) {
        mModel.getRecord(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                // As in sendChatMessage, the raw reply is logged before it is parsed.
                Log.i(TAG, "发送聊天信息接口返回--->" + json);
                JSONObject parseJson = JSONObject.parseObject(json);
                int status = parseJson.getInteger("status");
                if (status == 0) {
                    // Record results are reported through callBackgetRecord, and a non-zero status
                    // yields null data with the server's msg.
                    mView.callBackgetRecord(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackgetRecord(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // As in the other three requests, the model's failure text is discarded and code
                // 999 is reported.
                mView.callBackgetRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
