/*
 * Presenter that requests group purchase info from its model and reports the result through
 * callBackGroupBuyInfo. On status 0 the whole parsed reply is passed on, and on any other status
 * null is passed, each time with the server's msg. A failed request gives status 999, null and a
 * fixed network-timeout message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZichanBuyGroupImpl extends BasePresenter<CVZichanBuyGroup.IVVZichanBuyGroup,MVZichanBuyGroupImpl> implements CVZichanBuyGroup.IPVZichanBuyGroup{
    public PVZichanBuyGroupImpl(Context context, CVZichanBuyGroup.IVVZichanBuyGroup view) {
        super(context, view, new MVZichanBuyGroupImpl());
    }

    @Override
    public void getGroupBuyinfo(Map<String, String> map) {
        mModel.getGroupBuyinfo(new RxObservable<Object>() {
            @Override
            public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                Log.i(TAG, "获取财富一键组合购买数据返回" + "--->" + jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                // The status is unboxed to an int, so a reply without it throws here before the
                // view is called.
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackGroupBuyInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackGroupBuyInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String str) {
                mView.callBackGroupBuyInfo(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
