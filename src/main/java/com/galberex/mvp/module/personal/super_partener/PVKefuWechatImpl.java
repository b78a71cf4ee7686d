package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Presenter that sends the request map through MVKefuWechatImpl and reports via
 * callbackSuperPartenerKefu. On success it parses the reply into a JSONObject, logs it and reads
 * its status. Status 0 gives the view the whole parsed reply, and any other status gives null data
 * plus the reply's msg. A failed request yields status 999 with a fixed network-error message.
 */
public class PVKefuWechatImpl extends BasePresenter<CVKefuWechat.IVVKefuWechat, MVKefuWechatImpl>
        implements CVKefuWechat.IPVKefuWechat {
    public PVKefuWechatImpl(Context context, CVKefuWechat.IVVKefuWechat view) {
        super(context, view, new MVKefuWechatImpl());
    }

    @Override
    public void getSuperPartenerKefu(Map<String, String> map) {
        mModel.getSuperPartenerKefu(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject fromObject = JSONObject.parseObject(result);
                Log.i(TAG, "获取超级伙伴客服 信息接口--->" + result);
                // The reply must contain a numeric status, since the Integer from getInteger is
                // unboxed to int.
                int status = fromObject.getInteger("status");
                // For example, status 0 passes the full object, so the view reads its own fields
                // from the top level rather than from a data sub-object.
                if (status == 0) {
                    mView.callbackSuperPartenerKefu(status, fromObject, fromObject.getString("msg"));
                } else {
                    mView.callbackSuperPartenerKefu(status, null, fromObject.getString("msg"));
                }
            }


            @Override
            public void onFail(String msg) {
                mView.callbackSuperPartenerKefu(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
