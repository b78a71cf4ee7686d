/*
 * Turns the view's encode request into a call on the model and turns the raw response into a
 * status-coded callback on the view. A successful response is converted to a JSON string, parsed
 * with fastjson and forwarded only for status 0 or -2. A transport failure becomes status 999.
 */
package com.galberex.mvp.module.wallet_home.qrcode;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVQrcodeShoukuanImpl extends BasePresenter<ICVQrcodeShoukuan.IVVQrcodeShoukuan,MVQrcodeShoukuanModel> implements ICVQrcodeShoukuan.IPVQrcodeShoukuan {

    public PVQrcodeShoukuanImpl(Context context, ICVQrcodeShoukuan.IVVQrcodeShoukuan iBaseView) {
        // The model is created here, one per presenter, rather than passed in.
        super(context, iBaseView, new MVQrcodeShoukuanModel());
    }

    @Override
    public void encodeQrcode(Map<String, String> params) {
        mModel.encodeQRCode(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String result = SysUtils.getJsonString(o);
                Log.i(TAG, "加密收款码--->"+result);
                JSONObject jsonObject = JSONObject.parseObject(result);
                int status = jsonObject.getInteger("status");
                // Any status other than 0 or -2 reaches no branch, so the view gets no callback at
                // all for it.
                if (status == 0) {
                    mView.callbackEncodeQrcode(status,jsonObject,jsonObject.getString("msg"));
                } else if (status == -2) {
                    mView.callbackEncodeQrcode(status,jsonObject,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMessage) {
                // The model's error text is dropped. Every failure is reported with the fixed
                // status 999, a null JSON object and a network-timeout message.
                mView.callbackEncodeQrcode(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
