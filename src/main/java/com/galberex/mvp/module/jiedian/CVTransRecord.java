/*
 * Declares two requests, getInfo and getRecord, each taking a string map, with matching view
 * callbacks that receive an int cd, a JSONObject j and a String mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVTransRecord {
    interface IVVTransRecord extends IBaseView {

        void callBackgetInfo(int cd, JSONObject j, String mag);
        void callBackgetRecord(int cd, JSONObject j, String mag);

    }

    interface IPVTransRecord extends IBasePresenter {

        void getInfo(Map<String, String>p );
        void getRecord(Map<String, String>p );
    }
}
