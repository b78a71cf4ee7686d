/*
 * Contract pairing getInfo and getRecord with callBackgetInfo and callBackgetRecord. Each request
 * takes a parameter map, and each callback gets a result code, JSON body and message.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCsDetail {

    interface IVVCsDetail extends IBaseView {
        void callBackgetInfo(int code, JSONObject jsonObject, String msg);
        void callBackgetRecord(int code, JSONObject jsonObject, String msg);
    }
    interface IPVCsDetail extends IBasePresenter {
        void getInfo(Map<String,String> params);
        void getRecord(Map<String,String> params);
    }
}
