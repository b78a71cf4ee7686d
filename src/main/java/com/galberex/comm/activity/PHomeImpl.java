/*
 * Links the home view to MHomeImpl for the id request. getId subscribes an observer that turns the
 * result into a JSON string, parses it and reads status. callBackgetId gets the whole object only
 * when status is 0, otherwise null, with the server message either way. A transport failure
 * becomes status 999 with a fixed message.
 */
package com.galberex.comm.activity;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PHomeImpl extends BasePresenter<CHome.IVVHome, MHomeImpl> implements CHome.IPVHome {

        public PHomeImpl(Context context, CHome.IVVHome view) {
            super(context, view, new MHomeImpl());
        }
    @Override
    public void getId(Map<String, String> params) {
        mModel.getID(new RxObservable() {
                             @Override
                             public void onSuccess(Object result) {
                                 String jsonString = SysUtils.getJsonString(result);
                                 Log.i(TAG, "发送聊天信息接口返回--->" + jsonString);
                                 JSONObject object = JSONObject.parseObject(jsonString);
                                 // A status field is required: getInteger returns an Integer that
                                 // is unboxed into an int here.
                                 int status = object.getInteger("status");
                                 if (status == 0) {
                                     mView.callBackgetId(status, object, object.getString("msg"));
                                 } else {
                                     mView.callBackgetId(status, null, object.getString("msg"));
                                 }
                             }



                             @Override
                             public void onFail(String msg) {
                                 // 999 marks a transport failure; the view treats it like any
                                 // other non-zero status.
                                 mView.callBackgetId(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
                             }
                         }, params

        );

    }
}
