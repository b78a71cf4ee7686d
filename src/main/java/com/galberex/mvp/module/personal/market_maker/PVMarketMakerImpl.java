/*
 * Presenter for the market-maker home screen, with one request. It sends the caller's parameter
 * map through its model and parses the reply with fastjson. The result goes to
 * callbackMaketMakerShouye as status, the full reply on success, and the server message.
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
 * description：做市商首页Presenter
 */
public class PVMarketMakerImpl extends BasePresenter<CVMarketMaker.IVVMarketMaker,MVMarketMakerImpl>
        implements CVMarketMaker.IPVMarketMaker{

    /**
     * 初始化BasePresenter,通过BasePresenter获取view，model对象
     *
     * @param context
     * @param iView
     */
    public PVMarketMakerImpl(Context context, CVMarketMaker.IVVMarketMaker iView) {
        // Creates the model that the inherited mModel field refers to in the request below.
        super(context, iView, new MVMarketMakerImpl());
    }

    @Override
    public void getMaketMake_shouye(Map<String, String> map) {
        mModel.getMaketMake_shouye(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "获取做市商首页待处理接口返回的参数--->" + jsonResponse);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                // Status 0 is the sole success value: (0, whole reply, msg) is sent then, and e.g.
                // status 3 yields (3, null, msg).
                if (status==0){
                    mView.callbackMaketMakerShouye(status,jsonObject,msg);
                }else{
                    mView.callbackMaketMakerShouye(status,null,msg);
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // Any failure from the model surfaces as status 999 and a fixed timeout message,
                // regardless of errorMsg.
                mView.callbackMaketMakerShouye(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }
}
