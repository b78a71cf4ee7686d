/*
 * Sends a customer search through the model and maps its asynchronous reply onto a single view
 * callback. The reply is turned into a JSON string, parsed with fastjson and logged, and its
 * status then decides whether the view also receives the parsed object.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSearchCustImpl extends BasePresenter<CVSearchCust.IVSearchCust, MVSearchCustImpl> implements CVSearchCust.IPVSearchCust {
    public PVSearchCustImpl(Context context, CVSearchCust.IVSearchCust ivSearchCust) {
        // Each presenter builds its own model, so callers supply only the context and the view.
        super(context, ivSearchCust, new MVSearchCustImpl());
    }

    @Override
    public void getList(Map<String, String> map) {
        mModel.search_Cust(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                int status = js.getInteger("status");
                // Only statuses 0 and 3 pass the parsed object along; a status of 1, for example,
                // gives null data but still carries the server's msg.
                if (status == 0 || status == 3) {
                    mView.callBackgetList(status, js, js.getString("msg"));
                } else {
                    mView.callBackgetList(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
