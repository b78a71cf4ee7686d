/*
 * Presenter for the credit book screen. It asks its model for data and parses the response in an
 * RxObservable. It reports to the view exactly once per outcome: parsed JSON on success, null data
 * on a server error, or a fixed status on network failure.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PCreditBookImpl extends BasePresenter<CCreditBook.IVMyBonus, MCreditBookImpl> implements
        CCreditBook.IPMyBonus {

    public PCreditBookImpl(Context context, CCreditBook.IVMyBonus view) {
        super(context, view, new MCreditBookImpl());
    }

    @Override
    public void getCrieditBook(Map<String, String> paramsv) {

        mModel.getCrieditBook(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                // The response is turned back into a JSON string and parsed, so fields are read by
                // key whatever type the model delivered.
                String jsonString = SysUtils.getJsonString(o);
                JSONObject responseObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取信用账本首页接口数据--->" + jsonString);

                int resultStatus = responseObject.getInteger("status");

                // Status 0 hands the whole response object to the view; any other status passes
                // null data with the server's msg.
                if (resultStatus == 0) {
                    mView.callBackCrieditBook(resultStatus, responseObject, responseObject.getString("msg"));
                } else {
                    mView.callBackCrieditBook(resultStatus, null, responseObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // Network failure reports status 999 with a fixed timeout message and ignores the
                // failure text in msg.
                mView.callBackCrieditBook(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsv);
    }

}
