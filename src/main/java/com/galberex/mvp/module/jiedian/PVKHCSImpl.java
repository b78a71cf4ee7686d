/*
 * Fetches a withdrawal record list and a withdrawal amount through two model calls. Each call
 * reports back through its own view callback. Both use the same decoding: turn the reply into a
 * JSON string, parse it, log it, and read the status. With 0 or 3 the view gets the parsed object,
 * and with anything else it gets null plus msg. A failed call gives 999 with a fixed timeout
 * message, so the view has to handle four outcomes for each request.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Presenter
 */
public class PVKHCSImpl extends BasePresenter<CVKHCS.IVVKHCS,MVKHCSImpl> implements CVKHCS.IPVKHCS{

    public PVKHCSImpl(Context context, CVKHCS.IVVKHCS view) {
        super(context, view, new MVKHCSImpl());
    }

    @Override
    public void getRecord(Map<String, String> param) {
        // getRecord uses get_khcs_withdrwa_Record, and getAmount below uses get_khcs_withdrwa.
        // Both get the caller's map unchanged.
        mModel.get_khcs_withdrwa_Record(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                int result = json.getInteger("status");
                if(result == 0 || result == 3){
                    mView.callBackgetRecord(result,json,json.getString("msg"));
                }else{
                    mView.callBackgetRecord(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetRecord(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void getAmount(Map<String, String> param) {
        mModel.get_khcs_withdrwa(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                int result = json.getInteger("status");
                // Example: status 0 gives callBackgetgetAmount(0, json, msg), and status 2 gives
                // callBackgetgetAmount(2, null, msg).
                if(result == 0 || result == 3){
                    mView.callBackgetgetAmount(result,json,json.getString("msg"));
                }else{
                    mView.callBackgetgetAmount(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Code 999 marks a transport failure, and the model's own message is ignored.
                mView.callBackgetgetAmount(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
