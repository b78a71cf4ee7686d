/*
 * Declares a list request, getList with a string map, and its view callback callBackgetList taking
 * cd, j and mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVServiceDetail {
    interface IVVServiceDetail extends IBaseView {

        void callBackgetList(int cd, JSONObject j, String mag);
    }

    interface IPVServiceDetail extends IBasePresenter {

        void getList(Map<String, String>p );
    }
}
