/*
 * Pairs a presenter request with its view callback: IPVKH.getInfo takes a parameter map, and its
 * outcome reaches IVVKH.callBackgetInfo.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVKH {
    interface IVVKH extends IBaseView {
        void callBackgetInfo(int status, JSONObject data, String msg);
    }

    interface IPVKH extends IBasePresenter {
        void getInfo(Map<String, String> params);
    }
}
