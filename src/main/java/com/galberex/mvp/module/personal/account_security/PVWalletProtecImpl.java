/*
 * Presenter for one server call: it forwards the parameter map to the model and reports the
 * outcome through the view's callBackFixWalletProtect. The reply is parsed as JSON and its status
 * and msg are read. The data object is passed only when status is 0. When the model reports a
 * failure, the view gets status 999 and a fixed timeout message.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVWalletProtecImpl extends BasePresenter<CVWalletProtec.IVVWalletProtec, MVWalletProtecImpl> implements CVWalletProtec.IPVWalletProtec {

    public PVWalletProtecImpl(Context mContext, CVWalletProtec.IVVWalletProtec mView) {
        super(mContext, mView, new MVWalletProtecImpl());
    }

    @Override
    public void fixWalletProtect(Map<String, String> map) {
        mModel.fixWalletProtect(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String callback_str = SysUtils.getJsonString(obj);
                JSONObject callback_json =  JSONObject.parseObject(callback_str);
                Log.i(TAG,"修改钱包隐私状态接口返回的参数--->" + callback_str);
                int status = callback_json.getInteger("status");
                String msg = callback_json.getString("msg");
                // Only status 0 forwards the data field. Every other server status passes null
                // data along with the server's msg.
                if(status == 0){
                    JSONObject data = callback_json.getJSONObject("data");
                    mView.callBackFixWalletProtect(status,data,msg);
                }else{
                    mView.callBackFixWalletProtect(status,null,msg);
                }
            }

            @Override
            public void onFail(String msg) {
                // The msg argument is ignored, so the view cannot tell one transport failure from
                // another; 999 stands for all of them.
                mView.callBackFixWalletProtect(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
