/*
 * Presenter that submits a money request and loads account balance data through its model, logging
 * each raw reply and handing the parsed result to the view. Both methods parse the stringified
 * reply and branch on its integer status. Status 0 passes data on, any other value passes null
 * with the server's msg, and a failed request reports 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVMarketManagerImpl extends BasePresenter<CVMarketManager.IVVMarketManager, MVMarketManagerImpl> implements CVMarketManager.IPVMarketManager {

    public PVMarketManagerImpl(Context context, CVMarketManager.IVVMarketManager iVMarketManager) {
        super(context, iVMarketManager, new MVMarketManagerImpl());
    }

    @Override public void sub_Money(Map<String, String> parameter) {
        mModel.sub_Money(new RxObservable() {
            @Override public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);

                // The raw reply is logged under TAG before the status is read; the log text is
                // fixed and is not shown to the user.
                Log.i(TAG, "无限会员首页接口--->" + jsonString);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callsub_Money(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callsub_Money(status, null, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                mView.callsub_Money(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }

    @Override public void getAccount_info(Map<String, String> parameter) {
        // getAccount_info is served by the model's getHomeYueData call.
        mModel.getHomeYueData(new RxObservable() {
            @Override public void onSuccess(Object t) {

                String jsonString = SysUtils.getJsonString(t);
                Log.i(TAG, "获取首页余额数据接口返回--->" + jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    // Unlike the other calls, this passes the whole parsed reply rather than its
                    // "data" field, so the view receives status, msg and payload together.
                    mView.callBackAccountInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackAccountInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                mView.callBackAccountInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }

}
