/*
 * Presenter for the market-maker sell confirmation request. Params go to the model's
 * soluOutEnsure, and the JSON reply is parsed with fastjson. The reply is passed to the view's
 * callBackSolddOutEnsure with its status and msg. Data reaches the view only on status 0, and a
 * failed request is reported as 999.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSoldoutOrderManageImpl extends BasePresenter<CVSoldoutOrderManage.IVVSoldoutOrderManage, MVSoldoutOrderManageImpl>
        implements CVSoldoutOrderManage.IPVSoldoutOrderManage {

    public PVSoldoutOrderManageImpl(Context context, CVSoldoutOrderManage.IVVSoldoutOrderManage view) {
        // Creates and hands over a fresh MVSoldoutOrderManageImpl, so the presenter and its model
        // share one lifetime.
        super(context, view, new MVSoldoutOrderManageImpl());
    }

    /**
     * 获取做市商卖出界面和确认后页面
     * */
    @Override
    public void soluOutEnsure(Map<String, String> params) {
        mModel.soluOutEnsure(new RxObservable() {
            @Override
            public void onSuccess(Object tag) {
                String s = SysUtils.getJsonString(tag);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(TAG,"获取做市商卖出一次确认页面和确认后页面接口返回的参数--->" + s );
                int status = jsonObject.getInteger("status");

                // Status 0 sends the whole parsed reply, not just its data field, so the view must
                // pick out data itself.
                if (status == 0) {
                    mView.callBackSolddOutEnsure(status ,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackSolddOutEnsure(status,null,jsonObject.getString("msg"));
                }
            }
            @Override
            public void onFail(String errorMsg) {
                // Transport errors map to status 999 with a fixed message, and the model's
                // errorMsg is discarded.
                mView.callBackSolddOutEnsure(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
