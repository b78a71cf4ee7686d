/*
 * Fetches detail and explanation data through the model and delivers each reply to the view as a
 * typed bean. Each request passes an RxObservable and the params map to the model. On success the
 * reply is parsed. When status is 0, only its data object is turned back into JSON and bound to
 * LiCaiDetailBean or LiCaiExplainBean. Other statuses send null with the reply's msg, and failed
 * requests send 999.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.LiCaiDetailBean;
import com.galberex.mvp.bean.LiCaiExplainBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVLiCaiDetailImpl extends BasePresenter<CVLiCaiDetail.IVVLiCaiDetail, MVLiCaiDetail> implements CVLiCaiDetail.IPVLiCaiDetail {

    public PVLiCaiDetailImpl(Context mContext, CVLiCaiDetail.IVVLiCaiDetail mView) {
        super(mContext, mView, new MVLiCaiDetail());
    }

    @Override
    public void getDetailInfo(Map<String, String> params) {
        mModel.getDetailInfo(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"实名认证上传身份证照片接口返回的参数--->"+json);
                int status = jsonObject.getInteger("status");
                if(status==0){
                    // The data object is serialized back to a string and parsed again so fastjson
                    // can bind its fields to LiCaiDetailBean. A status-0 reply with no data object
                    // makes getJSONObject return null, and the toJSONString call then throws.
                    LiCaiDetailBean bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), LiCaiDetailBean.class);
                    mView.getDetailInfo(status,bean,jsonObject.getString("msg"));
                }else {
                    // Non-zero statuses reach the view with a null bean, so the view must check
                    // status before it uses the bean.
                    mView.getDetailInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.getDetailInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getExplainInfo(Map<String, String> params) {
        mModel.getExplainInfo(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"实名认证上传身份证照片接口返回的参数--->"+json);
                int status = jsonObject.getInteger("status");
                if(status==0){
                    // This uses the same two-step bind as getDetailInfo, with LiCaiExplainBean as
                    // the target type.
                    LiCaiExplainBean bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), LiCaiExplainBean.class);
                    mView.getExplainInfo(status,bean,jsonObject.getString("msg"));
                }else {
                    mView.getExplainInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // Like the other presenters here, a failure ignores e and reports 999 with a fixed
                // message.
                mView.getExplainInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);

    }

    @Override
    public void getBudgetInfo(Map<String, String> params) {

    }

    @Override
    public void getIncomeInfo(Map<String, String> params) {

    }
}
