/*
 * Forwards the view's two requests to MVZiChanPlanImpl and turns each reply into the view callback
 * of the same name. A reply is serialised with SysUtils.getJsonString, parsed back into a
 * JSONObject, and its integer status decides whether the parsed object reaches the view. A failed
 * request reports status 999 with a fixed network-timeout message instead. Both methods share only
 * mModel and mView from the base class and follow the same shape.
 */
package com.galberex.comm.activity.zichanfragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZiChanPlanImpl extends BasePresenter<CVZiChanPlan.IVVZiChanPlan, MVZiChanPlanImpl> implements CVZiChanPlan.IPVZiChanPlan {

    public PVZiChanPlanImpl(Context context, CVZiChanPlan.IVVZiChanPlan iView) {
        // The model is created here, so each presenter owns its own MVZiChanPlanImpl.
        super(context,iView, new MVZiChanPlanImpl());
    }

    @Override
    public void getDetail(Map<String, String> info) {
        mModel.getDetail(new RxObservable() {
            @Override
            public void onSuccess(Object entity) {
                String result = SysUtils.getJsonString(entity);
                Log.i(TAG, "发送聊天信息接口返回--->" + result);
                JSONObject res = JSONObject.parseObject(result);
                int status = res.getInteger("status");
                // Only status 0 hands the whole parsed object to the view; any other status sends
                // null data, so a view should read data only when status is 0.
                if(status == 0){
                    mView.callBackgetDetail(status,res,res.getString("msg"));
                }else{
                    mView.callBackgetDetail(status,null,res.getString("msg"));
                }

            }

            @Override
            public void onFail(String s) {
                mView.callBackgetDetail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },info);
    }

    @Override
    public void getRengou_Status(Map<String, String> info) {
        mModel.get_Rengou_Status(new RxObservable() {
            @Override
            public void onSuccess(Object entity) {
                String result = SysUtils.getJsonString(entity);
                Log.i(TAG, "发送聊天信息接口返回--->" + result);
                JSONObject res = JSONObject.parseObject(result);
                int status = res.getInteger("status");
                if(status == 0){
                    mView.callBackgetRengou_Status(status,res,res.getString("msg"));
                }else{
                    mView.callBackgetRengou_Status(status,null,res.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                mView.callBackgetRengou_Status(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },info);
    }
}
