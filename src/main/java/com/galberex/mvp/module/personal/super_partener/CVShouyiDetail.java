/*
 * Contract for one request: getZhishuShouyiInnerList takes a parameter map, and its outcome
 * returns through callBackZhishuShouyiInnerList as a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVShouyiDetail {
    interface IPVShouyiDetail extends IBasePresenter {
        void getZhishuShouyiInnerList(Map<String, String> map);
    }

    interface IVVShouyiDetail extends IBaseView {
        void callBackZhishuShouyiInnerList(int status, JSONObject data, String msg);
    }
}
