/*
 * Presenter for a trade record detail screen: getDetail forwards the parameter map to the model's
 * getDetail and passes the parsed reply to the view. The reply's status field decides the payload:
 * 0 sends the whole JSON object, any other value sends null, and each case includes the msg field.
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
 * 文件名：PVTradeRecordDetailImpl
 * 描    述：交易记录详情界面presenter类
 */

public class PVTradeRecordDetailImpl extends BasePresenter<CVTradeRecordDetail.IVVTradeRecordDetail, MVTradeRecordDetailImpl> implements CVTradeRecordDetail.IPVTradeRecordDetail{

    /**
     * Creates its own MVTradeRecordDetailImpl model, so only the context and the view come from
     * the caller.
     */
    public PVTradeRecordDetailImpl(Context context, CVTradeRecordDetail.IVVTradeRecordDetail iVTakeUSDsProgressDetail) {
        super(context, iVTakeUSDsProgressDetail, new MVTradeRecordDetailImpl());
    }

    @Override
    public void getDetail(Map<String, String> sendMap) {
        mModel.getDetail(new RxObservable(){
            @Override
            public void onSuccess(Object value) {
                String data = SysUtils.getJsonString(value);
                JSONObject result = JSONObject.parseObject(data);
                Log.i(TAG, "获取收款信息接口--->"+data);
                int status = result.getInteger("status");
                if (status == 0){
                    mView.callBackgetDetail(status,result,result.getString("msg"));
                }else {
                    mView.callBackgetDetail(status,null,result.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // Status 999 signals that the request itself failed. The error string is not
                // passed on; only a fixed retry-later message is shown.
                mView.callBackgetDetail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },sendMap);
    }
}
