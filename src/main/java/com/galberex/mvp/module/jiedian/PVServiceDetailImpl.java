/*
 * Requests service details through the model and reports the outcome to the view through
 * callBackgetList. On success the reply is turned into a string, parsed and logged, and its status
 * field decides whether the parsed JSON is handed over.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVServiceDetailImpl extends BasePresenter<CVServiceDetail.IVVServiceDetail, MVServiceDetailImpl> implements CVServiceDetail.IPVServiceDetail {
    public PVServiceDetailImpl(Context context, CVServiceDetail.IVVServiceDetail ivServiceDetail) {
        super(context, ivServiceDetail, new MVServiceDetailImpl());
    }

    @Override
    public void getList(Map<String, String> map) {
        mModel.getServiceDetail(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                // getInteger yields an Integer, so a reply without a status field throws
                // NullPointerException when it is unboxed here.
                int status = js.getInteger("status");
                if (status == 0 || status == 3) {
                    mView.callBackgetList(status, js, js.getString("msg"));
                } else {
                    mView.callBackgetList(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The model's errorMsg is dropped, and every failure reaches the view as status
                // 999 with a fixed network-timeout message.
                mView.callBackgetList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
