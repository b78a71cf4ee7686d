/*
 * Contract with one request, getList, answered by callBackgetList with a result code, JSON body
 * and message.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAllServ {

    interface IVVAllServ extends IBaseView {
        void callBackgetList(int code, JSONObject jsonObject, String msg);
    }
    interface IPVAllServ extends IBasePresenter {
        void getList(Map<String,String> params);
    }
}
