/*
 * Declares the view and presenter contract for an ad-detail screen. Each presenter request takes a
 * parameter map and pairs with a view callback of the same name prefixed by callBack. That
 * callback receives a result code, the JSON body and a message.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVADDetail {

    interface IVVADDetail extends IBaseView {
        void callBackgetInfo(int code, JSONObject jsonObject, String msg);
        void callBackdown(int code, JSONObject jsonObject, String msg);
        void callBackup(int code, JSONObject jsonObject, String msg);
        void callBackdel_Tix(int code, JSONObject jsonObject, String msg);
        void callBackdel_Rec(int code, JSONObject jsonObject, String msg);
        void callBackgetHDList(int code, JSONObject jsonObject, String msg);
        void callBackgetXJList(int code, JSONObject jsonObject, String msg);
    }
    interface IPVADDetail extends IBasePresenter {
        void getInfo(Map<String,String> params);
        void down(Map<String,String> params);
        void up(Map<String,String> params);
        void del_Tix(Map<String,String> params);
        void del_Rec(Map<String,String> params);
        void getHDList(Map<String,String> params);
        void getXJList(Map<String,String> params);
    }
}
