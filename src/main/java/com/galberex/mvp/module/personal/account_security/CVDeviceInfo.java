/*
 * Contract for loading the user's devices. The presenter takes request parameters, and the view
 * receives a parsed DeviceItemBean list.
 */
package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.DeviceItemBean;

import java.util.List;
import java.util.Map;

public interface CVDeviceInfo {
    interface IPVDeviceInfo extends IBasePresenter {
        void getUserDeviceInfo(Map<String, String> params);
    }


    interface IVVDeviceInfo extends IBaseView {
        /**
         * PVDeviceInfoImpl passes a null list whenever status is not 0.
         */
        void callUserDeviceInfo(int status, List<DeviceItemBean> mData, String mMsg);
    }
}
