/*
 * Serves the extended account-info view: one method fetches personal info, and four others submit
 * changes to income, xingzuo, heighth and weighth. Each method passes a new RxObservable and the
 * caller's params map to the same-named method on MVAccountInfoMoreImpl. Every success callback
 * follows the same path: SysUtils converts the raw result to a string, fastjson parses it, the
 * text is logged, and status 0 forwards the data member while any other status forwards null with
 * the server msg. Every failure callback reports code 999 with a fixed timeout text. The view, the
 * model and TAG come through BasePresenter; no other state is kept between calls.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAccountInfoMoreImpl extends BasePresenter<CVAccountInfoMore.IVVAccountInfoMore,
        MVAccountInfoMoreImpl> implements CVAccountInfoMore.IPVAccountInfoMore {

    /**
     * 在构造方法中初始化MVAccountInfoMoreImpl中的Model;
     * 初始化PVAccountInfoMore中view参数;直接调用父类BasePresenter中参数相对应的构造方案
     */
    public PVAccountInfoMoreImpl(Context context, CVAccountInfoMore.IVVAccountInfoMore iVVaccountInfoMore) {
        // Each presenter gets its own new MVAccountInfoMoreImpl. The view and the context are
        // handed to BasePresenter.
        super(context, iVVaccountInfoMore, new MVAccountInfoMoreImpl());
    }
    //获取个人信息
    @Override
    public void getPersonal_info(Map<String, String> params) {
        // Unlike PVAccountInfoImpl.getPersonal_info, which forwards the whole reply, this version
        // passes only the data member. The two views therefore receive differently shaped objects
        // from same-named requests.
        mModel.getPersonal_info(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "获取用户个人信息接口返回的参数--->" + json);
                // Unboxing the Integer into int means a reply that lacks status throws here
                // instead of calling the view.
                int status = jsonObject.getInteger("status");
                // For example, {"status":0,"msg":"ok","data":{...}} yields callBackPersonalInfo(0,
                // data, "ok"), while {"status":2,"msg":"e"} yields callBackPersonalInfo(2, null,
                // "e").
                if (status == 0) {
                    mView.callBackPersonalInfo(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackPersonalInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's msg is ignored, so every failure shows the same fixed text under
                // code 999.
                mView.callBackPersonalInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }
    //修改收入
    @Override
    public void fix_income(Map<String, String> params) {
        // Sends an income change. Nothing is returned, so the caller learns the result only
        // through callBackFixIncome, on success and on failure alike.
        mModel.fix_income(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "修改用户收入接口接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // getJSONObject returns null when data is missing, so a status 0 reply can
                    // still deliver null to the view.
                    mView.callBackFixIncome(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackFixIncome(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackFixIncome(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }
   //星座
    @Override
    public void fix_xingzuo(Map<String, String> params) {
        // Same flow for the xingzuo field. The result arrives through callBackFixXingzuo.
        mModel.fix_xingzuo(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "修改用户头像接口接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackFixXingzuo(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackFixXingzuo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackFixXingzuo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }
    //身高
    @Override
    public void fix_heighth(Map<String, String> params) {
        // Same flow for heighth. The result arrives through callFixHeighth, with null data on any
        // non-zero status.
        mModel.fix_heighth(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "修改升高接口接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callFixHeighth(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callFixHeighth(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callFixHeighth(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }
    //体重
    @Override
    public void fix_weighth(Map<String, String> params) {
        // Same flow for weighth. The result arrives through callFixWeighth.
        mModel.fix_weighth(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "修改体重接口接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callFixWeighth(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callFixWeighth(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // A transport failure here is reported exactly like one in the other four methods:
                // code 999 with the same fixed message.
                mView.callFixWeighth(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
