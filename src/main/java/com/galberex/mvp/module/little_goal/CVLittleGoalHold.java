/*
 * Pairs two presenter requests with two view callbacks: getInfo with callBackgetInfo and getList
 * with callBackgetList. Each callback carries a status code, a JSON object and an error message.
 */
package com.galberex.mvp.module.little_goal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 持有
 */

public interface CVLittleGoalHold {
    interface IVVLittleGoalHold extends IBaseView{
        void callBackgetInfo(int requestCode,JSONObject json, String err_msg);
        void callBackgetList(int requestCode,JSONObject json, String err_msg);
    }
    interface IPVLittleGoalHold extends IBasePresenter{
        void getInfo(Map<String , String> map);
        void getList(Map<String , String> map);
    }
}
