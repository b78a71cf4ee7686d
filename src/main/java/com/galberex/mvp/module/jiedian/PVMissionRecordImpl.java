/*
 * Presenter for the personal record page: getRecord hands the caller's map to its own
 * MVMissionRecordImpl model, parses the JSON reply, and answers through one view callback. Status
 * 0 or 3 forwards the parsed object, any other status forwards null, and a transport failure
 * reports status 999 with a fixed network-timeout message.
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
 * Class Note:
 * 个人记录页Presenter层
 */

public class PVMissionRecordImpl extends BasePresenter<CVMissionRecord.IVVMissionRecord,MVMissionRecordImpl>
        implements CVMissionRecord.IPVMissionRecord {



    public PVMissionRecordImpl(Context context, CVMissionRecord.IVVMissionRecord iv) {
        super(context, iv,new MVMissionRecordImpl());
    }

    @Override
    public void getRecord(final Map<String,String> map) {
        mModel.getMission_Record(new RxObservable(){

            @Override
            public void onSuccess(Object o) {
                String str = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG , "查询用户实名认证信息接口返回的参数--->" + str);
                int state = jsonObject.getInteger("status");
                // Status 3 counts like 0 here, so the view gets the full object for both; it must
                // still check for null on other statuses.
                if(state == 0 || state == 3){
                    mView.callBackgetRecord(state , jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetRecord(state , null , jsonObject.getString("msg"));
                }


            }

            @Override
            public void onFail(String e) {
                mView.callBackgetRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }

        },map);
    }
}
