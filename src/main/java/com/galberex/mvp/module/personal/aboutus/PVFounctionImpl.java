package com.galberex.mvp.module.personal.aboutus;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVFounctionImpl extends BasePresenter<CVFounction.IVVFounction, MVFounctionImpl> implements CVFounction.IPVFounction {

    public PVFounctionImpl(Context context, CVFounction.IVVFounction mView) {
        super(context, mView, new MVFounctionImpl());
    }

    @Override
    public void getFounctionList(Map<String, String> params) {
        mModel.getFounctionList(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String strResult = SysUtils.getJsonString(object);
                Log.i(TAG, "获取功能列表接口返回的参数--->" + strResult);
                JSONObject mJsonObject = JSONObject.parseObject(strResult);
                mView.callBackFounctionList(mJsonObject.getInteger("status"), mJsonObject, mJsonObject.getString("msg"));
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackFounctionList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
