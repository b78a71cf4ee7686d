/*
 * Presenter for the splash screen that requests a token through an MLogImpl model and reports the
 * outcome to the view.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSplash extends BasePresenter<CVSplash.IVSplash, MLogImpl> implements CVSplash.IPSplash {

    public PVSplash(Context com, CVSplash.IVSplash view) {
        super(com, view, new MLogImpl());
    }

    /**
     * Description :创建Token
     *
     * @param ma
     */
    @Override
    public void getCreatToken(Map<String, String> ma) {
        mModel.getCreatToken(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                // Same mapping as the forgotten-password token call, but without logging: status 0
                // yields the "data" object, any other status null, and "msg" goes through either
                // way.
                int status = data.getInteger("status");
                if (status == 0) {
                    mView.calBackCreatToken(status, data.getJSONObject("data"), data.getString("msg"));
                } else {
                    mView.calBackCreatToken(status, null, data.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg is not passed on; the view sees 999 and the fixed timeout text.
                mView.calBackCreatToken(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, ma);
    }


}
