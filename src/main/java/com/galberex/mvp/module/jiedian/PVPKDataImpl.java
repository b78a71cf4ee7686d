/*
 * Presenter that fetches one data set through its own MVPKDataImpl model and reports it through
 * the single view callback callBackgetgetInfo. The reply is parsed from JSON. Status 0 forwards
 * the parsed object, and any other status forwards null, each with the server's msg. A transport
 * failure reports status 999 with a fixed network-timeout message instead.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVPKDataImpl extends BasePresenter<CVPKData.IVVPKData,MVPKDataImpl> implements CVPKData.IPVPKData {



    public PVPKDataImpl(Context context, CVPKData.IVVPKData iView) {
        super(context, iView, new MVPKDataImpl());
    }

    @Override
    public void getInfo(final Map<String, String> params) {
        mModel.get_Pk_Data(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG, "获取福袋列表接口--->" + str);
                int state = jsonObject.getInteger("status");
                // The msg text goes out in both branches, so the view can show the server's reason
                // even when the data is null.
                if (state == 0) {
                    mView.callBackgetgetInfo(state, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetgetInfo(state, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackgetgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
