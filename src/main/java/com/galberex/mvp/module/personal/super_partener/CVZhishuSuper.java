/*
 * Contract for one request: getZhishuSuperList takes a parameter map, and the view receives
 * callBackZhishuSuperList with a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVZhishuSuper {
    interface IPVZhishuSuper extends IBasePresenter {
        void getZhishuSuperList(Map<String, String> map);
    }

    interface IVVZhishuSuper extends IBaseView {
        void callBackZhishuSuperList(int status, JSONObject data, String msg);
    }
}
