/*
 * Presenter that sends five kinds of request through the inherited model and reports each outcome
 * to the inherited view, with one callback per request. Every method follows the same path. The
 * caller's map goes to a model call along with an anonymous RxObservable. Its onSuccess parses the
 * response with fastjson, logs it, reads the integer status and decides whether to pass the parsed
 * object or null. Its onFail reports status 999. The statuses that keep the payload differ per
 * method, so changing one branch does not carry over to the others.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;
import android.widget.Switch;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVADPublishImpl extends BasePresenter<CVADPublish.IVVADPublish, MVADPublishImpl> implements CVADPublish.IPVADPublish {

    /**
     * Creates a new MVADPublishImpl for each presenter and hands it, with the context and view, to
     * BasePresenter; mModel and mView below are inherited from there.
     */
    public PVADPublishImpl(Context mContext, CVADPublish.IVVADPublish mView) {
        super(mContext, mView, new MVADPublishImpl());
    }


    @Override
    public void getRate(Map<String, String> map) {
        mModel.get_RatebyCode(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + json);
                // The response must carry an integer status, because getInteger returns an Integer
                // and unboxing a missing value into int throws NullPointerException.
                int status = jsonObject.getInteger("status");
                // Only status 0 keeps the payload here, so status 3 reaches callBackgetRate with a
                // null object; checkCollection, getYue and publish_RechargeAD keep it for 3 as
                // well.
                if (0 == status) {
                    mView.callBackgetRate(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetRate(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                // A failed request has no parsed response, so the view gets the fixed status 999
                // and a timeout message, and errMsg is not forwarded.
                mView.callBackgetRate(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * wxSwitch and position are passed unchanged to callBackcheckCollection on success and failure
     * alike, so the handler gets back the same control and index that started the request.
     */
    @Override
    public void checkCollection(Map<String, String> map, Switch wxSwitch, int position) {

        mModel.check_Collection(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // Statuses 0 and 3 forward the whole response; any other server status, for
                // example 1, yields a null object together with the server's msg.
                if ((0 == status) || (3 == status)) {
                    mView.callBackcheckCollection(status, jsonObject, jsonObject.getString("msg"), wxSwitch ,position);
                } else {
                    mView.callBackcheckCollection(status, null, jsonObject.getString("msg"), wxSwitch ,position);
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackcheckCollection(999, null, "网络连接超时，请检查您的网络状态，稍后重试！", wxSwitch ,position);
            }
        }, map);

    }

    @Override
    public void getYue(Map<String, String> map) {
        mModel.get_Otc_Yue(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if ((0 == status) || (3 == status)) {
                    mView.callBackcheckgetYue(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackcheckgetYue(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackcheckgetYue(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void publish_RechargeAD(Map<String, String> map) {
        mModel.publish_RecAD(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if ((0 == status) || (3 == status)) {
                    mView.callBackpublish_RechargeAD(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackpublish_RechargeAD(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackpublish_RechargeAD(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void publish_TiXianAD(Map<String, String> map) {
        mModel.publish_TixAD(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // This method alone keeps the payload for status 2 instead of 3, so a status 3
                // here arrives at the view with a null object.
                if ((0 == status) || (2 == status)) {
                    mView.callBackpublish_TiXianAD(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackpublish_TiXianAD(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackpublish_TiXianAD(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
