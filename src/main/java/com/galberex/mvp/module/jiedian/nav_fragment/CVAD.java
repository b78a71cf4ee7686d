/*
 * Declares the contract between the view and the presenter for AD home data: getADHome sends
 * request parameters, and the outcome returns through callBackgetADHome.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAD {
    interface IVVAD extends IBaseView {
        void callBackgetADHome(int status, JSONObject data, String msg);
    }

    interface IPVAD extends IBasePresenter {
        void getADHome(Map<String, String> params);
    }
}
