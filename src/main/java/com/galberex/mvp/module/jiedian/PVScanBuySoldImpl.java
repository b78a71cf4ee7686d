/*
 * Presenter behind the CVScanBuySold view that wraps eight MVScanBuySoldImpl calls: share ad info,
 * pay-password status, getName, the pay-password check, recharge and tixian matching, withdrawal
 * and collection info. Each method forwards the caller's map to one model call and answers through
 * one view callback, so the view has to implement all eight callbacks. Replies are parsed into a
 * fastjson object, and the status field picks what is passed on. The rule differs by method: some
 * send null for any non-zero status, while others always send the object. Transport failures
 * always give status 999, null data and a fixed timeout message.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVScanBuySoldImpl extends BasePresenter<CVScanBuySold.IVScanBuySold,MVScanBuySoldImpl>
        implements CVScanBuySold.IPVScanBuySold {


    /**
     * Each instance constructs its own MVScanBuySoldImpl, so presenters never share a model
     * object.
     */
    public PVScanBuySoldImpl(Context context, CVScanBuySold.IVScanBuySold iView) {
        super(context, iView,new MVScanBuySoldImpl());
    }

    @Override
    public void getADShareInfo(final Map<String, String> mPamsMap) {
        mModel.get_Share_AdInfo(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                // The model's result arrives as a plain Object and is turned into a JSON string by
                // SysUtils before fastjson parses it; every method here uses that same two-step.
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG , "查询用户实名认证信息接口返回的参数--->" + str);
                int state = jsonObject.getInteger("status");
                // Status 3 is treated like 0, so the view gets the full object for either; only
                // other statuses get null.
                if(state == 0 || state == 3){
                    mView.callBackgetADShareInfo(state,jsonObject ,jsonObject.getString("msg"));
                }else {
                    mView.callBackgetADShareInfo(state,null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackgetADShareInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }

        },mPamsMap);
    }

    @Override
    public void getPayPassword_status(final Map<String, String> mPamsMap) {
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG, "密码设置状态接口返回的参数--->" + str);
                int state = jsonObject.getInteger("status");
                // Unlike getADShareInfo, only status 0 carries data here, so a status of 3 reaches
                // the view with null.
                if (state == 0) {
                    mView.callBackPayPassword(state, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackPayPassword(state, null , jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }

        },mPamsMap);

    }

    @Override
    public void getName(final Map<String, String> params) {
        mModel.getName(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG , "编辑银行卡接口--->" + str);
                int state = jsonObject.getInteger("status");
                // The object is forwarded only on status 0, and msg is passed either way.
                if(state == 0){
                    mView.callBackgetName(state , jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetName(state, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackgetName(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void yanzhengPayPassword(final Map<String, String> params) {
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                Log.i(TAG, "验证支付密码接口数据返回--->" + str);
                JSONObject jsonObject = JSONObject.parseObject(str);

                int state = jsonObject.getInteger("status");
                // Both branches pass the parsed object, so the view gets the server's full reply
                // even when the password check fails and can read fields beyond msg; only the
                // transport-failure path gives null.
                if (state == 0) {
                    mView.callBackYanzhengPayPassword(state, jsonObject, jsonObject.getString("msg"));

                } else {
                    mView.callBackYanzhengPayPassword(state, jsonObject, jsonObject.getString("msg"));

                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackYanzhengPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        }, params);
    }

    @Override
    public void recharge_Match(final Map<String, String> params) {
        mModel.scan_Rcharge_Match(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                Log.i(TAG, "验证支付密码接口数据返回--->" + str);
                JSONObject jsonObject = JSONObject.parseObject(str);

                int state = jsonObject.getInteger("status");
                // As with the password check, the object is forwarded for every status, so the
                // view must look at state before trusting the object's fields.
                if (state == 0) {
                    mView.callBackrecharge_Match(state, jsonObject, jsonObject.getString("msg"));

                } else {
                    mView.callBackrecharge_Match(state, jsonObject, jsonObject.getString("msg"));

                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackrecharge_Match(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        }, params);
    }

    @Override
    public void tixian_Match(final Map<String, String> params) {
        mModel.scan_Tixian_Match(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                Log.i(TAG, "验证支付密码接口数据返回--->" + str);
                JSONObject jsonObject = JSONObject.parseObject(str);

                int state = jsonObject.getInteger("status");
                // Same rule as recharge_Match: non-zero statuses still carry the object, which
                // lets the view show error details from the reply.
                if (state == 0) {
                    mView.callBacktixian_Match(state, jsonObject, jsonObject.getString("msg"));

                } else {
                    mView.callBacktixian_Match(state, jsonObject, jsonObject.getString("msg"));

                }
            }

            @Override
            public void onFail(String e) {
                mView.callBacktixian_Match(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        }, params);
    }

    @Override
    public void withDraw(final Map<String, String> params) {
        mModel.withDraw(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                Log.i(TAG, "验证支付密码接口数据返回--->" + str);
                JSONObject jsonObject = JSONObject.parseObject(str);

                int state = jsonObject.getInteger("status");
                // withDraw follows the same rule, so here a null object only ever comes from the
                // 999 failure path.
                if (state == 0) {
                    mView.callBackwithDraw(state, jsonObject, jsonObject.getString("msg"));

                } else {
                    mView.callBackwithDraw(state, jsonObject, jsonObject.getString("msg"));

                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackwithDraw(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        }, params);

    }

    @Override
    public void getUserCollectionInfo(final Map<String, String> params) {
        mModel.getUserCollectionInfo(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG , "获取收款信息接口--->" + str);
                int state = jsonObject.getInteger("status");
                // Collection info goes back to the stricter rule: any non-zero status sends null.
                if(state == 0){
                    mView.callBackCollectionInfo(state , jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackCollectionInfo(state, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackCollectionInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
