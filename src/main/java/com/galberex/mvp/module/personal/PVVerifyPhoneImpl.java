/*
 * Passes three phone and session requests between a view and its model. Each public method hands
 * the caller's parameter map to the matching model call, together with an anonymous RxObservable.
 * That callback turns the response into a fastjson object and reports the status, the object and
 * the server message back to the view. A status of 0 counts as success. When a request itself
 * fails, the view gets status 999, a null object and a fixed network-timeout message. The base
 * presenter holds the view as mView and the model as mModel.
 */
package com.galberex.mvp.module.personal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVVerifyPhoneImpl extends BasePresenter<CVVerifyPhone.IVVVerifyPhone, MVVerifyPhoneImpl> implements CVVerifyPhone.IPVVerifyPhone
{

    public PVVerifyPhoneImpl(Context context, CVVerifyPhone.IVVVerifyPhone view)
    {
        // Each presenter builds its own model instance, which the base class exposes as mModel for
        // the three request methods below.
        super(context, view, new MVVerifyPhoneImpl());
    }

    @Override
    public void send_NewPhoneCode(Map<String, String> map)
    {
        mModel.send_NewPhoneCode(new RxObservable()
        {
            @Override
            public void onSuccess(Object response)
            {

                // The response is first rendered to a JSON string, so the same text is both parsed
                // and logged. The parse expects a JSON object at the top level.
                String json = SysUtils.getJsonString(response);
                JSONObject jsonO = JSONObject.parseObject(json);
                Log.i(TAG, "通用设置接口返回的参数--->" + json);
                // The status field is read as an Integer and unboxed to int, so the reply must
                // carry a numeric status before either view callback can be reached.
                int status = jsonO.getInteger("status");
                if (status == 0)
                {
                    mView.callBacksend_NewPhoneCode(status,jsonO, jsonO.getString("msg"));
                } else
                {
                    // On a non-zero status the view gets no data object, only the status and the
                    // server's msg. View code must not read fields from the object in this branch.
                    mView.callBacksend_NewPhoneCode(status,null, jsonO.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg)
            {
                // 999 is the status the view sees when the request itself fails. The failure text
                // from the model is not passed on.
                mView.callBacksend_NewPhoneCode(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }

        },map);
    }

    @Override
    public void verify_NewPhoneCode(Map<String, String> map)
    {
        // Same response handling as send_NewPhoneCode, delivered to callBackverify_NewPhoneCode
        // instead.
        mModel.verify_NewPhoneCode(new RxObservable()
        {
            @Override
            public void onSuccess(Object response)
            {

                String json = SysUtils.getJsonString(response);
                JSONObject jsonO = JSONObject.parseObject(json);
                Log.i(TAG, "通用设置接口返回的参数--->" + json);
                int status = jsonO.getInteger("status");
                if (status == 0)
                {
                    mView.callBackverify_NewPhoneCode(status,jsonO, jsonO.getString("msg"));
                } else
                {
                    mView.callBackverify_NewPhoneCode(status,null, jsonO.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg)
            {
                mView.callBackverify_NewPhoneCode(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }

        },map);
    }

    @Override
    public void log_Out(Map<String, String> map)
    {
        mModel.log_Out(new RxObservable()
        {
            @Override
            public void onSuccess(Object response)
            {

                String json = SysUtils.getJsonString(response);
                JSONObject jsonO = JSONObject.parseObject(json);
                Log.i(TAG, "设置推送接口返回的参数--->" + json);
                int status = jsonO.getInteger("status");
                if (status == 0)
                {
                    // Unlike the two methods above, log_Out passes the parsed object on both
                    // branches, so the view gets it for non-zero statuses too. Only the 999
                    // failure path sends null.
                    mView.callBacklog_Out(status, jsonO,jsonO.getString("msg"));
                } else
                {
                    mView.callBacklog_Out(status, jsonO,jsonO.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg)
            {
                mView.callBacklog_Out(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }

        },map);
    }
}
