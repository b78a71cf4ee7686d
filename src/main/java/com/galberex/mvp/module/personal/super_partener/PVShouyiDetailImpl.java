/*
 * Requests one list from the model and turns its JSON reply into a single view callback,
 * callBackZhishuShouyiInnerList. The map is handed to the model together with an RxObservable, and
 * its onSuccess or onFail decides what status, data and message the view receives.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVShouyiDetailImpl extends BasePresenter<CVShouyiDetail.IVVShouyiDetail, MVShouyiDetailImpl> implements CVShouyiDetail.IPVShouyiDetail {



    public PVShouyiDetailImpl(Context context, CVShouyiDetail.IVVShouyiDetail viewView) {
        super(context, viewView, new MVShouyiDetailImpl());
    }

    @Override
    public void getZhishuShouyiInnerList(Map<String, String> map) {
        // The map goes to the model unchanged; the view is answered only from the two overrides
        // below.
        mModel.getZhishuShouyiInnerList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String result = SysUtils.getJsonString(o);
                JSONObject resultData = JSONObject.parseObject(result);

                Log.i(TAG,"直属收益明细页面页面接口--->"+result);
                // getInteger yields an Integer, so a reply with no status field fails here with a
                // NullPointerException while unboxing, and the view is never called.
                int status = resultData.getInteger("status");
                // For example {"status":0,"data":{...},"msg":"ok"} reaches the view as (0, data,
                // "ok"), while {"status":3,"msg":"x"} reaches it as (3, null, "x").
                if(status == 0){
                    mView.callBackZhishuShouyiInnerList(status,resultData.getJSONObject("data"),resultData.getString("msg"));
                }else {
                    mView.callBackZhishuShouyiInnerList(status,null,resultData.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackZhishuShouyiInnerList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
