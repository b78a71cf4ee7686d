/*
 * Runs getList through a new MVMissionImpl's get_Mission_List and answers each reply with one
 * callBackgetgetList call. The reply is converted to JSON text, parsed, and logged, and its status
 * field decides whether the parsed object travels to the view.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVMissionImpl extends BasePresenter<CVMission.IVVMission, MVMissionImpl> implements CVMission.IPVMission {
    public PVMissionImpl(Context context, CVMission.IVVMission mView) {
        super(context, mView, new MVMissionImpl());
    }

    @Override
    public void getList(Map<String, String> params) {
        mModel.get_Mission_List(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                // A reply without status makes getInteger return null, and unboxing that null into
                // an int throws.
                int status = jsonObject.getInteger("status");
                // Status 0 or 3 forwards the full parsed object; any other value, for example 2,
                // forwards null data with the reply's msg.
                if(status==0||status==3){
                    mView.callBackgetgetList(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetgetList(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Failure maps to status 999 with null data and a fixed network message, ignoring
                // the msg argument.
                mView.callBackgetgetList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
