/*
 * Contract for one request: getZhishuShouyiList takes a parameter map, and its outcome returns
 * through callBackZhishuShouyiList as a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVZhishuShouyi {
    interface IPVZhishuShouyi extends IBasePresenter {
        void getZhishuShouyiList(Map<String, String> map);
    }

    interface IVVZhishuShouyi extends IBaseView {
        void callBackZhishuShouyiList(int status, JSONObject data, String msg);
    }
}
