/*
 * Presenter for the market-maker transfer-out request. It passes the caller's params to the
 * model's makerTransferOut and parses the reply with fastjson. The view's callBackMakerTransferOut
 * gets the full object only for status 0, null with msg otherwise, and 999 on a failed request.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVUsdcTransferOutImpl extends BasePresenter<CVUsdcTransferOut.IVVUsdcTransferOut, MVUsdcTransferOutImpl>
        implements CVUsdcTransferOut.IPVUsdcTransferOut {

    public PVUsdcTransferOutImpl(Context context, CVUsdcTransferOut.IVVUsdcTransferOut view) {
        // Each presenter owns the MVSoldOrBuyDetailImpl-style model it creates here, an
        // MVUsdcTransferOutImpl reached as mModel.
        super(context, view, new MVUsdcTransferOutImpl());
    }

    /**
     * 获取做市商转出接口
     * */
    @Override
    public void makerTransferOut(Map<String, String> params) {
        mModel.makerTransferOut(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String s = SysUtils.getJsonString(tag);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG,"获取做市商转出接口返回的参数--->" + s );
                int status = jsonObject.getInteger("status");

                // The status field is required and unboxed; 0 is the only value that forwards
                // data.
                if (status == 0) {
                    mView.callBackMakerTransferOut(status ,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackMakerTransferOut(status,null,jsonObject.getString("msg"));
                }
            }
            @Override
            public void onFail(String errorMsg) {
                // The view can tell a transport failure from a server reply only by the 999
                // status.
                mView.callBackMakerTransferOut(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
