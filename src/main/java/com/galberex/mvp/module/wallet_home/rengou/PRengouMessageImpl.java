/*
 * Runs the four remote calls through MRengouMessageImpl and turns each reply into a view callback.
 * Every success handler converts the reply to a JSON string with SysUtils.getJsonString, parses it
 * with fastjson, logs it, and branches on its integer status, where 0 counts as success. Every
 * failure handler reports status 999 with a fixed network-timeout message and ignores the error
 * text it receives. The view and the model come from BasePresenter as mView and mModel.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PRengouMessageImpl extends BasePresenter<CVRengoumessage.IVRengoumesaage, MRengouMessageImpl> implements CVRengoumessage.IPVRengoumessage{
    public PRengouMessageImpl(Context context, CVRengoumessage.IVRengoumesaage iView) {
        // Each presenter builds its own model instance, so two presenters never share one model.
        super(context, iView, new MRengouMessageImpl());
    }

    @Override
    public void subscribe_detail(Map<String, String> map) {
        mModel.subscribe_detail(new RxObservable() {

            @Override
            public void onSuccess(Object obj) {
                String body = SysUtils.getJsonString(obj);
                JSONObject result = JSONObject.parseObject(body);
                Log.i(TAG, "获取认购详情的参数--->" + body);
                // The reply must contain status. getInteger returns an Integer, and unboxing a
                // missing value into int throws before any callback runs.
                int status = result.getInteger("status");

                if (status == 0) {
                    // On success only the data object goes to the view, with an empty message. On
                    // any other status the view gets null data and the server's msg; for example,
                    // status 1 gives (1, null, msg).
                    mView.callbacksubscribe_detail(status, result.getJSONObject("data"),"");
                }else {
                    mView.callbacksubscribe_detail(status, null, result.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                // The 999 comes from this handler, not from the reply, so it never collides with a
                // status the server sent.
                mView.callbacksubscribe_detail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);

    }

    @Override
    public void yanzhengPayPassword(Map<String, String> map) {
        mModel.yanzhengPayPassword(new RxObservable() {

            @Override
            public void onSuccess(Object obj) {
                String body = SysUtils.getJsonString(obj);
                Log.i(TAG, "验证支付密码接口数据返回--->" + body);
                JSONObject result = JSONObject.parseObject(body);
                int status = result.getInteger("status");

                if (status == 0) {
                    // Both branches hand the view the whole reply and its msg, so the view must
                    // read the status itself to decide what happened.
                    mView.callBackYanzhengPayPassword(status, result , result.getString("msg"));
                }else {
                    mView.callBackYanzhengPayPassword(status, result , result.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackYanzhengPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void do_umi_subscribe(Map<String, String> map) {
        mModel.do_umi_subscribe(new RxObservable() {

            @Override
            public void onSuccess(Object obj) {
                String body = SysUtils.getJsonString(obj);
                Log.i(TAG, "umi产品认购参数--->" + body);
                JSONObject result = JSONObject.parseObject(body);
                int status = result.getInteger("status");

                if (status == 0) {
                    // As with the password check, the full reply object is passed for every
                    // status, not only on success.
                    mView.callBackdo_umi_subscribe(status, result , result.getString("msg"));
                }else {
                    mView.callBackdo_umi_subscribe(status, result , result.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackdo_umi_subscribe(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getHomeYueData(Map<String, String> map) {
        mModel.getHomeYueData(new RxObservable() {

            @Override
            public void onSuccess(Object obj) {
                String body = SysUtils.getJsonString(obj);
                Log.i(TAG, "获取首页余额数据接口返回--->" + body);
                JSONObject result = JSONObject.parseObject(body);
                int status = result.getInteger("status");

                if (status == 0) {
                    // Unlike subscribe_detail, success here passes the whole reply rather than its
                    // data field, while every other status passes null.
                    mView.callBackHomeYueData(status, result , result.getString("msg"));
                }else {
                    // Status 2 also posts RefreshEvent(RefreshEvent.LOGOUT, null) on the default bus. The post
                    // happens before the view callback runs.
                    if (status==2){
                        RxBus.getDefault().post(new RefreshEvent(RefreshEvent.LOGOUT,null));
                    }


                    // Every non-zero status, 2 included, ends here with null data and the server's
                    // msg.
                    mView.callBackHomeYueData(status, null , result.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackHomeYueData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

}
