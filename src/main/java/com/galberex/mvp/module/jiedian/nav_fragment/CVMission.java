/*
 * Pairs a list request with its view callback: IPVMission.getList sends the parameter map, and
 * IVVMission.callBackgetgetList receives the status, data and message.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMission {
    interface IVVMission extends IBaseView {
        void callBackgetgetList(int status, JSONObject data, String msg);
    }

    interface IPVMission extends IBasePresenter {
        void getList(Map<String, String> params);
    }
}
