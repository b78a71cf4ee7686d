/*
 * Contract for the service-record screen: the presenter starts one request from a parameter map,
 * and the view receives status, JSON body and message.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVServiceRecord {

    interface IPVServiceRecord extends IBasePresenter {

        void getServiceRecord(Map<String, String> params);

    }

    interface IVVServiceRecord extends IBaseView {
        void callBackServiceRecord(int backStatus, JSONObject backObj, String backMsg);

    }

}
