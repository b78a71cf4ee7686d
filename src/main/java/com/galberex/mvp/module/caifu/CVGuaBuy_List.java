package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Declares a one-request contract: a presenter list request taking a String-to-String map and a
 * view callback receiving an int code, a JSONObject and an error message.
 */
public interface CVGuaBuy_List {
    interface IVVGuaBuy_List extends IBaseView {
        void callBackgetList(int suc, JSONObject json, String errMsg);
    }

    interface IPVGuaBuy_List extends IBasePresenter {
        void getList(Map<String, String> map);
    }
}
