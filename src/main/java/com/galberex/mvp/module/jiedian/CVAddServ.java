/*
 * Contract with a single request, addService, whose result returns through callBackaddService as a
 * code, JSON body and message.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAddServ {

    interface IVVAddServ extends IBaseView {
        void callBackaddService(int code, JSONObject jsonObject, String msg);
    }
    interface IPVAddServ extends IBasePresenter {
        void addService(Map<String,String> params);
    }
}
