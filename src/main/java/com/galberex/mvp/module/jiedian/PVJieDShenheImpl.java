/*
 * Requests the info behind the review screen through the model's getUnregist_Info call and passes
 * the outcome to callBackgetInfo. The reply is parsed with fastjson. Status 0 or 3 carries the
 * parsed object, and other statuses carry null data with the server's msg. A failed call gives 999
 * and a fixed timeout message.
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
public class PVJieDShenheImpl extends BasePresenter<CVJieDShenhe.IVVJieDShenhe,MVJieDShenheImpl> implements CVJieDShenhe.IPVJieDShenhe{

    public PVJieDShenheImpl(Context context, CVJieDShenhe.IVVJieDShenhe view) {
        super(context, view, new MVJieDShenheImpl());
    }

    @Override
    public void getInfo(Map<String, String> param) {
        mModel.getUnregist_Info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                // A reply without status throws when the Integer is unboxed, and the view is never
                // called.
                int result = json.getInteger("status");
                if(result == 0 || result == 3){
                    mView.callBackgetInfo(result,json,json.getString("msg"));
                }else{
                    mView.callBackgetInfo(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure message from the model is not forwarded, and the view only sees code
                // 999.
                mView.callBackgetInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
