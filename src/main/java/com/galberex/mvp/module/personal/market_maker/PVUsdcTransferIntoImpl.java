/*
 * Presenter for the market-maker transfer-in request. The caller's params go to the model's
 * makerTransfer method, and the JSON reply is parsed with fastjson. The result goes to
 * callBackMakerTransferInto: the object only on status 0, otherwise null with msg, and 999 when
 * the request fails.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVUsdcTransferIntoImpl extends BasePresenter<CVUsdcTransferInto.IVVUsdcTransferInto, MVUsdcTransferIntoImpl>
        implements CVUsdcTransferInto.IPVUsdcTransferInto {

    public PVUsdcTransferIntoImpl(Context context, CVUsdcTransferInto.IVVUsdcTransferInto view) {
        super(context, view, new MVUsdcTransferIntoImpl());
    }


    /**
     * 获取做市商转入接口
     * */
    @Override
    public void makerTransferInto(Map<String, String> params) {
        // The model method called here is makerTransfer, not a method named for transfer-in.
        mModel.makerTransfer(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String s = SysUtils.getJsonString(tag);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG,"获取做市商转入接口返回的参数--->" + s );
                int status = jsonObject.getInteger("status");

                // The view must treat a null object as the normal result for any non-zero status.
                if (status == 0) {
                    mView.callBackMakerTransferInto(status ,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackMakerTransferInto(status,null,jsonObject.getString("msg"));
                }
            }
            @Override
            public void onFail(String errorMsg) {
                // errorMsg from the model is ignored in favour of status 999 and a fixed message.
                mView.callBackMakerTransferInto(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
