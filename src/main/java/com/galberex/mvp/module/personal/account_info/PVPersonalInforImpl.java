/*
 * Queries the user's real-name verification details through the model and reports the outcome to
 * the view. Unlike the presenters that edit profile fields, success here forwards the whole reply
 * object rather than only its data field, so the view reads status, msg and data from it itself.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVPersonalInforImpl extends BasePresenter<CVPersonalInfor.IVVPersonalInfor, MVPersonalInforImpl> implements CVPersonalInfor.IPVPersonalInfor {
    public PVPersonalInforImpl(Context context, CVPersonalInfor.IVVPersonalInfor personinforactivity) {
        super(context, personinforactivity, new MVPersonalInforImpl());
    }

    @Override
    public void getRealNmeInfo(Map<String, String> map) {
        mModel.getRealNmeInfo(new RxObservable() {
            @Override
            public void onSuccess(Object bean) {
                String jsonBean = SysUtils.getJsonString(bean);
                JSONObject jsonObject = JSONObject.parseObject(jsonBean);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+jsonBean);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.CallBacRealNmeInfo(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.CallBacRealNmeInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // Transport errors never reach the JSON path: the view gets status 999 and null
                // data, so it must handle null on every non-zero status.
                mView.CallBacRealNmeInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
