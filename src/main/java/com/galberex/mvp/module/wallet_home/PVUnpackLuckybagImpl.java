/*
 * openLukyBag hands the request map to the model and turns the reply into one callBackOpenLukyBag
 * call on the view. The reply's status field decides whether the parsed JSON is passed on; a
 * failure reported by the model becomes status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 开启福袋流程代码实现类，连接View层和Model层
 */
public class PVUnpackLuckybagImpl extends BasePresenter<CVUnpackLuckybag.IVVUnpackLuckybag, MVUnpackLuckybagImpl> implements CVUnpackLuckybag.IPVUnpackLuckybag  {

    public PVUnpackLuckybagImpl(Context context, CVUnpackLuckybag.IVVUnpackLuckybag iVVUnpackLuckybag) {
        super(context,iVVUnpackLuckybag,new MVUnpackLuckybagImpl());
    }

    @Override
    public void openLukyBag(Map<String, String> map){
        mModel.openLukyBag(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String mystring = SysUtils.getJsonString(o);
                JSONObject jsob = JSONObject.parseObject(mystring);
                Log.i(TAG, "获取开启福袋接口--->"+mystring);
                int state = jsob.getInteger("status");
                // Status 0 passes the whole reply object; any other status passes null with the
                // server's msg, so the view reads the object only after checking the status.
                if(state==0){
                    mView.callBackOpenLukyBag(state,jsob,jsob.getString("msg"));
                }else{
                    mView.callBackOpenLukyBag(state,null,jsob.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // 999 is set here, not taken from a reply, and the message text is fixed.
                mView.callBackOpenLukyBag(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
