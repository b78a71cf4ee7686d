/*
 * Presenter for the transfer screens that hands each request map to an MVTransferAccountsImpl
 * model and turns the reply into a call on the matching view callback. Every method follows the
 * same path: the model call receives an RxObservable whose onSuccess converts the reply to a
 * string with SysUtils.getJsonString, logs it, parses it with fastjson, then passes the integer
 * "status", the parsed object or null, and the "msg" text to mView. onFail ignores the error text
 * and reports status 999 with a fixed message and no object. mModel, mView and TAG are inherited
 * fields.
 */
package com.galberex.mvp.module.wallet_home.transfer;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.wallet_home.MVTransferAccountsImpl;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class TransferImpl extends BasePresenter<ITransfer.TransferCallback, MVTransferAccountsImpl> implements ITransfer.TransferPresenter {

    /**
     * A new model is created per presenter; context and callback go to BasePresenter, and the
     * generic parameters type mView as ITransfer.TransferCallback so each reply can reach its own
     * callback method.
     */
    public TransferImpl(Context context, ITransfer.TransferCallback callback) {
        super(context, callback, new MVTransferAccountsImpl());
    }

    @Override
    public void getHomeYueData(Map<String, String> paramsMaps) {
        // Only status 0 carries the parsed reply to callBackHomeYueData; any other status arrives
        // with a null object, so the view must check status before reading the object.
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG, "获取首页余额数据接口返回--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // The "msg" text is forwarded on both branches, so the view can show the
                    // server's own message whether the call succeeded or not.
                    mView.callBackHomeYueData(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackHomeYueData(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // Status 999 tells the view the request itself failed; like every non-zero status
                // here it comes with a null object.
                mView.callBackHomeYueData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsMaps);
    }

    @Override
    public void getHomeRateData(Map<String, String> paramsMaps) {
        // Same handling as getHomeYueData, delivered to callBackHomeRateData: the object only for
        // status 0.
        mModel.getHomeRateData(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG, "获取首页汇率数据接口返回--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackHomeRateData(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackHomeRateData(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackHomeRateData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsMaps);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> paramsMaps) {
        // Example: a reply with status 2 reaches callBackYanzhengPayPassword together with its
        // object, while a reply with status 1 reaches it with null and only its msg.
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG, "验证支付密码接口数据返回--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                // Statuses 0 and 2 reach the view with the reply object, any other status with
                // null.
                if (status == 0) {
                    mView.callBackYanzhengPayPassword(status, jsonObject, jsonObject.getString("msg"));
                } else if (status == 2) {
                    mView.callBackYanzhengPayPassword(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackYanzhengPayPassword(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // A transport failure is reported as 999 with null, the same shape as an
                // unrecognised server status.
                mView.callBackYanzhengPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsMaps);
    }

    @Override
    public void getUidByPhone(Map<String, String> paramsMaps) {
        // Here statuses 0 and 1 both hand the parsed reply to callBackGetUidByphone; for example
        // status 1 arrives with its object, while status 3 arrives with null.
        mModel.getUidByPhone(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG, "获取电话根据uid接口数据返回--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackGetUidByphone(status, jsonObject, jsonObject.getString("msg"));
                } else if (status == 1) {
                    mView.callBackGetUidByphone(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackGetUidByphone(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // The view receives 999 with no object, so it cannot tell a timeout from other
                // transport errors; the error text is not passed on.
                mView.callBackGetUidByphone(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsMaps);
    }


    @Override
    public void transferMoney(Map<String, String> paramsMaps) {
        // Only status 0 passes the parsed reply to callBackTransferMoney; every other server
        // status gets null plus the server's msg.
        mModel.transferMoney(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG, "获取转账接口数据返回--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackTransferMoney(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackTransferMoney(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackTransferMoney(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsMaps);
    }

    @Override
    public void getPayPassword_status(Map<String, String> paramsMaps) {
        // Reports the pay password state to callBackPayPassword; the object is present only when
        // status is 0.
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                // Parsing happens before logging here, so a reply that fastjson cannot parse
                // throws before the raw text is logged.
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "密码设置状态接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackPayPassword(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackPayPassword(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsMaps);
    }

    @Override
    public void getName(Map<String, String> paramsMaps) {
        // Replies reach callBackgetName with the object only for status 0; other statuses get null
        // and the server's msg.
        mModel.getName(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "编辑银行卡接口--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackgetName(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetName(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackgetName(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsMaps);
    }

    @Override
    public void addContact(Map<String, String> paramsMaps) {
        // Same pattern, delivered to callbackAddContact: the object for status 0, null for
        // anything else.
        mModel.addContact(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "编辑银行卡接口--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackAddContact(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackAddContact(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // On failure the view gets status 999, a null object and the fixed message, as in
                // every other method of this presenter.
                mView.callbackAddContact(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsMaps);
    }
}
