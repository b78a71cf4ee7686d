/*
 * Contract pairing three presenter requests, getInfo, UnReg and getUnRegInfo, with view callbacks
 * named callBack plus the request name. Each callback receives a result code, JSON body and
 * message.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAboutJD {

    interface IVVAboutJD extends IBaseView {
        void callBackgetInfo(int code, JSONObject jsonObject, String msg);
        void callBackUnReg(int code, JSONObject jsonObject, String msg);
        void callBackgetUnRegInfo(int code, JSONObject jsonObject, String msg);
    }
    interface IPVAboutJD extends IBasePresenter {
        void getInfo(Map<String,String> params);
        void UnReg(Map<String,String> params);
        void getUnRegInfo(Map<String,String> params);
    }
}
