/*
 * Contract for one request: getSuperPartenerKefu takes a parameter map, and the view receives
 * callbackSuperPartenerKefu with a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVKefuWechat {
    interface IPVKefuWechat extends IBasePresenter {
        void getSuperPartenerKefu(Map<String, String> map);
    }

    interface IVVKefuWechat extends IBaseView {
        void callbackSuperPartenerKefu(int status, JSONObject data, String msg);
    }
}
