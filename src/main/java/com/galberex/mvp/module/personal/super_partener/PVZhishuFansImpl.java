/*
 * Fetches one list via the model and passes the outcome to the view as a status, an optional data
 * object and a message through callBackZhishuFensList. Only a reply with status 0 brings data;
 * other statuses and failed requests bring null.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZhishuFansImpl extends BasePresenter<CVZhishuFans.IVVZhishuFans, MVZhishuFansImpl> implements CVZhishuFans.IPVZhishuFans{



    public PVZhishuFansImpl(Context context, CVZhishuFans.IVVZhishuFans viewView) {
        super(context, viewView, new MVZhishuFansImpl());
    }

    @Override
    public void getZhishuFensList(Map<String, String> map) {
        mModel.getZhishuFensList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String result = SysUtils.getJsonString(o);
                JSONObject resultData = JSONObject.parseObject(result);

                // The whole raw reply is written to the log at info level under TAG before it is
                // checked.
                Log.i(TAG,"指数粉丝页面接口--->"+result);
                int status = resultData.getInteger("status");
                // For example status 0 gives (0, data, msg) and status 5 gives (5, null, msg); msg
                // is passed in both cases and may be null if the field is absent.
                if(status == 0){
                    mView.callBackZhishuFensList(status,resultData.getJSONObject("data"),resultData.getString("msg"));
                }else {
                    mView.callBackZhishuFensList(status,null,resultData.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // A failed request reports 999 with null data, so the view sees one fixed message
                // for every kind of failure.
                mView.callBackZhishuFensList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
