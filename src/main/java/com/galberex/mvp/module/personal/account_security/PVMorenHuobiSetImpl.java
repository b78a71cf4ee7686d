/*
 * Presenter that sends the caller's parameter map through its model and turns the reply into one
 * call on the view's callbackFixMorenHuobi. On success the reply object is converted to a JSON
 * string, parsed, and its status and msg are read. The data object is passed on only when status
 * is 0. A transport failure reports status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVMorenHuobiSetImpl extends BasePresenter<CVMorenHuobiSet.IVVMorenHuobiSet,MVMorenHuobiSetImpl> implements CVMorenHuobiSet.IPVMorenHuobiSet{
    public PVMorenHuobiSetImpl(Context mContext, CVMorenHuobiSet.IVVMorenHuobiSet mView) {
        super(mContext, mView, new MVMorenHuobiSetImpl());
    }

    @Override
    public void fixMorenHuobi(Map<String, String> map) {
        mModel.fixMorenHuobi(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String callback_str = SysUtils.getJsonString(obj);
                JSONObject callback_json =  JSONObject.parseObject(callback_str);
                Log.i(TAG,"修改默认货币接口接口返回的参数--->" + callback_str);
                int status = callback_json.getInteger("status");
                String msg = callback_json.getString("msg");
                // Status 0 marks success. Any other value still reaches the view with its server
                // msg, but the data object is null.
                if(status == 0){
                    JSONObject data = callback_json.getJSONObject("data");
                    mView.callbackFixMorenHuobi(status,data,msg);
                }else{
                    mView.callbackFixMorenHuobi(status,null,msg);
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's own failure text is dropped. The view always gets 999 and the same
                // localized timeout message for every transport failure.
                mView.callbackFixMorenHuobi(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
