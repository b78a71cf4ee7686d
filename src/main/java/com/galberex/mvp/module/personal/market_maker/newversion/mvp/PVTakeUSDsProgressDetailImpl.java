/*
 * Presenter for the detail screen of an in-progress USDs receipt. Each of its four methods hands a
 * parameter map to the matching model call and turns the model's asynchronous reply into one view
 * callback. Each reply is turned into a JSON string with SysUtils, parsed with fastjson, and split
 * on its integer status field. Zero passes the whole parsed object to the view, any other value
 * passes null, and both cases pass the msg field.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 文件名：PVTakeUSDsProgressDetailImpl
 * 描    述：收USDs,进行中状态详情界面presenter类
 */

public class PVTakeUSDsProgressDetailImpl extends BasePresenter<CVTakeUSDsProgressDetail.IVVTakeUSDsProgressDetail, MVTakeUSDsProgressDetailImpl> implements CVTakeUSDsProgressDetail.IPVTakeUSDsProgressDetail{

    /**
     * Builds its own MVTakeUSDsProgressDetailImpl model, so a caller supplies only the context and
     * the view that receives every callback.
     */
    public PVTakeUSDsProgressDetailImpl(Context context, CVTakeUSDsProgressDetail.IVVTakeUSDsProgressDetail iVTakeUSDsProgressDetail) {
        super(context, iVTakeUSDsProgressDetail, new MVTakeUSDsProgressDetailImpl());
    }

    @Override
    public void getDetail(Map<String, String> sendMap) {
        // Requests the detail through the model's getRelease_Detail, and sendMap is forwarded
        // unchanged as the request parameters.
        mModel.getRelease_Detail(new RxObservable(){
            @Override
            public void onSuccess(Object value) {
                String data = SysUtils.getJsonString(value);
                JSONObject result = JSONObject.parseObject(data);
                Log.i(TAG, "获取收款信息接口--->"+data);
                // Only status 0 counts as success. For example, a reply with status 1 reaches the
                // view as (1, null, msg), so the view must check the JSON for null before reading
                // fields.
                int status = result.getInteger("status");
                if (status == 0){
                    mView.callBackgetDetail(status,result,result.getString("msg"));
                }else {
                    mView.callBackgetDetail(status,null,result.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // 999 is not a status from any reply; it marks a failed call. The error text given
                // to onFail is dropped in favour of a fixed message asking the user to check the
                // network and retry.
                mView.callBackgetDetail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },sendMap);
    }

    @Override
    public void getMain_info(Map<String, String> params) {
        // Loads user info for the main screen, with the same status handling as getDetail, and
        // reports through callBackMianInfo.
        mModel.getMain_info(new RxObservable(){
            @Override
            public void onSuccess(Object value) {
                String data = SysUtils.getJsonString(value);
                JSONObject result = JSONObject.parseObject(data);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->"+data);
                int status = result.getInteger("status");
                if (status == 0){
                    mView.callBackMianInfo(status,result,result.getString("msg"));
                }else {
                    mView.callBackMianInfo(status,null,result.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackMianInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void sendChatMessage(Map<String, String> params) {
        // Sends a chat message with params as the request, and reports through
        // callBackSendChatMessage using the same status 0 rule.
        mModel.sendChatMessage(new RxObservable(){
            @Override
            public void onSuccess(Object value) {
                String data = SysUtils.getJsonString(value);
                Log.i(TAG, "发送聊天信息接口返回--->"+data);
                JSONObject result = JSONObject.parseObject(data);
                int status = result.getInteger("status");
                if (status == 0){
                    mView.callBackSendChatMessage(status,result,result.getString("msg"));
                }else {
                    mView.callBackSendChatMessage(status,null,result.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackSendChatMessage(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getRecord(Map<String, String> sendMap) {
        // Fetches records through the model's getRecord and reports through callBackgetRecord,
        // with the same success, error and 999 failure branches.
        mModel.getRecord(new RxObservable(){
            @Override
            public void onSuccess(Object value) {
                String data = SysUtils.getJsonString(value);
                Log.i(TAG, "发送聊天信息接口返回--->"+data);
                JSONObject result = JSONObject.parseObject(data);
                int status = result.getInteger("status");
                if (status == 0){
                    mView.callBackgetRecord(status,result,result.getString("msg"));
                }else {
                    mView.callBackgetRecord(status,null,result.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackgetRecord(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },sendMap);
    }
}
