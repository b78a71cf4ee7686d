package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Presenter that serves getSuperPartner_detaile by calling the model's getPartnerMember_detaile
 * and reporting through callBackSuperPartner_detail. On success it parses and logs the reply, then
 * branches on its integer status. Unlike the other presenters here, status 0 passes only the
 * reply's "data" object to the view, not the whole reply. A non-zero status gives null data with
 * the reply's msg, and a failed request gives status 999 with a fixed network-error message.
 */
public class PVFansSuperDetailImpl extends BasePresenter<CVFansSuperDetail.IVVFansSuperDetail, MVFansSuperDetailImpl>
        implements CVFansSuperDetail.IPVFansSuperDetail {
    public PVFansSuperDetailImpl(Context context, CVFansSuperDetail.IVVFansSuperDetail view) {
        super(context, view, new MVFansSuperDetailImpl());
    }

    @Override
    public void getSuperPartner_detaile(Map<String, String> map) {
        mModel.getPartnerMember_detaile(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject fromObject = JSONObject.parseObject(result);
                Log.i(TAG, "伙伴成员详情接口--->" + result);
                // The reply must contain a numeric status, since the Integer from getInteger is
                // unboxed to int.
                int status = fromObject.getInteger("status");
                if (status == 0) {
                    // Only the "data" member is handed on. If the reply lacks it, the view
                    // receives status 0 with null data, the same data value as an error.
                    mView.callBackSuperPartner_detail(status, fromObject.getJSONObject("data"), fromObject.getString("msg"));
                } else {
                    mView.callBackSuperPartner_detail(status, null, fromObject.getString("msg"));
                }
            }


            @Override
            public void onFail(String msg) {
                // Status 999 stands for any request failure, and the text given to onFail is not
                // passed on.
                mView.callBackSuperPartner_detail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
