/*
 * Presenter for the bank card management screen. It asks the model to fetch the card data with the
 * caller's parameters and turns the reply into one view callback. The reply is parsed as JSON, and
 * its status decides whether the full object or null reaches the view. A failed request is
 * reported with status 999 and a fixed network-timeout message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBankCardManageImpl extends BasePresenter<CVBankCardManage.IVVBankCardManage, MVBankCardManageImpl> implements CVBankCardManage.IPVBankCardManage {

    public PVBankCardManageImpl(Context context, CVBankCardManage.IVVBankCardManage IVBankCardManage) {
        // Each presenter creates its own MVBankCardManageImpl, so no model instance is shared
        // between screens.
        super(context, IVBankCardManage, new MVBankCardManageImpl());
    }

    @Override
    public void getBankCardManage(Map<String, String> par) {
        mModel.getBankCardManage(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                JSONObject obj = JSONObject.parseObject(result);
                Log.i(TAG, "银行卡管理界面接口--->" + result);
                int status = obj.getInteger("status");
                if (status == 0) {
                    mView.callBackBankCardManage(status, obj, obj.getString("msg"));
                } else {
                    // For any non-zero status the view gets null data, so it must rely on the
                    // status and the server's msg alone.
                    mView.callBackBankCardManage(status, null, obj.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackBankCardManage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }
}
