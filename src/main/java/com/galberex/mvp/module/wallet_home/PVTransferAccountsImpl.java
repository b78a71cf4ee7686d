/*
 * Seven independent requests, each handed to an MVTransferAccountsImpl model with an RxObservable
 * callback that maps the reply onto one view callback. Every success path parses the reply, reads
 * its integer status and passes status, data and the server's msg; every failure path passes 999,
 * null and a fixed network-timeout message. Most requests pass the whole parsed reply only on
 * status 0, but two of them also pass it on one other status, so their views must branch on status
 * rather than on whether the data is null. Apart from the inherited view and model, nothing here
 * shares state between the calls or fixes their order.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTransferAccountsImpl extends BasePresenter<CVTransferAccounts.IVVTransferAccounts, MVTransferAccountsImpl>
        implements CVTransferAccounts.IPVTransferAccounts {


    /**
     * Builds the model this presenter uses and hands it, with context and view, to BasePresenter,
     * which supplies mModel, mView and TAG.
     */
    public PVTransferAccountsImpl(Context mContext, CVTransferAccounts.IVVTransferAccounts mView) {
        super(mContext, mView, new MVTransferAccountsImpl());
    }

    @Override
    public void getHomeYueData(Map<String, String> params) {
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "获取首页余额数据接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                // getInteger yields an Integer that is unboxed here, so a reply with no status
                // field throws a NullPointerException and no callback reaches the view.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Status 0 passes the whole reply, not its data field, leaving the view to
                    // pick out the values it needs.
                    mView.callBackHomeYueData(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackHomeYueData(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // The model's msg is discarded; the view always sees 999 with the same fixed text,
                // whatever caused the failure.
                mView.callBackHomeYueData(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getHomeRateData(Map<String, String> params) {
        mModel.getHomeRateData(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "获取首页汇率数据接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Same handling as getHomeYueData: the whole reply on status 0, null on any
                    // other status.
                    mView.callBackHomeRateData(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackHomeRateData(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackHomeRateData(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> params) {
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "验证支付密码接口数据返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                // Statuses 0 and -2 both carry the full reply to the view. Any other status from
                // the server passes null.
                if (status == 0){
                    mView.callBackYanzhengPayPassword(status,jsonObject,jsonObject.getString("msg"));
                }else if (status == -2){
                    // Both branches make an identical call, so a view that receives non-null data
                    // must still read status to tell 0 from -2.
                    mView.callBackYanzhengPayPassword(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackYanzhengPayPassword(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackYanzhengPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getUidByPhone(Map<String, String> params) {
        mModel.getUidByPhone(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "获取电话根据uid接口数据返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                // Statuses 0 and 1 both pass the full reply on. Every other status passes
                // null.
                if (status == 0){
                    mView.callBackGetUidByphone(status,jsonObject,jsonObject.getString("msg"));
                }else if (status == 1){
                    // Here status 1 is handled like 0, so a non-null reply does not by itself mean
                    // status 0; the view has to check status.
                    mView.callBackGetUidByphone(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackGetUidByphone(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackGetUidByphone(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void transferMoney(Map<String, String> params) {
        mModel.transferMoney(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "获取转账接口数据返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Only status 0 counts as success here, so any nonzero status, including the
                    // extra ones accepted by the two requests above, arrives with null data.
                    mView.callBackTransferMoney(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackTransferMoney(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackTransferMoney(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getPayPassword_status(Map<String, String> params) {
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "密码设置状态接口返回的参数--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Whole reply on status 0, null otherwise, with the server's msg in both
                    // cases.
                    mView.callBackPayPassword(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackPayPassword(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getName(Map<String, String> params) {
        mModel.getName(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "编辑银行卡接口--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Same split as the other single-success requests; the view gets the full
                    // reply only when status is 0.
                    mView.callBackgetName(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackgetName(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // Failure reports 999 with the fixed message, regardless of the msg the model
                // supplied.
                mView.callBackgetName(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
