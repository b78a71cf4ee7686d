/*
 * Presenter for an order detail screen with four independent actions: loading details, cancel,
 * UserRelease and haspay. Each one passes the caller's parameter map to one MVOrderDetailImpl
 * model call and answers through its own view callback. Every reply is turned into a JSON string,
 * parsed with fastjson, and its status field decides what the callback receives. Status 0 carries
 * data, other statuses carry null or false, and a transport failure always reports status 999 with
 * a fixed network-timeout message. No state is kept between calls beyond the inherited model and
 * view.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVOrderDetailImpl extends BasePresenter<CVOrderDetail.IVVOrderDetail,MVOrderDetailImpl>
        implements CVOrderDetail.IPVOrderDetail {


    /**
     * Each presenter constructs its own MVOrderDetailImpl rather than sharing one.
     */
    public PVOrderDetailImpl(Context context, CVOrderDetail.IVVOrderDetail iView) {
        super(context, iView,  new MVOrderDetailImpl());
    }



    @Override
    public void getDetail(final Map<String, String> params) {
        mModel.get_OderDetail(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG , "获取福袋列表接口--->" + str);
                int state = jsonObject.getInteger("status");
                // Only status 0 passes the parsed object; any other status hands the view null,
                // while the server's msg is still forwarded so it can explain why.
                if(state == 0){
                    mView.callBackgetDetail(state , jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetDetail(state, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackgetDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void cancel(final Map<String, String> params) {
        mModel.cancel(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                int state = jsonObject.getInteger("status");
                if(state == 0){
                    // Here the view receives only the boolean stored under data, not the whole
                    // object; other statuses send false, so the state argument is what tells a
                    // server refusal apart from a data value of false.
                    mView.callBackcancel(state , jsonObject.getBoolean("data"), jsonObject.getString("msg"));
                }else {
                    mView.callBackcancel(state, false, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // Status 999 is a local marker set on this side, not read from the server, and all
                // four actions use it for transport failures.
                mView.callBackcancel(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void UserRelease(final Map<String, String> Params) {
        mModel.release(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG , "获取收款信息接口--->" + str);
                int state = jsonObject.getInteger("status");
                if(state == 0){
                    // Same shape as getDetail: the whole object on status 0, otherwise null with
                    // the server's msg.
                    mView.callBackUserRelease(state , jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackUserRelease(state, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackUserRelease(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },Params);
    }

    @Override
    public void haspay(final Map<String, String> params) {
        mModel.haspay(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                int state = jsonObject.getInteger("status");
                if(state == 0){
                    // Like cancel, only the data boolean is forwarded on status 0, and false
                    // otherwise.
                    mView.callBackhaspay(state , jsonObject.getBoolean("data"), jsonObject.getString("msg"));
                }else {
                    mView.callBackhaspay(state, false, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackhaspay(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , params);
    }


}
