/*
 * Declares request and callback contracts for three calls, each request taking a string map and
 * each callback an int cd, a JSONObject j and a String mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVJieDMain {
    interface IVJieDMain extends IBaseView {
        /**
         * The capital C in CallBack here and below differs from callBackupdate_Bond, so name
         * searches must match case.
         */
        void CallBackRealNmeInfo(int cd, JSONObject j, String mag);
        void CallBackgetUmi(int cd, JSONObject j, String mag);

        void callBackupdate_Bond(int cd, JSONObject j, String mag);
    }
    interface IPVJieDMain extends IBasePresenter {


        void getRealNmeInfo(Map<String, String>p );
        void getUmi(Map<String, String>p );

        void update_Bond(Map<String, String>p );
    }
}
