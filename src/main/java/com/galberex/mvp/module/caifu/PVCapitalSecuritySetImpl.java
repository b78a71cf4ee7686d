/*
 * Presenter for the capital security settings screen. It issues three status requests through the
 * model: real-name verification status, payment password status and collection info. Each reply is
 * logged and parsed as JSON. Status 0 forwards a payload to the matching view callback, any other
 * status forwards null with the server's msg, and a failed request forwards status 999 with a
 * fixed timeout message. Only the real-name request forwards the nested data object instead of the
 * whole response.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCapitalSecuritySetImpl extends BasePresenter<CVCapitalSecuritySet.IVVCapitalSecuritySet, MVCapitalSecuritySetImpl> implements CVCapitalSecuritySet.IPVCapitalSecuritySet {

    public PVCapitalSecuritySetImpl(Context context, CVCapitalSecuritySet.IVVCapitalSecuritySet iIVCaiFu) {
        super(context, iIVCaiFu, new MVCapitalSecuritySetImpl());
    }

    @Override
    public void getRealNmeStatus(Map<String,String> par) {
        mModel.getRealNmeStatus(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                JSONObject obj = JSONObject.parseObject(result);
                Log.i(TAG, "获取用户实名认证状态接口返回的参数--->" + result);
                int status = obj.getInteger("status");
                if (status==0){
                    // Only the data object is forwarded. If the reply has no data key, fastjson's
                    // getJSONObject returns null, and the view gets null even though the status is
                    // 0.
                    mView.callBackRealNmeStatus(status,obj.getJSONObject("data"),obj.getString("msg"));
                }else {
                    mView.callBackRealNmeStatus(status,null,obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackRealNmeStatus(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }

    @Override
    public void getPayPassword_status(Map<String,String> par) {
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                JSONObject obj = JSONObject.parseObject(result);
                Log.i(TAG, "密码设置状态接口返回的参数--->" + result);
                int status = obj.getInteger("status");
                if (status==0){
                    // Here the whole response is passed, so the view reads the password status
                    // from inside it, unlike the real-name callback, which already receives data.
                    mView.callBackPayPassword(status,obj,obj.getString("msg"));
                }else {
                    mView.callBackPayPassword(status,null,obj.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }

    @Override
    public void getUserCollectionInfo(Map<String,String> par) {
        mModel.getUserCollectionInfo(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                JSONObject obj = JSONObject.parseObject(result);
                Log.i(TAG, "获取收款信息接口--->" + result);
                int status = obj.getInteger("status");
                if (status==0){
                    // Collection info is forwarded as the full response object, the same shape as
                    // the password callback.
                    mView.callBackCollectionInfo(status,obj,obj.getString("msg"));
                }else {
                    mView.callBackCollectionInfo(status,null,obj.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // The msg reported by the model never reaches this view on failure; the timeout
                // text always replaces it.
                mView.callBackCollectionInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }

}
