/*
 * Contract for one request: getTopTenRank takes a parameter map, and the view receives
 * callBackGetTopTenRank with a status, JSON data and a message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVTopTenRank {
    interface IPVTopTenRank extends IBasePresenter {
        void getTopTenRank(Map<String, String> map);
    }

    interface IVVTopTenRank extends IBaseView {
        void callBackGetTopTenRank(int status, JSONObject data, String msg);
    }
}
