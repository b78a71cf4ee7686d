/*
 * Asks the model for an on-chain deposit address and sends the outcome to the view through
 * callChainAdress. The callback parses the reply and passes the data sub-object when status is 0,
 * or null when it is not.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVChainRechargeImpl extends BasePresenter<CVChainRecharge.IVVChainRecharge, MVChainRechargeImpl> implements CVChainRecharge.IPVChainRecharge {
    public PVChainRechargeImpl(Context context, CVChainRecharge.IVVChainRecharge ivvChainRecharge) {
        super(context, ivvChainRecharge, new MVChainRechargeImpl());
    }

    @Override
    public void getChainAdress(Map<String, String> param) {
        mModel.getChainAdress(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                Log.i(TAG, "获取链址接口返回的参数--->" + json_data);
                // A missing status field makes the int unboxing throw before any view callback
                // runs.
                int status = jsonObject.getInteger("status");
                if (status ==0 ){
                    mView.callChainAdress(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else{
                    mView.callChainAdress(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // A failed request reaches the view as status 999 with a fixed timeout message and
                // no payload, and the original error string is dropped.
                mView.callChainAdress(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
