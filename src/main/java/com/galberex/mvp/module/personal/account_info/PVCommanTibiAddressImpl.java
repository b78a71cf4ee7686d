/*
 * Requests currency addresses through a new MVCommanTibiAddressImpl and reports the result with
 * one view callback. On status 0 the view gets the whole parsed reply, on any other status it gets
 * null with the server msg, and on transport failure it gets code 999 with a fixed timeout text.
 * The view, the model and TAG are reached through BasePresenter, which receives them in the
 * constructor.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCommanTibiAddressImpl extends BasePresenter<CVCommanTibiAddress.IVVCommanTibiAddress,
        MVCommanTibiAddressImpl> implements CVCommanTibiAddress.IPVCommanTibiAddress{

    public PVCommanTibiAddressImpl(Context context, CVCommanTibiAddress.IVVCommanTibiAddress iVVCommanTibiAddress) {
        super(context, iVVCommanTibiAddress, new MVCommanTibiAddressImpl());
    }

    @Override
    public void getCurrencyAddress(Map<String, String> params) {
        // Each call creates its own callback, so overlapping requests each report to the view on
        // their own.
        mModel.getCurrencyAddress(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "获取提币地址列表接口--->" + json);
                // The int assignment unboxes the Integer, so a reply without status throws rather
                // than reaching the view.
                int status = jsonObject.getInteger("status");
                // The whole reply is passed, not its data member, so the view reads the address
                // list from inside it.
                if (status == 0) {
                    mView.callbackGetCurrencyAddress(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackGetCurrencyAddress(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure msg is discarded in favour of the fixed text.
                mView.callbackGetCurrencyAddress(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

}
