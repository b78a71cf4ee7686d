/*
 * Presenter for an order list that fetches the list and deletes orders by passing the caller's
 * parameter map to MVOrderListImpl. Both methods parse the reply with fastjson and branch on its
 * integer "status". Status 0 sends the full reply object and "msg" to the view, and any other
 * status sends null with the server's "msg". A failed request always reports 999 with a fixed
 * network-timeout message.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVOrderListImpl extends BasePresenter<CVOrderList.IVVOrderList, MVOrderListImpl> implements CVOrderList.IPVOrderList {
    public PVOrderListImpl(Context context, CVOrderList.IVVOrderList iView) {
        // Creates a fresh MVOrderListImpl for this presenter; mModel and mView come from
        // BasePresenter.
        super(context, iView, new MVOrderListImpl());
    }

    @Override
    public void getList(Map<String, String> map) {
        // The map is passed through unchanged, so paging or filter keys must already be in it.
        mModel.getList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "OTC大额交易接口返回的参数--->" + jsonString);
                // A missing "status" key makes the unboxing to int throw inside onSuccess.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackgetList(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    //失败

                    mView.callbackgetList(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                //失败

                mView.callbackgetList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * 删除订单接口
     *
     * @param map
     */
    @Override
    public void del_Order(Map<String, String> map) {
        // Uses the same branch rules as getList, but reports through callbackdel_Order so the view
        // can refresh after a deletion.
        mModel.del_Order(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "OTC大额交易接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackdel_Order(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    //失败

                    mView.callbackdel_Order(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                //失败

                mView.callbackdel_Order(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
