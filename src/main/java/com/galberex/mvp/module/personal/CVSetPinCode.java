/*
 * Contract with a single request: setPinCode takes a parameter map, and its outcome reaches the
 * view through callBacksetPinCode as a code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSetPinCode {
    interface IVVSetPinCode extends IBaseView {
        void callBacksetPinCode(int code, JSONObject object, String msg);
    }
    interface IPVSetPinCode extends IBasePresenter {
        void setPinCode(Map<String, String> params);
    }
}
