/*
 * Declares four requests, getYue, transFer, getCSYue and csTx, each taking a string map, with one
 * view callback per request receiving an int cd, a JSONObject j and a String mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVZCTrans {
    interface IVVZCTrans extends IBaseView {
        void callBackgetYue(int cd, JSONObject j, String mag);

        void callBacktransFer(int cd, JSONObject j, String mag);


        void callBackgetCSYue(int cd, JSONObject j, String mag);

        void callBackcsTx(int cd, JSONObject j, String mag);
    }


    interface IPVZCTrans extends IBasePresenter {

        void getYue(Map<String, String>p );

        void transFer(Map<String, String>p );


        void getCSYue(Map<String, String>p );

        void csTx(Map<String, String>p );
    }
}
