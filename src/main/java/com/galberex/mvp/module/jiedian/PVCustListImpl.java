/*
 * Loads the customer list through the model's get_AllLevelKh call and reports the parsed reply to
 * the view with callBackgetList. On success, the reply is converted to a JSON string and parsed.
 * Status 0 or 3 sends the full object, and any other status sends null. On failure, the view gets
 * 999 with a fixed timeout message.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Presenter
 */
public class PVCustListImpl extends BasePresenter<CVCustList.IVVCustList,MVCustListImpl> implements CVCustList.IPVCustList{

    public PVCustListImpl(Context context, CVCustList.IVVCustList view) {
        super(context, view, new MVCustListImpl());
    }

    @Override
    public void getList(Map<String, String> param) {
        mModel.get_AllLevelKh(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                // If status is absent, the Integer is null and unboxing it throws, so no callback
                // reaches the view.
                int result = json.getInteger("status");
                if(result == 0 || result == 3){
                    mView.callBackgetList(result,json,json.getString("msg"));
                }else{
                    mView.callBackgetList(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure callback uses code 999 so the view can tell a transport failure from
                // any server status it handled above.
                mView.callBackgetList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
