/*
 * Runs getADHome through a new MVADImpl and turns each reply into exactly one view callback. The
 * reply is converted to JSON text, parsed, and logged under the presenter's TAG, and its status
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

public class PVADImpl extends BasePresenter<CVAD.IVVAD, MVADImpl> implements CVAD.IPVAD {
    public PVADImpl(Context context, CVAD.IVVAD mView) {
        super(context, mView, new MVADImpl());
    }

    @Override
    public void getADHome(Map<String, String> params) {
        mModel.getADHome(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                // The reply must contain status, because a missing key yields null from
                // getInteger, and unboxing that null into an int throws.
                int status = jsonObject.getInteger("status");
                // Only status 0 or 3 passes the parsed object on. For any other status, such as 1,
                // the view gets null data plus the server's msg.
                if(status==0||status==3){
                    mView.callBackgetADHome(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetADHome(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed request always reports status 999 with null data and a fixed network
                // message, and the msg argument is not forwarded.
                mView.callBackgetADHome(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
