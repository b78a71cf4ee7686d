/*
 * Declares three requests, getCanShowAdd, getCode and submit, each taking a string map, with one
 * view callback per request receiving cd, j and mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVKaiHu {
    /**
     * As a member of an interface this is implicitly public and static.
     */
    interface IVVKaiHu extends IBaseView {


        void callBackgetCanShowAdd(int cd, JSONObject j, String mag);

        void callBackgetCode(int cd, JSONObject j, String mag);

        void callBacksubmit(int cd, JSONObject j, String mag);
    }

    interface IPVKaiHu extends IBasePresenter {

        void getCanShowAdd(Map<String, String>p );

        void getCode(Map<String, String>p );

        void submit(Map<String, String>p );
    }
}
