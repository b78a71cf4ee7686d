/*
 * Runs getInfo through a new MVKHImpl's getKHMainInfo and makes one callBackgetInfo call per
 * reply. The reply is turned into JSON text, parsed, and logged, and its integer status then
 * selects whether data is passed.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVKHImpl extends BasePresenter<CVKH.IVVKH, MVKHImpl> implements CVKH.IPVKH {
    public PVKHImpl(Context context, CVKH.IVVKH mView) {
        super(context, mView, new MVKHImpl());
    }

    @Override
    public void getInfo(Map<String, String> params) {
        mModel.getKHMainInfo(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                // If the status field is missing, getInteger returns null, and unboxing it into an
                // int throws before the view is called.
                int status = jsonObject.getInteger("status");
                // Status 0 or 3 hands over the whole parsed object. Every other status sends null
                // data, so the view must check data before using it.
                if(status==0||status==3){
                    mView.callBackgetInfo(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure the view sees status 999, null data and a fixed message; the msg
                // argument is dropped.
                mView.callBackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
