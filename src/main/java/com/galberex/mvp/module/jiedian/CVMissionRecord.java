/*
 * Groups a record request taking a string map with its view callback, both nested in a class
 * rather than an interface.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public class CVMissionRecord  {

    /**
     * In a class, a member interface without a modifier is package-private, so only code in this
     * package can use it.
     */
    interface IVVMissionRecord extends IBaseView {


        void callBackgetRecord(int cd, JSONObject j, String mag);
    }

    interface IPVMissionRecord extends IBasePresenter {
        void getRecord(Map<String, String>p );
    }
}
