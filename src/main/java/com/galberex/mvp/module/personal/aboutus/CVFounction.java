package com.galberex.mvp.module.personal.aboutus;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVFounction {
    interface IPVFounction extends IBasePresenter {
        void getFounctionList(Map<String, String> params);
    }

    interface IVVFounction extends IBaseView {
        /**
         * mData is the whole reply (the list is its "data" array), or null when the request failed.
         */
        void callBackFounctionList(int status, JSONObject mData, String mMsg);
    }
}
