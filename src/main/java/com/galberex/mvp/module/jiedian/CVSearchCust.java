/*
 * Declares a single list request taking a string map and its view callback callBackgetList
 * receiving an int cd, a JSONObject j and a String mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSearchCust {

    interface IVSearchCust extends IBaseView {


        void callBackgetList(int cd, JSONObject j, String mag);
    }

    interface IPVSearchCust extends IBasePresenter {

        void getList(Map<String, String>p );
    }
}
