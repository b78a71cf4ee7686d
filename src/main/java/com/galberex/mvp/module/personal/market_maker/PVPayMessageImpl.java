/*
 * Presenter for the market-maker sell confirmation screen, with one request. It passes the
 * caller's map to MVPayMessageImpl and parses the returned JSON. The result is reported through
 * callBackSolddOutEnsure, with the parsed reply included only when status is 0.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * description：卖出一次确认页面业务集合
 */
public class PVPayMessageImpl extends BasePresenter<CVPayMessage.IVVPayMessage,MVPayMessageImpl>
        implements CVPayMessage.IPVPayMessage{

    /**
     * 初始化BasePresenter,通过BasePresenter获取view，model对象
     *
     * @param context
     * @param iView
     */
    public PVPayMessageImpl(Context context, CVPayMessage.IVVPayMessage iView) {
        // The model is created per presenter and used afterwards through mModel.
        super(context, iView, new MVPayMessageImpl());
    }

    @Override
    public void soluOutEnsure(Map<String, String> map) {
        mModel.soluOutEnsure(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "获取做市商卖出一次确认页面和确认后页面接口返回的参数--->" + jsonResponse);
                // getInteger returns null when status is missing, and the int assignment then
                // throws.
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                // Example: {"status":0,"msg":"ok"} gives (0, whole reply, "ok"); status 5 gives
                // (5, null, msg).
                if (status==0){
                    mView.callBackSolddOutEnsure(status,jsonObject,msg);
                }else{
                    mView.callBackSolddOutEnsure(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg is ignored, so the view sees 999 and one fixed timeout text for every
                // failure.
                mView.callBackSolddOutEnsure(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }
}
