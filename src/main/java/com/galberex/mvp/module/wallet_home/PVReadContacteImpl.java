/*
 * Presenter for contact-book features: uploading, reading and searching contacts, and listing
 * recent ones. Each method calls the model method of the same name and parses the reply as JSON.
 * It then calls one view callback with the status, a payload and the message. The upload sends the
 * full reply, the other three send the "data" array on status 0. Non-zero statuses send null, and
 * failed requests send 999 with a fixed network message.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVReadContacteImpl extends BasePresenter<CVReadContacte.IVVReadContacte, MVReadContacteImpl> implements CVReadContacte.IPVReadContacte {
    public PVReadContacteImpl(Context context, CVReadContacte.IVVReadContacte iv) {
        super(context, iv, new MVReadContacteImpl());
    }


    // 上传通讯录
    public void upLoadContactBook(Map<String, String> map) {
        // The view callback is named callBackUpContactBook, which differs from this method's name.
        mModel.upLoadContactBook(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "上传通讯录接口数据返回--->" + str);
                JSONObject result = JSONObject.parseObject(str);

                int status = result.getInteger("status");
                if (status == 0) {
                    // The full parsed reply is sent rather than a data field, so the view reads
                    // any upload result out of it.
                    mView.callBackUpContactBook(status, result, result.getString("msg"));
                } else {
                    mView.callBackUpContactBook(status, null, result.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Whatever text the failure carried is dropped, and the view receives only code
                // 999 and the fixed message.
                mView.callBackUpContactBook(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }


    // 获取通讯录

    public void readContactBook(Map<String, String> map) {
        // Reads the stored contact book and reports it through callBackReadContactBook.
        mModel.readContactBook(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "上传通讯录接口数据返回--->" + str);
                JSONObject result = JSONObject.parseObject(str);

                int status = result.getInteger("status");
                if (status == 0) {
                    // The payload is expected to be an array. If "data" is missing, getJSONArray
                    // gives null and the view sees status 0 with no list.
                    mView.callBackReadContactBook(status, result.getJSONArray("data"), result.getString("msg"));
                } else {
                    mView.callBackReadContactBook(status, null, result.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackReadContactBook(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }


    //通讯录查询

    public void searchContactBook(Map<String, String> map) {
        // Searching uses the same reply shape as reading, and the search terms travel only in the
        // caller's map.
        mModel.searchContactBook(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "通讯录搜索接口数据返回--->" + str);
                JSONObject result = JSONObject.parseObject(str);

                int status = result.getInteger("status");
                if (status == 0) {
                    // Search results are passed as the "data" array. A non-zero status passes null
                    // instead of an empty array.
                    mView.callBackSearchContactBook(status, result.getJSONArray("data"), result.getString("msg"));
                } else {
                    mView.callBackSearchContactBook(status, null, result.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackSearchContactBook(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    // 获取最近联系人列表

    public void getLastestContact(Map<String, String> map) {
        // Fetches the recent-contact list and reports it through callbackLastestContact, which
        // uses a lower-case "b" unlike the other callbacks.
        mModel.getLastestContact(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "通讯录搜索接口数据返回--->" + str);
                JSONObject result = JSONObject.parseObject(str);

                int status = result.getInteger("status");
                if (status == 0) {
                    // As with reading and searching, status 0 hands over the "data" array and
                    // anything else hands over null.
                    mView.callbackLastestContact(status, result.getJSONArray("data"), result.getString("msg"));
                } else {
                    mView.callbackLastestContact(status, null, result.getString("msg"));
                }

            }
            @Override
            public void onFail(String msg) {
                // Failures report code 999 with the fixed connection-timeout message.
                mView.callbackLastestContact(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }




}
