package com.galberex.mvp.module.personal.account_security;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 安全锁开关：设置手势后开启，关闭安全锁时关闭
 */
public interface CVSafeLock {
    interface IPVSafeLock extends IBasePresenter {

        void fixSafeLock(Map<String, String> params);

    }


    interface IVVSafeLock extends IBaseView {

        void callBackFixSafeLock(int mStatus, JSONObject mData, String mMsg);

    }
}
