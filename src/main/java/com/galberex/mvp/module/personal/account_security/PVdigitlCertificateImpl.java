/*
 * Presenter that forwards a parameter map to its model and reports the reply through the view's
 * callBackfixShuziZhengshu. A successful reply is stringified by SysUtils.getJsonString, parsed,
 * and split into status, msg and, for status 0 only, the data object. A model failure is reported
 * to the view as status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVdigitlCertificateImpl extends BasePresenter<CVdigitlCertificate.IVVdigitlCertificate, MVdigitlCertificateImpl> implements CVdigitlCertificate.IPVdigitlCertificate {

    public PVdigitlCertificateImpl(Context mContext, CVdigitlCertificate.IVVdigitlCertificate mView) {
        super(mContext, mView, new MVdigitlCertificateImpl());
    }

    @Override
    public void fixShuziZhengshu(Map<String, String> map) {
        mModel.fixShuziZhengshu(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String callback_str = SysUtils.getJsonString(obj);
                JSONObject callback_json =  JSONObject.parseObject(callback_str);
                Log.i(TAG,"修改数字证书状态接口返回的参数--->" + callback_str);
                int status = callback_json.getInteger("status");
                String msg = callback_json.getString("msg");
                // Non-zero statuses reach the same view callback with null data, so the view must
                // branch on status before using data.
                if(status == 0){
                    JSONObject data = callback_json.getJSONObject("data");
                    mView.callBackfixShuziZhengshu(status,data,msg);
                }else{
                    mView.callBackfixShuziZhengshu(status,null,msg);
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure text from the model is not passed on; 999 is the only code the view
                // sees for a transport failure.
                mView.callBackfixShuziZhengshu(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
