/*
 * Sends eight requests, each with a parameter map from the caller, to a MVSoldUsdsImpl model and
 * reports each reply through its own view callback as status, data and message. The reply is
 * parsed with fastjson, and its integer "status" decides what is passed. getUserCollectionInfo,
 * changeRate, getHomeYueData, getInfo and getPayPassword_status pass the parsed object only at
 * status 0. yanzhengPayPassword, disposal_sell and withDraw pass it at any status. getHomeYueData
 * and getInfo also post a LOGOUT RefreshEvent on the default RxBus when status is 2, and a
 * transport failure reaches each callback as status 999 with null data.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSoldUsdsImpl extends BasePresenter<CVSoldUsds.IVVSoldUsds, MVSoldUsdsImpl> implements CVSoldUsds.IPVSoldUsds {

    /**
     * The base constructor gets the context, the view and a MVSoldUsdsImpl made here, which
     * becomes this instance's mModel.
     */
    public PVSoldUsdsImpl(Context context, CVSoldUsds.IVVSoldUsds repotsProScreenView) {
        super(context, repotsProScreenView, new MVSoldUsdsImpl());
    }

    @Override
    public void getUserCollectionInfo(Map<String, String> map) {
        // The result arrives through onSuccess or onFail of the RxObservable rather than as a
        // return value, so the view must wait for callBackCollectionInfo.
        mModel.getUserCollectionInfo(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(json);
                Log.i(TAG,"获取收款信息接口--->"+json);
                // A reply without a "status" key makes getInteger return null, and unboxing it
                // into int throws a NullPointerException before the view hears anything.
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackCollectionInfo(status,object,object.getString("msg"));
                }else{
                    // A reply with status 1 and msg "m" gives the view (1, null, "m"), so only the
                    // message is available on a non-zero status.
                    mView.callBackCollectionInfo(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackCollectionInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> map) {
        // This handler differs from getUserCollectionInfo because the parsed object reaches the
        // view on both branches. A status of 1 with msg "m" yields (1, object, "m").
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                Log.i(TAG,"验证支付密码接口数据返回--->"+json);
                JSONObject object = JSONObject.parseObject(json);
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackYanzhengPayPassword(status,object,object.getString("msg"));
                }else {
                    mView.callBackYanzhengPayPassword(status,object,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The failure path alone sends null data, so the view can tell a transport failure
                // from a server reply by the data being absent or by the status 999.
                mView.callBackYanzhengPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void disposal_sell(Map<String, String> map) {
        mModel.disposal_sell(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                Log.i(TAG,"验证支付密码接口数据返回--->"+json);
                JSONObject object = JSONObject.parseObject(json);
                int status = object.getInteger("status");
                // Every server status reaches the view with the full object.
                if (status==0){
                    mView.callBackdisposal_sell(status,object,object.getString("msg"));
                }else {
                    mView.callBackdisposal_sell(status,object,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // 999 keeps transport failure apart from the statuses that onSuccess reports.
                mView.callBackdisposal_sell(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void withDraw(Map<String, String> map) {
        // Like disposal_sell, both branches pass the full object, so callBackwithDraw receives the
        // reply fields whatever the status.
        mModel.withDraw(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                Log.i(TAG,"验证支付密码接口数据返回--->"+json);
                JSONObject object = JSONObject.parseObject(json);
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackwithDraw(status,object,object.getString("msg"));
                }else {
                    mView.callBackwithDraw(status,object,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackwithDraw(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void changeRate(Map<String, String> map) {
        // The reply is parsed before it is logged here, and only a status of 0 gives
        // callbackChangeRate the parsed object.
        mModel.changeRate(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(json);
                Log.i(TAG,"卖出USDC换算汇率接口--->"+json);
                int status = object.getInteger("status");
                if (status==0){
                    mView.callbackChangeRate(status,object,object.getString("msg"));
                }else{
                    mView.callbackChangeRate(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackChangeRate(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getHomeYueData(Map<String, String> map) {
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                Log.i(TAG,"获取首页余额数据接口返回--->"+json);
                JSONObject object = JSONObject.parseObject(json);
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackHomeYueData(status,object,object.getString("msg"));
                }else{
                    // Status 2 is the only non-zero value with a side effect. A LOGOUT
                    // RefreshEvent with a null payload is posted on the default RxBus before the
                    // view callback, and the callback still receives (2, null, msg). Other
                    // non-zero statuses only reach the view.
                    if (status==2){
                        RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.LOGOUT, null));
                    }
                    mView.callBackHomeYueData(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackHomeYueData(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getInfo(Map<String, String> map) {
        // The request goes to the model's get_UserIDInfo, and the reply is handled like
        // getHomeYueData, including the LOGOUT post on status 2.
        mModel.get_UserIDInfo(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                Log.i(TAG,"获取首页余额数据接口返回--->"+json);
                JSONObject object = JSONObject.parseObject(json);
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackgetInfo(status,object,object.getString("msg"));
                }else{
                    if (status==2){
                        RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.LOGOUT, null));
                    }
                    mView.callBackgetInfo(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    /**
     *获取密码设置状态
     */
    @Override
    public void getPayPassword_status(Map<String, String> map) {
        // Uses the null-on-non-zero pattern without any logout handling, so status 2 here reaches
        // callBackPayPassword like any other error code.
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(json);
                Log.i(TAG,"密码设置状态接口返回的参数--->"+json);
                int status = object.getInteger("status");

                if (status==0){

                    mView.callBackPayPassword(status,object,object.getString("msg"));
                }else{

                    mView.callBackPayPassword(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // A failure to reach the server gives status 999, null data and the fixed network
                // message, whatever errorMsg holds.
                mView.callBackPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
