/*
 * Presenter that files an appeal for an order through MVShenSuImpl.order_Sponsor with the caller's
 * parameter map. The reply is parsed with fastjson and branched on "status". Status 0 hands the
 * view the "data" sub-object, and any other status passes null with the server "msg". Transport
 * failures map to 999 and a fixed network-timeout message.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVShenSuImpl extends BasePresenter<CVShenSu.IVVShenSu, MVShenSuImpl> implements CVShenSu.IPVShenSu {
    public PVShenSuImpl(Context context, CVShenSu.IVVShenSu iView) {
        super(context, iView, new MVShenSuImpl());
    }

    @Override
    public void sponsor(Map<String, String> map) {
        mModel.order_Sponsor(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "OTC大额交易接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Only "data" is forwarded, so the view receives null when a successful reply
                    // has no "data" object.
                    mView.callbacksponsor(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    //失败

                    mView.callbacksponsor(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                //失败

                mView.callbacksponsor(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
