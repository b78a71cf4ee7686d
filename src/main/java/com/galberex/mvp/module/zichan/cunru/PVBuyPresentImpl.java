/*
 * Connects a purchase screen's view to its model for two server queries: whether the user is
 * buying for the first time, and the market maker's payment methods. Each public method hands the
 * caller's parameter map and an RxObservable callback to the model. The callback parses the reply
 * and reports status, payload and msg back to the view through a matching method.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBuyPresentImpl extends BasePresenter<CVBuyPresent.IVVBuyPresent, MVBuyPresentImpl> implements CVBuyPresent.IPVBuyPresent {

    public PVBuyPresentImpl(Context context, CVBuyPresent.IVVBuyPresent pvBuyPresent) {
        super(context, pvBuyPresent, new MVBuyPresentImpl());
    }

    @Override
    public void getIfNewUser(Map<String, String> param) {
        // The param map goes through unchanged as the model call's second argument, and this
        // presenter neither reads nor adds entries.
        mModel.getIfNewUser(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                Log.i(TAG, "查询是否是首次购买返回的参数--->" + json_data);
                // getInteger is unboxed into an int, so a reply with no status field throws here
                // and the view is never called.
                int status = jsonObject.getInteger("status");
                if (status ==0 ){
                    // Status 0 is the only success case. Here the whole reply object, not its data
                    // field, goes to the view, which must read its fields from the top level.
                    mView.callBackIfNewUser(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callBackIfNewUser(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // A transport failure ignores the error text and reports the synthetic status 999
                // with a fixed timeout message and a null payload.
                mView.callBackIfNewUser(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void getMakerPayment(Map<String, String> param) {
        mModel.getMakerPayment(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                Log.i(TAG, "查询做市商收款方式返回的参数--->" + json_data);
                int status = jsonObject.getInteger("status");
                if (status ==0 ){
                    // Unlike getIfNewUser, success passes only the data sub-object, so a status-0
                    // reply with no data field yields a null payload.
                    mView.callBackMakerPayment(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else{
                    mView.callBackMakerPayment(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackMakerPayment(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
