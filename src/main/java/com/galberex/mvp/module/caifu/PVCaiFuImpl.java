/*
 * Presenter for the wealth home screen, forwarding three requests from the view to the model and
 * turning each JSON reply into one view callback. Replies with status 0 reach the view with their
 * payload, other statuses reach it with null and the server's msg, and request failures reach it
 * with status 999 and a timeout message. getCaifu_info converts the reply's data array into a
 * typed ItemRecommend list before calling the view. getFundListByType calls the model's
 * getTargetDingtou and sends an empty message on success.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.bean.ItemRecommend;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class PVCaiFuImpl extends BasePresenter<CVCaiFu.IVYanShi, MVCaiFuImpl> implements CVCaiFu.IPYanShi {

    public PVCaiFuImpl(Context context, CVCaiFu.IVYanShi iVYanShi) {
        super(context, iVYanShi, new MVCaiFuImpl());
    }

    @Override
    public void getGroupBuyinfo(Map<String, String> par) {
        mModel.getGroupBuyinfo(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                Log.i(TAG, "获取财富一键组合购买数据返回--->" + result);
                JSONObject obj = JSONObject.parseObject(result);
                int status = obj.getInteger("status");
                if (status==0){
                    // The group-buy callback receives the whole parsed response, so the view reads
                    // the data field itself.
                    mView.callBackGroupBuyInfo(status,obj,obj.getString("msg"));
                }else {
                    mView.callBackGroupBuyInfo(status,null,obj.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackGroupBuyInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }

    @Override
    public void getFundListByType(Map<String, String> par, boolean isLoad) {
        // The request goes to the model's getTargetDingtou with par, and its reply is delivered
        // through callbackTargetListByType.
        mModel.getTargetDingtou(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                JSONObject obj = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                int status = obj.getInteger("status");
                if (status==0){
                    // On success an empty string is passed as the message instead of the server's
                    // msg, so the view gets no text in this case.
                    mView.callbackTargetListByType(status,obj,"");
                }else {
                    mView.callbackTargetListByType(status,null,obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackTargetListByType(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }

    @Override
    public void getCaifu_info(Map<String, String> par) {
        mModel.getCaifu_info(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                Log.i(TAG, "获取财富涨跌幅数据返回--->" + result);
                JSONObject obj = JSONObject.parseObject(result);
                int status = obj.getInteger("status");
                if (status==0){
                    // The data array is serialized back to a string and reparsed, so that fastjson
                    // can bind each element to ItemRecommend. For example, a data array of two
                    // objects becomes a list of two ItemRecommend instances.
                    String dataJson = JSONArray.toJSONString(obj.getJSONArray("data"));
                    List<ItemRecommend> data = JSONObject.parseArray(dataJson, ItemRecommend.class);
                    // Unlike the other callbacks here, this view receives the typed list rather
                    // than the raw response object.
                    mView.callBackCaifuShouyeInfo(status,data,obj.getString("msg"));
                }else {
                    mView.callBackCaifuShouyeInfo(status,null,obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackCaifuShouyeInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }
}
