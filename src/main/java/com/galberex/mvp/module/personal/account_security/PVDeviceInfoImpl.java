/*
 * Presenter that loads the user's device list through MVDeviceInfoImpl. On success it parses the
 * response text and logs it. On status 0 it maps the data array to DeviceItemBean objects for the
 * view; otherwise it passes a null list with the server msg. A failed request reports status 999
 * and a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.DeviceItemBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class PVDeviceInfoImpl extends BasePresenter<CVDeviceInfo.IVVDeviceInfo, MVDeviceInfoImpl> implements CVDeviceInfo.IPVDeviceInfo {
    @Override
    public void getUserDeviceInfo(Map<String, String> params) {
        mModel.getUserDeviceInfo(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String strResult = SysUtils.getJsonString(object);
                JSONObject mJsonObject = JSONObject.parseObject(strResult);

                Log.i(TAG, "获取设备登录信息接口返回的参数--->" + strResult);

                int mStatus = mJsonObject.getInteger("status");
                List<DeviceItemBean> mData;
                if(0 == mStatus){
                    // Converts the data array back to text so parseArray can map each element onto
                    // a DeviceItemBean.
                    String data = JSONArray.toJSONString(mJsonObject.getJSONArray("data"));
                    mData = JSONObject.parseArray(data, DeviceItemBean.class);
                    mView.callUserDeviceInfo(mStatus,mData,mJsonObject.getString("msg"));
                }else {
                    // For a non-zero status, the view gets null instead of an empty list.
                    mView.callUserDeviceInfo(mStatus,null,mJsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg is not passed on; status 999 is the view's only sign of a request
                // failure.
                mView.callUserDeviceInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    /**
     * Each presenter creates its own MVDeviceInfoImpl.
     */
    public PVDeviceInfoImpl(Context context, CVDeviceInfo.IVVDeviceInfo mView){
        super(context,mView,new MVDeviceInfoImpl());
    }
}
