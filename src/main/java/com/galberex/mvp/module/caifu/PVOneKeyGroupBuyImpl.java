/*
 * Requests one data set through the model and passes the reply to the view through
 * callBackHomeYueData. With status 0 the whole parsed reply object is sent. Other statuses send
 * null with the reply's msg, and a failed request sends 999 with a fixed message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVOneKeyGroupBuyImpl extends BasePresenter<CVOneKeyGroupBuy.IVVOneKeyGroupBuy, MVOneKeyGroupBuyImpl> implements CVOneKeyGroupBuy.IPVOneKeyGroupBuy {



    public PVOneKeyGroupBuyImpl(Context mContext, CVOneKeyGroupBuy.IVVOneKeyGroupBuy mView) {
        super(mContext, mView, new MVOneKeyGroupBuyImpl());
    }

    @Override
    public void getHomeYueData(Map<String, String> params) {
        mModel.getHomeYueData(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG,"获取首页余额数据接口返回--->"+json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if(status==0){

                    // Nothing is bound to a bean here. The view reads fields straight from the
                    // JSONObject, so any change in the reply's field names only shows up there.
                    mView.callBackHomeYueData(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackHomeYueData(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackHomeYueData(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
