package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Presenter for fixSafeLock. Every request produces exactly one callBackFixSafeLock call on the view.
 */
public class PVSafeLockImpl extends BasePresenter<CVSafeLock.IVVSafeLock, MVSafeLockImpl> implements CVSafeLock.IPVSafeLock {

    public PVSafeLockImpl(Context mContext, CVSafeLock.IVVSafeLock mView) {
        super(mContext, mView, new MVSafeLockImpl());
    }

    @Override
    public void fixSafeLock(Map<String, String> map) {
        mModel.fixSafeLock(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String callback_str = SysUtils.getJsonString(obj);
                JSONObject callback_json = JSONObject.parseObject(callback_str);
                Log.i(TAG, "修改安全锁设置接口返回的参数--->" + callback_str);
                int status = callback_json.getInteger("status");
                mView.callBackFixSafeLock(status, status == 0 ? callback_json.getJSONObject("data") : null, callback_json.getString("msg"));
            }

            @Override
            public void onFail(String msg) {
                mView.callBackFixSafeLock(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
