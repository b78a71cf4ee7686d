/*
 * Fetches reward detail data through the model and delivers it to the view as a RewardDetailBean.
 * getRewardDetailList hands the model's getRewardDetail an RxObservable and the params. Status 0
 * binds the data object, other statuses send null with the reply's msg, and failures send 999.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.RewardDetailBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVRewardDetailImpl extends BasePresenter<CVRewardDetail.IVRewardDetail, MVRewardDetailImpl> implements CVRewardDetail.IPRewardDetail {

    public PVRewardDetailImpl(Context mContext, CVRewardDetail.IVRewardDetail mView) {
        super(mContext, mView, new MVRewardDetailImpl());
    }

    @Override
    public void getRewardDetailList(Map<String, String> params) {
        mModel.getRewardDetail(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"实名认证上传身份证照片接口返回的参数--->"+json);
                int status = jsonObject.getInteger("status");
                if(status==0){
                    // Re-serializing the data object lets fastjson bind it to RewardDetailBean. A
                    // status-0 reply without a data object throws at toJSONString.
                    RewardDetailBean bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), RewardDetailBean.class);
                    mView.getRewardDetailList(status,bean,jsonObject.getString("msg"));
                }else {
                    mView.getRewardDetailList(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // e is dropped, so the view gets no detail about why the request failed.
                mView.getRewardDetailList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
