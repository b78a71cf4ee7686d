/*
 * Contract with a single request: check_Pincode takes a parameter map, and its result returns to
 * the view through callBackcheck_Pincode as a code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCheckPincode {
    interface IVVCheckPincode extends IBaseView {
        void callBackcheck_Pincode(int code, JSONObject object, String msg);
    }
    interface IPVCheckPincode extends IBasePresenter {
        void check_Pincode(Map<String, String> params);
    }
}
