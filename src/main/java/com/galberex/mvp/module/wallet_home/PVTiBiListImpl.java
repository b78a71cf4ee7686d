/*
 * Sends two requests through an MVTiBiListImpl model and reports each reply to the view through
 * one callback. Each reply is parsed as JSON and split on its integer status: status 0 hands over
 * the reply's data with an empty message, any other status hands over null plus the server's msg.
 * A failed request hands over status 999, null and a fixed network-timeout message.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.WithdrawBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class PVTiBiListImpl extends BasePresenter<CVTiBiList.IVVTiBiList, MVTiBiListImpl>
        implements CVTiBiList.IPVTiBiList {


    public PVTiBiListImpl(Context mContext, CVTiBiList.IVVTiBiList mView) {
        super(mContext, mView, new MVTiBiListImpl());
    }

    @Override
    public void getAssetInfomation(Map<String, String> params) {
        mModel.getAssetInfomation(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取合伙人信息返回的参数--->"+jsonString);
                // Unboxing the Integer means a reply without status throws here instead of
                // reaching the view.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Only the data object is passed on success, and the message becomes an empty
                    // string, so the server's msg is dropped on this path.
                    mView.callBackAssetInfomation(status,jsonObject.getJSONObject("data"),"");
                }else {
                    mView.callBackAssetInfomation(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackAssetInfomation(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getWithdrawList(Map<String, String> params) {
        mModel.getWithdrawList(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取合伙人信息返回的参数--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // The data array is written back to a JSON string and re-parsed with
                    // parseArray so that each element becomes a typed WithdrawBean; the view
                    // receives a List rather than raw JSON.
                    String dataJson = JSONArray.toJSONString(jsonObject.getJSONArray("data"));
                    List<WithdrawBean> list = JSONObject.parseArray(dataJson,WithdrawBean.class);
                    mView.callbackWithdrawList(status,list,"");
                }else {
                    // On a nonzero status no list is built and the view gets null, so it must
                    // check status before using the list.
                    mView.callbackWithdrawList(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackWithdrawList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
