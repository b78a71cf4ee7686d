/*
 * Asks the model for customer details or for adding a label, and turns each JSON reply into a view
 * callback. Each public method passes the caller's parameter map to one model call, together with
 * an anonymous RxObservable. On success, the reply is turned into a string with SysUtils, parsed
 * with fastjson, logged, and sent to the matching view callback with its status and msg. On
 * failure, the view gets code 999 instead. Only statuses 0 and 3 hand the parsed object to the
 * view, so other codes arrive with null data.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Presenter
 */
public class PVCustDetailImpl extends BasePresenter<CVCustDetail.IVVCustDetail,MVCustDetailImpl> implements CVCustDetail.IPVCustDetail{

    /**
     * The base class gets the view and a new model built here, so each presenter has its own model
     * instance.
     */
    public PVCustDetailImpl(Context context, CVCustDetail.IVVCustDetail view) {
        super(context, view, new MVCustDetailImpl());
    }

    @Override
    public void getDetail(Map<String, String> param) {
        mModel.getCust_Detail(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                // The reply must have a status key, because unboxing a missing one throws
                // NullPointerException before any callback runs.
                int result = json.getInteger("status");
                // Example: {"status":3,"msg":"x"} reaches the view as (3, whole object, "x"),
                // while status 1 reaches it as (1, null, msg).
                if(result == 0 || result == 3){
                    mView.callBackgetDetail(result,json,json.getString("msg"));
                }else{
                    mView.callBackgetDetail(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure text is dropped, and the view always gets 999 with a fixed
                // network-timeout message.
                mView.callBackgetDetail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void addLable(Map<String, String> param) {
        mModel.add_Label(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                int result = json.getInteger("status");
                if(result == 0 || result == 3){
                    mView.callBackaddLable(result,json,json.getString("msg"));
                }else{
                    mView.callBackaddLable(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackaddLable(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
