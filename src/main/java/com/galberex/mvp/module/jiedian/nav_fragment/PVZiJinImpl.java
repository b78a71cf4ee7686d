/*
 * Runs getInfo through a new MVZiJinImpl's get_ZijinSHouye_Info and gives each reply one
 * callBackgetgetInfo call. The reply is converted to JSON text, parsed, and logged, and its status
 * field decides whether the parsed object reaches the view.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZiJinImpl extends BasePresenter<CVZiJin.IVVZiJin, MVZiJinImpl> implements CVZiJin.IPVZiJin {
    public PVZiJinImpl(Context context, CVZiJin.IVVZiJin mView) {
        super(context, mView, new MVZiJinImpl());
    }

    @Override
    public void getInfo(Map<String, String> params) {
        mModel.get_ZijinSHouye_Info(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                // If status is missing, getInteger returns null, and unboxing that null into an
                // int throws before any callback runs.
                int status = jsonObject.getInteger("status");
                // Status 0 or 3 hands the whole parsed object to the view; any other status, say
                // 5, hands null data with the reply's msg.
                if(status==0||status==3){
                    mView.callBackgetgetInfo(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetgetInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed request reports status 999 with null data and a fixed network message,
                // without forwarding the msg argument.
                mView.callBackgetgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
