/*
 * Presenter for setting and changing the pay password, backed by MVAccountSetPaypasswordImpl. Both
 * requests follow the same path: parse the response text into JSON, log it, then call the matching
 * view callback. On status 0 the view gets the whole response object; on any other status it gets
 * null data and the server msg. A failed request yields status 999 with a fixed network-timeout
 * message, and the original error text is not passed on.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAccountSetPaypasswordImpl extends BasePresenter<CVAccountSetPaypassword.IVVAccountSetPaypassword, MVAccountSetPaypasswordImpl>
        implements CVAccountSetPaypassword.IPVAccountSetPaypassword {

    @Override
    public void setPayPassword(Map<String, String> params) {
        mModel.setPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                // The response is turned back into a string so it can be both logged and parsed.
                String strResult = SysUtils.getJsonString(object);
                JSONObject mJsonObject = JSONObject.parseObject(strResult);

                Log.i(TAG, "设置支付密码接口返回的参数--->" + strResult);

                // A response missing status makes this unboxing throw, and no callback is then
                // made.
                int mStatus = mJsonObject.getInteger("status");
                if(0 == mStatus){
                    // The full response object is sent, not just its data field, unlike
                    // PVAccountSafeImpl.getSetInfo.
                    mView.callBackSetPayPassword(mStatus,mJsonObject,mJsonObject.getString("msg"));
                }else {
                    mView.callBackSetPayPassword(mStatus,null,mJsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // Status 999 marks a request failure; the errorMsg argument is not forwarded.
                mView.callBackSetPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void fixPayPassword(Map<String, String> params) {
        // Same flow as setPayPassword, but it calls the change endpoint and reports through
        // callBackFixPayPassword.
        mModel.fixPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String strResult = SysUtils.getJsonString(object);
                JSONObject mJsonObject = JSONObject.parseObject(strResult);

                Log.i(TAG, "修改支付密码接口返回的参数--->" + strResult);

                int mStatus = mJsonObject.getInteger("status");
                if(0 == mStatus){
                    mView.callBackFixPayPassword(mStatus,mJsonObject,mJsonObject.getString("msg"));
                }else {
                    mView.callBackFixPayPassword(mStatus,null,mJsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackFixPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    /**
     * Each presenter creates its own model instance.
     */
    public PVAccountSetPaypasswordImpl(Context context, CVAccountSetPaypassword.IVVAccountSetPaypassword mView){
        super(context,mView,new MVAccountSetPaypasswordImpl());
    }

}
