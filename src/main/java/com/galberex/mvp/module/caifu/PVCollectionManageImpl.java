/*
 * Loads the user's collection information for the collection management screen and passes it to
 * the view. getUserCollectionInfo forwards the caller's map to the model with a callback that
 * parses the reply and calls callBackCollectionInfo once. It passes the whole JSON on status 0,
 * null data with msg on any other status, and code 999 with a fixed timeout message if the call
 * fails.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 收款管理界面
 */

public class PVCollectionManageImpl extends BasePresenter<CVCollectionManage.IVVCollectionManage, MVCollectionManageImpl>
        implements CVCollectionManage.IPVCollectionManage{
    public PVCollectionManageImpl(Context activity, CVCollectionManage.IVVCollectionManage mView) {
        super(activity, mView, new MVCollectionManageImpl());
    }

    @Override
    public void getUserCollectionInfo(Map<String, String> maps) {
        mModel.getUserCollectionInfo(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                // Parsing comes before logging here, so a malformed reply throws before anything
                // is logged.
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"获取收款信息接口--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackCollectionInfo(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackCollectionInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackCollectionInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }
}
