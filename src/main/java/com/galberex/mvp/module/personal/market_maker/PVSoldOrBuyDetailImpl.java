/*
 * Presenter that sends a trade-record detail request and a real-name-by-uid request through its
 * model, and passes each reply to a matching view callback. The caller supplies the signed params,
 * and the model reports back through an RxObservable. On success the reply is turned into a JSON
 * string with SysUtils and parsed with fastjson, and its integer status decides what the view
 * receives. On a transport failure the view gets status 999.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSoldOrBuyDetailImpl extends BasePresenter<CVSoldOrBuyDetail.IVVSoldOrBuyDetail, MVSoldOrBuyDetailImpl>
        implements CVSoldOrBuyDetail.IPVSoldOrBuyDetail{

    /**
     * The model is created here, so each presenter owns its own MVSoldOrBuyDetailImpl, which the
     * methods below reach through mModel.
     */
    public PVSoldOrBuyDetailImpl(Context context, CVSoldOrBuyDetail.IVVSoldOrBuyDetail view) {
        super(context, view, new MVSoldOrBuyDetailImpl());
    }


    /**
     * 根据订单id获取交易记录详情
     */
    @Override
    public void getDetailByOrderId(Map<String, String> params) {
        mModel.getDetailByOrderId(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String s = SysUtils.getJsonString(tag);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG,"获取买入卖出记录详情接口返回的参数--->" + s );
                // The reply must carry a status field, because it is unboxed into an int here.
                int status = jsonObject.getInteger("status");

                // Only status 0 passes the parsed object to the view. Any other status sends null,
                // so the view should read data only on 0 and rely on msg otherwise.
                if (status == 0) {
                    mView.callBackDetailByOrderId(status ,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackDetailByOrderId(status,null,jsonObject.getString("msg"));
                }
            }
            @Override
            public void onFail(String errorMsg) {
                // Failures never reach parsing: errorMsg is dropped and the view gets 999 with a
                // fixed message.
                mView.callBackDetailByOrderId(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }


    /**
     * 根据uid获取真实姓名
     */
    @Override
    public void getNmaeByUid(Map<String, String> params) {
        mModel.getNmaeByUid(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String s = SysUtils.getJsonString(tag);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG,"根据uid获取姓名接口返回的参数--->" + s );
                int status = jsonObject.getInteger("status");

                // Same rule as the detail request: the whole object goes out on 0, and null goes
                // out with msg on any other status.
                if (status == 0) {
                    mView.callBackGetNameByUid(status ,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackGetNameByUid(status,null,jsonObject.getString("msg"));
                }
            }
            @Override
            public void onFail(String errorMsg) {
                mView.callBackGetNameByUid(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }



}
