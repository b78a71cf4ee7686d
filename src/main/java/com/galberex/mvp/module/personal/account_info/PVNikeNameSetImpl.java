/*
 * Submits a nickname change through the model and relays the JSON reply to the view in one
 * callback. Status 0 passes the reply's data object along, any other status passes null data with
 * the server message, and a transport failure passes status 999 with a fixed timeout message.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVNikeNameSetImpl extends BasePresenter<CVNikeNameSet.IVVNikeNameSet, MVNikeNameSetImpl> implements CVNikeNameSet.IPVNikeNameSet {
    public PVNikeNameSetImpl(Context context, CVNikeNameSet.IVVNikeNameSet nikenameset) {
        super(context, nikenameset, new MVNikeNameSetImpl());
    }

    @Override
    public void fix_nikeName(Map<String, String> map) {
        mModel.fix_nikeName(new RxObservable() {
            @Override
            public void onSuccess(Object bean) {
                // The bean is turned back into a JSON string and reparsed, so fields can be read
                // by name whatever type the model delivered.
                String jsonBean = SysUtils.getJsonString(bean);
                JSONObject jsonObject = JSONObject.parseObject(jsonBean);
                Log.i(TAG, "修改用户昵称接口返回的参数--->"+jsonBean);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackFixNikeName(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackFixNikeName(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackFixNikeName(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
