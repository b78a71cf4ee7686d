/*
 * Presenter for the market-maker USDC transfer record request. It sends the caller's params
 * through the model and parses the reply into a fastjson object. The view's callBackUsdcEduRecord
 * then gets the status, the object (only on 0) and msg, or 999 when the request fails.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVUsdcEduImpl extends BasePresenter<CVUsdcEdu.IVVUsdcEdu, MVUsdcEduImpl>
        implements CVUsdcEdu.IPVUsdcEdu {

    public PVUsdcEduImpl(Context context, CVUsdcEdu.IVVUsdcEdu view) {
        // The presenter builds its own MVUsdcEduImpl, which later calls reach as mModel.
        super(context, view, new MVUsdcEduImpl());
    }


    /**
     * 获取做市商usdc转账记录
     * */
    @Override
    public void getUsdcEduRecord(Map<String, String> params) {
        mModel.getUsdcEduRecord(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String s = SysUtils.getJsonString(tag);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG,"获取做市商usdc转账记录接口返回的参数--->" + s );
                int status = jsonObject.getInteger("status");

                // Status 0 is the only success case; every other value gives the view null plus
                // the server msg.
                if (status == 0) {
                    mView.callBackUsdcEduRecord(status ,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackUsdcEduRecord(status,null,jsonObject.getString("msg"));
                }
            }
            @Override
            public void onFail(String errorMsg) {
                // A failed request never reaches parsing; the view gets 999 and a fixed message.
                mView.callBackUsdcEduRecord(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
