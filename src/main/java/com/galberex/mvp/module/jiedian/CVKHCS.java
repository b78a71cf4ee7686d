/*
 * Declares two requests taking string maps and their view callbacks taking an int cd, a JSONObject
 * j and a String mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVKHCS {
    interface IVVKHCS extends IBaseView {

        void callBackgetRecord(int cd, JSONObject j, String mag);

        /**
         * Its request counterpart by name is getAmount, despite the doubled get here.
         */
        void callBackgetgetAmount(int cd, JSONObject j, String mag);
    }

    interface IPVKHCS extends IBasePresenter {

        void getAmount(Map<String, String>p );
        void getRecord(Map<String, String>p );
    }
}
