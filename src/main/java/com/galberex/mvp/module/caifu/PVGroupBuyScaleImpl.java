/*
 * Drives the combined-buy screen through three server calls: select_memberShip, buyintoUmiHuansuan
 * and oneKeyGroupBuy. Each method forwards the caller's map to the model with a callback that
 * parses the JSON reply and reports to one view method. Status 0 passes data, any other status
 * passes null with the server's msg, and a failed call passes 999 with a fixed timeout message.
 * None of the three uses another's result here, so the screen decides their order.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 我来进行组合买入界面
 */

public class PVGroupBuyScaleImpl extends BasePresenter<CVGroupBuyScale.IVVGroupBuyScale, MVGroupBuyScaleImpl>
        implements CVGroupBuyScale.IPVGroupBuyScale{

    public PVGroupBuyScaleImpl(Context activity, CVGroupBuyScale.IVVGroupBuyScale mView) {
        super(activity, mView, new MVGroupBuyScaleImpl());
    }

    @Override
    public void select_memberShip(Map<String, String> maps) {
        mModel.select_memberShip(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"无限会员首页接口--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Unlike the other calls, this one passes on only the data sub-object. If the
                    // reply has no data key, getJSONObject returns null, and the view receives
                    // status 0 with null data.
                    mView.callBackSelectMemberShip(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackSelectMemberShip(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackSelectMemberShip(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }

    @Override
    public void buyintoUmiHuansuan(Map<String, String> maps) {
        mModel.buyintoUmiHuansuan(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"获取UMI换算接口数据返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // The full response object is passed, so the view reads data from it itself.
                    mView.callBackBuyUmiHUnasuan(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackBuyUmiHUnasuan(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackBuyUmiHUnasuan(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }

    @Override
    public void oneKeyGroupBuy(Map<String, String> maps) {
        mModel.oneKeyGroupBuy(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"获取一键组合购买数据接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // A purchase reply is reported the same way; to the view, status 0 alone marks
                    // success.
                    mView.callBackOnekeyGroupBuy(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackOnekeyGroupBuy(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // A failed purchase call is reported as 999, so the view cannot tell a timeout
                // from any other transport error.
                mView.callBackOnekeyGroupBuy(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }
}
