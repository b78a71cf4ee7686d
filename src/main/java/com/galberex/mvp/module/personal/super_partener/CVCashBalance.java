/*
 * Contract for one request: getZhishuShouyiCash takes a parameter map, and the view later receives
 * callBackShouyiCash with a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCashBalance {
    interface IPVCashBalance extends IBasePresenter {
        void getZhishuShouyiCash(Map<String, String> map);
    }

    interface IVVCashBalance extends IBaseView {
        void callBackShouyiCash(int status, JSONObject data, String msg);
    }
}
