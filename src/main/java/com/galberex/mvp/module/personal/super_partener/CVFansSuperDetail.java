/*
 * Contract for one request: getSuperPartner_detaile takes a parameter map, and its outcome returns
 * through callBackSuperPartner_detail as a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVFansSuperDetail {
    interface IPVFansSuperDetail extends IBasePresenter {
        void getSuperPartner_detaile(Map<String, String> map);
    }

    interface IVVFansSuperDetail extends IBaseView {
        void callBackSuperPartner_detail(int status, JSONObject data, String msg);
    }
}
