/*
 * Declares four order requests taking string maps and their view callbacks, each receiving an int
 * cd, a result j and a String mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVOrderDetail {
    interface IVVOrderDetail extends IBaseView {

        void callBackgetDetail(int cd, JSONObject j, String mag);
        void callBackUserRelease(int cd, JSONObject j, String mag);
        /**
         * Here j is a boolean rather than a JSONObject, as in callBackcancel below.
         */
        void callBackhaspay(int cd, boolean j, String mag);
        void callBackcancel(int cd, boolean j, String mag);

    }

    interface IPVOrderDetail extends IBasePresenter {

        void getDetail(Map<String, String>p );
        void UserRelease(Map<String, String>p );
        void haspay(Map<String, String>p );
        void cancel(Map<String, String>p );
    }
}
