/*
 * Presenter that asks MVTakeCurrencyProgressDetailImpl for a detail by order id and sends the
 * outcome to its view. The caller's params go to the model unchanged. The RxObservable callback
 * serializes the result with SysUtils.getJsonString and parses it with fastjson. It then calls
 * callBackGetDetailByOrderId once per request, with the reply's status and msg.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTakeCurrencyProgressDetailImpl extends BasePresenter<CVTakeCurrencyProgressDetail.IVVTakeCurrencyProgressDetail, MVTakeCurrencyProgressDetailImpl> implements CVTakeCurrencyProgressDetail.IPVTakeCurrencyProgressDetail {

    public PVTakeCurrencyProgressDetailImpl(Context context, CVTakeCurrencyProgressDetail.IVVTakeCurrencyProgressDetail view){
        super(context,view,new MVTakeCurrencyProgressDetailImpl());
    }

    @Override
    public void getDetailByOrderId(Map<String, String> params) {
        mModel.getDetailByOrderId(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"获取资产交易账单详情接口数据--->" + jsonString);
                // getInteger returns an Integer, so the assignment unboxes it into an int before
                // the comparison below.
                int status = jsonObject.getInteger("status");
                // Only status 0 hands the parsed object to the view. For other statuses the view
                // gets null, and the server msg is its only detail.
                if(status == 0){
                    mView.callBackGetDetailByOrderId(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackGetDetailByOrderId(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Any failure maps to status 999 with a fixed text, whatever msg the model
                // supplied.
                mView.callBackGetDetailByOrderId(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
