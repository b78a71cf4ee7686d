/*
 * Presenter that runs two requests through MUpgradeSuperPartenerImpl and turns each reply into a
 * view callback. Each request gives the model an anonymous RxObservable along with the caller's
 * map. On success, that observer parses the reply into a fastjson JSONObject, logs it and reads
 * its integer status. Status 0 hands the whole parsed object to the view, while any other status
 * passes null data with the reply's msg. A failure reports status 999 with a fixed network-error
 * message.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PUpgradeSuperPartenerImpl extends BasePresenter<CUpgradeSuperPartener.IVHongBao, MUpgradeSuperPartenerImpl>
        implements CUpgradeSuperPartener.IPHongBao {
    /**
     * The model is built here and handed to BasePresenter, from which this class inherits the
     * mModel and mView fields used below.
     */
    public PUpgradeSuperPartenerImpl(Context context, CUpgradeSuperPartener.IVHongBao view) {
        super(context, view, new MUpgradeSuperPartenerImpl());
    }

    @Override
    public void getSuperPartenerNum(Map<String, String> map) {
        mModel.getSuperPartenerNum(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject fromObject = JSONObject.parseObject(result);
                Log.i(TAG, "获取超级伙伴人数接口--->" + result);
                // The reply must carry a numeric status, because getInteger yields an Integer that
                // is unboxed to int here.
                int status = fromObject.getInteger("status");
                // Only status 0 counts as success; for example, a reply with status 1 and msg "x"
                // reaches the view as (1, null, "x").
                if (status == 0) {
                    mView.callBackSuperPartenerNum(status, fromObject, fromObject.getString("msg"));
                } else {
                    mView.callBackSuperPartenerNum(status, null, fromObject.getString("msg"));
                }
            }


            @Override
            public void onFail(String msg) {
                // Status 999 marks a failed request, and the failure text passed to onFail is not
                // forwarded to the view.
                mView.callBackSuperPartenerNum(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void upgradeSuperPartener(Map<String, String> map) {
        mModel.upgradeSuperPartener(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject fromObject = JSONObject.parseObject(result);
                Log.i(TAG, "超级伙伴升级接口--->" + result);
                int status = fromObject.getInteger("status");
                // Uses the same success rule as getSuperPartenerNum: the full reply, not a data
                // sub-object, goes to the view.
                if (status == 0) {
                    mView.callBackUpgradeSuperPartener(status, fromObject, fromObject.getString("msg"));
                } else {
                    mView.callBackUpgradeSuperPartener(status, null, fromObject.getString("msg"));
                }
            }


            @Override
            public void onFail(String msg) {
                mView.callBackUpgradeSuperPartener(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
