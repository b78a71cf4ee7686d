/*
 * Presenter for adding or editing an address: fix_address hands the map to MAddAddrImpl, then
 * turns the JSON reply into a single callFixAddress call on the view.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PAddAddrImpl extends BasePresenter<CAddAddr.IVAddAddr ,MAddAddrImpl> implements CAddAddr.IPAddAddr{

    public PAddAddrImpl(Context context, CAddAddr.IVAddAddr view) {
        super(context, view, new MAddAddrImpl());
    }

    @Override
    public void fix_address(final Map<String, String> params) {
        mModel.fix_address(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String body=SysUtils.getJsonString(obj);
                JSONObject jsonObject= JSONObject.parseObject(body);

                Log.i(TAG,"新增修改地址返回的参数--->"+body);
                // The reply must hold a numeric status field; if it is absent, getInteger yields
                // null and unboxing it into an int throws.
                int status=jsonObject.getInteger("status");
                // Status 0 passes the parsed object to the view; any other status, say 1, passes
                // null but still forwards the reply's msg.
                if(status==0){
                    mView.callFixAddress(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callFixAddress(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // A failure maps to status 999 with a fixed message; the msg received here is not
                // forwarded.
                mView.callFixAddress(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

}
