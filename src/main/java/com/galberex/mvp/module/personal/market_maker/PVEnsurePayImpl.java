/*
 * Presenter for the market-maker sell confirmation that uploads an image, with a single request.
 * It hands the caller's map to MVEnsurePayImpl and parses the JSON reply. The result is returned
 * through callBackEnsureUpload.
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
 * description：做市商卖出确认上传图Presenter
 */
public class PVEnsurePayImpl extends BasePresenter<CVEnsurePay.IVVEnsurePay,MVEnsurePayImpl>
        implements CVEnsurePay.IPVEnsurePay{

    /**
     * 初始化BasePresenter,通过BasePresenter获取view，model对象
     *
     * @param context
     * @param iView
     */
    public PVEnsurePayImpl(Context context, CVEnsurePay.IVVEnsurePay iView) {
        // Each presenter instance gets a fresh model, reachable below as mModel.
        super(context, iView, new MVEnsurePayImpl());
    }

    @Override
    public void ensureUpload(Map<String, String> map) {
        mModel.ensureUpload(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "做市商卖出确认上传图接口返回的参数--->" + jsonResponse);
                // A reply lacking status makes getInteger return null, and unboxing it into int
                // throws before any callback runs.
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                // Only status 0 passes the parsed reply; other statuses, for example 1, give (1,
                // null, msg).
                if (status==0){
                    mView.callBackEnsureUpload(status,jsonObject,msg);
                }else{
                    mView.callBackEnsureUpload(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The failure text from the model is dropped; the view sees 999 with a fixed
                // timeout message.
                mView.callBackEnsureUpload(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }
}
