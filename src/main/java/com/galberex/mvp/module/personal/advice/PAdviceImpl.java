/*
 * Presenter that passes the feedback map to MAdviceImpl and turns the raw response into one view
 * callback. A successful response is serialized to a JSON string, parsed, and split on its status
 * field. A transport failure becomes the local code 999 with a fixed message.
 */
package com.galberex.mvp.module.personal.advice;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 意见反馈 具体实现类
 */
public class PAdviceImpl extends BasePresenter<CAdvice.IVAdvice, MAdviceImpl> implements CAdvice.IPAdvice {


    public PAdviceImpl(Context context, CAdvice.IVAdvice view) {
        super(context, view, new MAdviceImpl());
    }

    @Override
    public void yijianFankui(Map<String, String> param){
        mModel.yijianFankui(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonStr =  SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "提交意见反馈接口--->" + jsonStr);
                int code = object.getInteger("status");
                // Only status 0 passes the parsed object to the view. Any other status sends null
                // data with the server's msg, so status 1 arrives as (1, null, msg).
                if (code == 0) {
                    mView.callBackYijianFankui(code,object,object.getString("msg"));
                } else {
                    mView.callBackYijianFankui(code,null,object.getString("msg"));
                }
            }
            @Override
            public void onFail(String msg) {
                // The view treats 999 like any other non-zero code and shows this message.
                mView.callBackYijianFankui(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }


    /**
     * 转换string类型为RequestBody类型
     */
    public RequestBody toRequestBody(String string) {
        // Wraps the string as a request body with media type text/plain.
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }
}
