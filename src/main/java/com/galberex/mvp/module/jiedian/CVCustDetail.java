/*
 * Declares a view contract receiving an int cd, a JSONObject j and a String mag, plus a request
 * contract whose calls take string maps.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCustDetail {
    interface IVVCustDetail extends IBaseView {

        void callBackaddLable(int cd, JSONObject j, String mag);

        void callBackgetDetail(int cd, JSONObject j, String mag);
    }

    interface IPVCustDetail extends IBasePresenter {

        /**
         * Each request here has a view callback named callBack followed by the request name.
         */
        void addLable(Map<String, String>p );

        void getDetail(Map<String, String>p );
    }
}
