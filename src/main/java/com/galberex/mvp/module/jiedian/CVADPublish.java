/*
 * Contract for an ad-publishing screen. Presenter requests pair with view callbacks: getYue with
 * callBackcheckgetYue, and each other request with callBack plus its own name, receiving a code,
 * JSON body and message.
 */
package com.galberex.mvp.module.jiedian;

import android.widget.Switch;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVADPublish {

    interface IVVADPublish extends IBaseView {
        void callBackcheckgetYue(int code, JSONObject jsonObject, String msg);
        void callBackgetRate(int code, JSONObject jsonObject, String msg);
        void callBackpublish_TiXianAD(int code, JSONObject jsonObject, String msg);
        void callBackpublish_RechargeAD(int code, JSONObject jsonObject, String msg);

        /**
         * The Switch and position passed to checkCollection come back here, so the view can tie a
         * response to the control that started it.
         */
        void callBackcheckCollection(int code, JSONObject jsonObject, String msg,Switch c,int position);
    }
    interface IPVADPublish extends IBasePresenter {
        void getYue(Map<String,String> params);
        void getRate(Map<String,String> params);
        void publish_TiXianAD(Map<String,String> params);
        void publish_RechargeAD(Map<String,String> params);

        void checkCollection(Map<String,String> params,Switch c,int position);
    }
}
