/*
 * Loads the explanation data for the one-key group purchase screen and hands it to the view.
 * getGroupBuyinfo forwards the caller's map to the model. Its callback parses the reply and calls
 * callBackGroupBuyInfo once: with the whole JSON on status 0, with null data plus msg on any other
 * status, or with 999 and a fixed timeout message when the call fails.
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
 * 一键组合购买说明界面
 */

public class PVGroupBuyShuomingImpl extends BasePresenter<CVGroupBuyShuoming.IVVGroupBuyShuoming, MVGroupBuyShuomingImpl>
        implements CVGroupBuyShuoming.IPVGroupBuyShuoming {

    public PVGroupBuyShuomingImpl(Context activity, CVGroupBuyShuoming.IVVGroupBuyShuoming mView) {
        super(activity, mView, new MVGroupBuyShuomingImpl());
    }

    @Override
    public void getGroupBuyinfo(Map<String, String> maps) {
        mModel.getGroupBuyinfo(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"获取财富一键组合购买数据返回--->"+jsonString);

                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                // A reply without status cannot be unboxed into int and throws
                // NullPointerException.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackGroupBuyInfo(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackGroupBuyInfo(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String error) {
                mView.callBackGroupBuyInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);



    }
}
