/*
 * Requests one list from the model and delivers the result through callBackZhishuShouyiList. The
 * JSON reply is parsed, logged and split on its status: 0 forwards the data object, any other
 * value forwards null. Transport failures report status 999 with a fixed message.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZhishuShouyiImpl extends BasePresenter<CVZhishuShouyi.IVVZhishuShouyi, MVZhishuShouyiImpl> implements CVZhishuShouyi.IPVZhishuShouyi {



    public PVZhishuShouyiImpl(Context context, CVZhishuShouyi.IVVZhishuShouyi viewView) {
        super(context, viewView, new MVZhishuShouyiImpl());
    }

    @Override
    public void getZhishuShouyiList(Map<String, String> map) {
        mModel.getZhishuShouyiList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String result = SysUtils.getJsonString(o);
                // fastjson parses the string into a JSONObject; the getters below return null for
                // absent fields rather than throwing.
                JSONObject resultData = JSONObject.parseObject(result);

                Log.i(TAG,"直属收益页面接口--->"+result);
                int status = resultData.getInteger("status");
                // Traced: {"status":0,"data":{"a":1},"msg":"ok"} gives (0, {"a":1}, "ok");
                // {"status":1,"msg":"no"} gives (1, null, "no").
                if(status == 0){
                    mView.callBackZhishuShouyiList(status,resultData.getJSONObject("data"),resultData.getString("msg"));
                }else {
                    mView.callBackZhishuShouyiList(status,null,resultData.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // onFail ignores e and always sends 999 with null data.
                mView.callBackZhishuShouyiList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
