/*
 * Sends the user's chosen profession through the model and passes the reply back to the profession
 * list view. The reply is reparsed as JSON; status 0 yields its data object, any other status
 * yields null data, and both carry the server's msg text.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVProfessionListImpl extends BasePresenter<CVProfessionList.IVVaProfessionList, MVProfessionListImpl> implements CVProfessionList.IPVaProfessionList {
    public PVProfessionListImpl(Context context, CVProfessionList.IVVaProfessionList professionlistactivity) {
        // The model is created here, so each presenter instance owns a model of its own.
        super(context, professionlistactivity, new MVProfessionListImpl());
    }

    @Override
    public void fix_profession(Map<String, String> map) {
        mModel.fix_profession(new RxObservable() {
            @Override
            public void onSuccess(Object bean) {
                String jsonBean = SysUtils.getJsonString(bean);
                JSONObject jsonObject = JSONObject.parseObject(jsonBean);
                Log.i(TAG, "修改用户收入接口接口返回的参数--->"+jsonBean);
                // Only 0 counts as success; every other status, including the 999 produced locally
                // in onFail, gets null data.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackFixProfession(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackFixProfession(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackFixProfession(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
