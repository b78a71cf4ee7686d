/*
 * Fetches one list via the model and hands the parsed reply to the view through
 * callBackZhishuSuperList. The data object travels only with status 0. Other statuses pass null
 * data with the server's msg, and a failed request passes 999, null and a fixed message.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZhishuSuperImpl extends BasePresenter<CVZhishuSuper.IVVZhishuSuper, MVZhishuSuperImpl> implements CVZhishuSuper.IPVZhishuSuper {



    public PVZhishuSuperImpl(Context context, CVZhishuSuper.IVVZhishuSuper viewView) {
        super(context, viewView, new MVZhishuSuperImpl());
    }

    @Override
    public void getZhishuSuperList(Map<String, String> map) {
        mModel.getZhishuSuperList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String result = SysUtils.getJsonString(o);
                JSONObject resultData = JSONObject.parseObject(result);

                Log.i(TAG,"直属超级页面接口--->"+result);
                // The reply must contain a status field; a missing one makes the unboxing to int
                // throw a NullPointerException.
                int status = resultData.getInteger("status");
                if(status == 0){
                    // Only status 0 brings data; for example status 2 yields (2, null, msg).
                    mView.callBackZhishuSuperList(status,resultData.getJSONObject("data"),resultData.getString("msg"));
                }else {
                    mView.callBackZhishuSuperList(status,null,resultData.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // The failure message is fixed text, and e is discarded.
                mView.callBackZhishuSuperList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
