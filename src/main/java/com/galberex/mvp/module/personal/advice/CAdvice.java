/*
 * Pairs the view and presenter contracts for feedback submission: IPAdvice.yijianFankui takes a
 * parameter map, and the result returns through IVAdvice.callBackYijianFankui as a code, data and
 * message.
 */
package com.galberex.mvp.module.personal.advice;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 意见反馈契约接口
 */
public interface CAdvice {

    interface IVAdvice extends IBaseView {
        //意见反馈接口回调
        void callBackYijianFankui(int code, JSONObject data, String msg);
    }

    interface IPAdvice extends IBasePresenter {
        //意见反馈接口
        void yijianFankui(Map<String, String> param);
    }
}
