/*
 * Contract for one request: getZhishuFensList takes a parameter map, and the view receives
 * callBackZhishuFensList with a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVZhishuFans {
    interface IPVZhishuFans extends IBasePresenter {
        void getZhishuFensList(Map<String, String> map);
    }

    interface IVVZhishuFans extends IBaseView {
        void callBackZhishuFensList(int status, JSONObject data, String msg);
    }
}
