/*
 * Contract with two independent requests, each taking a parameter map: getSuperPartner_detaile
 * answers through callBackSuperPartner_detail, and getGongxianzhi_rank answers through
 * callBackGongxianzhi_rank, each with a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSuperPartener {
    interface IPVSuperPartener extends IBasePresenter {
        void getSuperPartner_detaile(Map<String, String> map);

        void getGongxianzhi_rank(Map<String, String> map);
    }

    interface IVVSuperPartener extends IBaseView {
        void callBackSuperPartner_detail(int status, JSONObject data, String msg);

        void callBackGongxianzhi_rank(int status, JSONObject data, String msg);

    }
}
