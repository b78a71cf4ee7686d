/*
 * Declares a one-request contract: getList takes a string map, and the view side offers
 * callBackgetList with an int cd, a JSONObject j and a String mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCustList {
    interface IVVCustList extends IBaseView {


        void callBackgetList(int cd, JSONObject j, String mag);
    }

    interface IPVCustList extends IBasePresenter {

        void getList(Map<String, String>p );
    }
}
