/*
 * Submits a new currency address through the model and reports the result to the add-address view.
 * The reply is reparsed into JSON; status 0 passes the entire reply object to the view, other
 * statuses pass null, and a failed request passes status 999 with a fixed timeout message.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PvAddTibiAddressImpl extends BasePresenter<CvAddTibiAddress.IVvAddTibiAddress, MvAddTibiAddressImpl> implements  CvAddTibiAddress.IPvAddTibiAddress{
    public PvAddTibiAddressImpl(Context context, CvAddTibiAddress.IVvAddTibiAddress addtibiactivity) {
        super(context, addtibiactivity, new MvAddTibiAddressImpl());
    }

    @Override
    public void addCurrencyAddress(Map<String, String> map) {
        mModel.addCurrencyAddress(new RxObservable() {
            @Override
            public void onSuccess(Object bean) {
                String jsonBean = SysUtils.getJsonString(bean);
                JSONObject jsonObject = JSONObject.parseObject(jsonBean);
                Log.i(TAG, "添加提币地址列表接口--->"+jsonBean);
                // If the reply lacks status, unboxing into int throws before any callback fires,
                // so the view is never told.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackAddCurrencyAddress(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackAddCurrencyAddress(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackAddCurrencyAddress(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
