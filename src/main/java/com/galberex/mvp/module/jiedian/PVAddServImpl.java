/*
 * Presenter with a single request. addService hands the map to MVAddServImpl.addSerVRecord and
 * reports the parsed response to callBackaddService. It keeps the object for status 0 or 3, passes
 * null for any other status, and uses status 999 when the request fails.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAddServImpl extends BasePresenter<CVAddServ.IVVAddServ, MVAddServImpl> implements CVAddServ.IPVAddServ {

    public PVAddServImpl(Context mContext, CVAddServ.IVVAddServ mView) {
        super(mContext, mView, new MVAddServImpl());
    }

    @Override
    public void addService(Map<String, String> map) {
        mModel.addSerVRecord(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // For example, status 3 delivers the full response, while status 2 delivers null
                // with only the server's msg.
                if ((0 == status) || (3 == status)) {
                    mView.callBackaddService(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackaddService(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackaddService(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
