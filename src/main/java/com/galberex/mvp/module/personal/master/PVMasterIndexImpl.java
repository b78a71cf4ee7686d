/*
 * Asks the model for the growth index and turns its reply into one view callback. On success the
 * reply object is converted to a JSON string, parsed and logged. The reply's status then decides
 * whether its data array reaches the view. On failure the view gets status 999 with a fixed
 * network-timeout message and no data.
 */
package com.galberex.mvp.module.personal.master;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVMasterIndexImpl extends BasePresenter<CVMasterIndex.IVVMasterIndex,MVMasterIndexImpl> implements CVMasterIndex.IPVMasterIndex{
    public PVMasterIndexImpl(Context context, CVMasterIndex.IVVMasterIndex vView) {
        super(context, vView,new MVMasterIndexImpl());
    }

    @Override
    public void getGrowthIndex(Map<String, String> params) {
        mModel.getGrowthIndex(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String responseJSONString = SysUtils.getJsonString(o);
                JSONObject responseJSON = JSONObject.parseObject(responseJSONString);
                Log.i(TAG,"大师指数首页接口--->"+responseJSONString);

                int status = responseJSON.getInteger("status");
                // Only status 0 forwards the data array. Any other status sends null data with the
                // server's message, so the view must check the status before reading the data.
                if (status == 0){
                    mView.callBackGrowthIndex(status,responseJSON.getJSONArray("data"),responseJSON.getString("msg"));
                }else {
                    mView.callBackGrowthIndex(status,null,responseJSON.getString("msg"));
                }
            }

            @Override
            public void onFail(String des) {
                // The failure text from des is dropped. The view always sees the same code and
                // message here, whatever the cause.
                mView.callBackGrowthIndex(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
