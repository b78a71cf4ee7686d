/*
 * Presenter that fetches a record's detail by order id through its model's getRSDetailByOrderId
 * and reports the result to its view. The model runs the request with the caller's params and
 * calls back the RxObservable, which turns the reply into a JSON object. The status, the object
 * and the server's msg then go to callBackGetDetailByOrderId.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVRSGetDetailImpl extends BasePresenter<CVRSGetDetail.IVVRSGetDetail, MVRSGetDetailImpl> implements CVRSGetDetail.IPVRSGetDetail {

    public PVRSGetDetailImpl(Context context, CVRSGetDetail.IVVRSGetDetail view){
        super(context,view,new MVRSGetDetailImpl());
    }

    @Override
    public void getDetailByOrderId(Map<String, String> params) {
        mModel.getRSDetailByOrderId(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"获取资产交易账单详情接口数据--->" + jsonString);
                int status = jsonObject.getInteger("status");
                // A status of 0 passes the whole reply object. Any other status passes null with
                // the server's msg, so the view must check the status before it reads the object.
                if(status == 0){
                    mView.callBackGetDetailByOrderId(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackGetDetailByOrderId(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed request always reports status 999 with a fixed message and no object.
                // The msg from the model is not passed on.
                mView.callBackGetDetailByOrderId(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
