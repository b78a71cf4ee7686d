/*
 * Declares a view and presenter contract with three requests, each taking a String-to-String map.
 * The view has three callbacks, each receiving an int code, a JSONObject and an error message,
 * matched to the requests by name.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCapitalSecuritySet {
    interface IVVCapitalSecuritySet extends IBaseView {
        void callBackPayPassword(int suc, JSONObject json, String errMsg);

        void callBackRealNmeStatus(int suc, JSONObject json, String errMsg);

        void callBackCollectionInfo(int suc, JSONObject json, String errMsg);
    }

    interface IPVCapitalSecuritySet extends IBasePresenter {
        void getPayPassword_status(Map<String, String> map);

        void getRealNmeStatus(Map<String, String> map);

        void getUserCollectionInfo(Map<String, String> map);
    }
}
