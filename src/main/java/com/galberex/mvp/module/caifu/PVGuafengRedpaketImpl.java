/*
 * Sends three requests, addTradeLukyBag, getSharedLukyBag and getMain_info, through the model, and
 * turns each reply into one view callback. Each method hands the model an RxObservable and the
 * caller's params map. The model later calls onSuccess or onFail on that observable. onSuccess
 * parses the reply and uses its status to choose what goes to the view.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVGuafengRedpaketImpl extends BasePresenter<CVGuafengRedpaket.IVVGuafengRedpaket, MVLingquLukybagImpl> implements CVGuafengRedpaket.IPVGuafengRedpaket {

    /**
     * Each presenter creates its own model instance and passes it to BasePresenter with the
     * context and view. The methods below reach the model through mModel and the view through
     * mView.
     */
    public PVGuafengRedpaketImpl(Context mContext, CVGuafengRedpaket.IVVGuafengRedpaket mView) {
        super(mContext, mView, new MVLingquLukybagImpl());
    }

    @Override
    public void addTradeLukyBag(Map<String, String> params) {
        mModel.addTradeLukyBag(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG,"添加分享福袋数据返回--->"+json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                // getInteger returns a boxed Integer, so a reply without a status field fails when
                // it is unboxed to int here, before any callback runs.
                int status = jsonObject.getInteger("status");
                if(status==0){
                    // Status 0 is the only success case. The whole parsed reply, not just its data
                    // field, goes to the view, so the view picks out the fields it needs.
                    mView.callBackAddTradeLukyBag(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    // Any non-zero status sends a null payload with the server's own msg. The view
                    // has to check status before it reads the object.
                    mView.callBackAddTradeLukyBag(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // The error text e is dropped, so every failure reaches the view as status 999
                // with a null payload.
                mView.callBackAddTradeLukyBag(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getSharedLukyBag(Map<String, String> params) {
        mModel.getSharedLukyBag(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG,"获取领取分享福袋数据返回数据返回--->"+json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if(status==0){
                    mView.callBackGetSharedLukyBag(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackGetSharedLukyBag(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackGetSharedLukyBag(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getMain_info(Map<String, String> params) {
        mModel.getMain_info(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG,"根据uid查询用户信息接口返回的参数--->"+json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if(status==0){
                    mView.callBackGetUidInfo(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackGetUidInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // getMain_info reports through callBackGetUidInfo, with the same 999 failure path
                // as the two methods above.
                mView.callBackGetUidInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
