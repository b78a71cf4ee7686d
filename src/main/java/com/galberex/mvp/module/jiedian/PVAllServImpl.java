/*
 * Presenter with a single list request. getList sends the map through MVAllServImpl.get_AllServKh
 * and reports to callBackgetList. The parsed response is kept for status 0 or 3 and replaced by
 * null otherwise, and a failed request becomes status 999.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAllServImpl extends BasePresenter<CVAllServ.IVVAllServ, MVAllServImpl> implements CVAllServ.IPVAllServ {

    public PVAllServImpl(Context mContext, CVAllServ.IVVAllServ mView) {
        super(mContext, mView, new MVAllServImpl());
    }

    @Override
    public void getList(Map<String, String> map) {
        mModel.get_AllServKh(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // The whole response, not a list extracted from it, reaches the view, so the view
                // pulls the entries out itself.
                if ((0 == status) || (3 == status)) {
                    mView.callBackgetList(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetList(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackgetList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
