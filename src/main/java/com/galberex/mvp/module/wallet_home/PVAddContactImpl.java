/*
 * Presenter that sends contact-book data through its model and reports the outcome to the view. On
 * status 0 it passes only the reply's data object. Other statuses and request failures pass null
 * with a message.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAddContactImpl extends BasePresenter<CVAddContact.IVVAddContact, MVAddContactImpl> implements CVAddContact.IPVAddContact {
    public PVAddContactImpl(Context context, CVAddContact.IVVAddContact iv) {
        super(context, iv, new MVAddContactImpl());
    }

    @Override
    public void addContactBook(Map<String, String> map) {
        mModel.addContactBook(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "上传通讯录接口数据返回--->" + str);
                JSONObject result = JSONObject.parseObject(str);

                int status = result.getInteger("status");
                if (status == 0) {
                    // Only the "data" field is passed here, so a reply without it reaches the view
                    // as status 0 with a null payload.
                    mView.callBackAddContactBook(status, result.getJSONObject("data"), result.getString("msg"));
                } else {
                    mView.callBackAddContactBook(status, null, result.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The view gets code 999 and a fixed network-timeout message, whatever error text
                // the failure carried.
                mView.callBackAddContactBook(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
