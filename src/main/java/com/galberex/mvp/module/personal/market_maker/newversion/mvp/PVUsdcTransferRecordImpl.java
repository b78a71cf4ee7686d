/*
 * Presenter for the USDc transfer record screen: getTransferDetail sends the parameter map through
 * the model's getTransferDetail, logs the raw reply, and reports it through
 * callBackGetTransferDetail. A status of 0 delivers the whole parsed reply, any other status
 * delivers null, and a failed call delivers status 999 with a fixed network message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 文件名：PVUsdcTransferRecordImpl
 * 描    述：USDc转帐记录Presenter类
 */

public class PVUsdcTransferRecordImpl extends BasePresenter<CVUsdcTransferRecord.IVVUsdcTransferRecord, MVUsdcTransferRecordImpl> implements CVUsdcTransferRecord.IPVUsdcTransferRecord{

    /**
     * The constructor creates the MVUsdcTransferRecordImpl model itself, so this presenter always
     * uses that model.
     */
    public PVUsdcTransferRecordImpl(Context context, CVUsdcTransferRecord.IVVUsdcTransferRecord iVTransferUsdcProgress) {
        super(context, iVTransferUsdcProgress, new MVUsdcTransferRecordImpl());
    }

    @Override
    public void getTransferDetail(Map<String, String> params) {
        mModel.getTransferDetail(new RxObservable(){
            @Override
            public void onSuccess(Object value) {
                String data = SysUtils.getJsonString(value);
                JSONObject result = JSONObject.parseObject(data);
                // The raw reply string is logged before the status is read, so it appears in the
                // log even for non-zero statuses.
                Log.i(TAG, "获取做市商转账订单详情接口返回的参数--->"+data);
                int status = result.getInteger("status");
                if (status == 0){
                    mView.callBackGetTransferDetail(status,result,result.getString("msg"));
                }else {
                    mView.callBackGetTransferDetail(status,null,result.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackGetTransferDetail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
