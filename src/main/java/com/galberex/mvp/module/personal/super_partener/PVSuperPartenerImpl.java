/*
 * Serves one screen with two independent requests, a detail request and a rank request. Each
 * passes its map to the model with its own RxObservable and answers on its own view callback. Both
 * follow the same steps: parse the JSON reply, log it, then pass on the status, the data object
 * only when status is 0, and the server's message. A failed request yields status 999, null data
 * and a fixed message.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSuperPartenerImpl extends BasePresenter<CVSuperPartener.IVVSuperPartener, MVSuperPartenerImpl> implements CVSuperPartener.IPVSuperPartener {



    public PVSuperPartenerImpl(Context context, CVSuperPartener.IVVSuperPartener viewView) {
        super(context, viewView, new MVSuperPartenerImpl());
    }

    @Override
    public void getSuperPartner_detaile(Map<String, String> map) {
        mModel.getSuperPartner_detaile(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                // The callback result is first turned into a JSON string, then parsed with
                // fastjson so that the status, data and msg fields can be read.
                String result = SysUtils.getJsonString(o);
                JSONObject resultData = JSONObject.parseObject(result);

                Log.i(TAG,"超级伙伴首页接口--->"+result);
                // A reply without a status field throws a NullPointerException while the null
                // Integer is unboxed.
                int status = resultData.getInteger("status");
                // Data is forwarded only on status 0; any other status, negative ones included,
                // sends null data with the server's msg.
                if(status == 0){
                    mView.callBackSuperPartner_detail(status,resultData.getJSONObject("data"),resultData.getString("msg"));
                }else {
                    mView.callBackSuperPartner_detail(status,null,resultData.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // The error text e is dropped, so the view cannot tell one failure from another;
                // it only sees 999 with null data.
                mView.callBackSuperPartner_detail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getGongxianzhi_rank(Map<String, String> map) {
        mModel.getGongxianzhi_rank(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String result = SysUtils.getJsonString(o);
                JSONObject resultData = JSONObject.parseObject(result);

                Log.i(TAG,"排行榜接口--->"+result);
                int status = resultData.getInteger("status");
                // The rank reply uses the same rule as the detail reply: {"status":0,"data":{...}}
                // passes data on, and any other status passes null.
                if(status == 0){
                    mView.callBackGongxianzhi_rank(status,resultData.getJSONObject("data"),resultData.getString("msg"));
                }else {
                    mView.callBackGongxianzhi_rank(status,null,resultData.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackGongxianzhi_rank(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
