/*
 * Presenter for a luky-bag screen that loads the bag list and the user's real-name status through
 * its model. Each reply is parsed as JSON and sent to the view with its status code. Status 0
 * means success, and any other status or a failed request delivers null. The two requests are
 * independent and may be issued in any order.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVMyLukyBagImpl extends BasePresenter<CVMyLukyBag.IVVMyLukyBag, MVMyLukyBagImpl> implements CVMyLukyBag.IPVMyLukyBag {
    public PVMyLukyBagImpl(Context context, CVMyLukyBag.IVVMyLukyBag iv) {
        super(context, iv, new MVMyLukyBagImpl());
    }

    /**
     * Same handling as the card-packet presenter's list request: full reply on status 0, otherwise
     * null.
     */
    public void getLukyBagList(Map<String, String> map) {
        mModel.getLukyBagList(new RxObservable() {

            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject result = JSONObject.parseObject(str);
                // Logging follows parsing, so an unparseable reply is never logged here.
                Log.i(TAG, "获取福袋列表接口--->" + str);

                int status = result.getInteger("status");
                if (status == 0) {
                    mView.callBackLukyBagList(status, result, result.getString("msg"));
                } else {
                    mView.callBackLukyBagList(status, null, result.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackLukyBagList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        }, map);
    }

    /**
     * Asks the model for the user's real-name verification status and reports it through
     * callBackRealNmeStatus.
     */
    public void getRealNmeStatus(Map<String, String> map) {
        mModel.getRealNmeStatus(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject result = JSONObject.parseObject(str);
                Log.i(TAG, "获取用户实名认证状态接口返回的参数--->" + str);
                int status = result.getInteger("status");
                if (status == 0) {
                    // Unlike the list request, only the "data" object is passed on. If that key is
                    // missing, status 0 arrives with a null payload.
                    mView.callBackRealNmeStatus(status, result.getJSONObject("data"), result.getString("msg"));
                } else {
                    mView.callBackRealNmeStatus(status, null, result.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // The same fixed 999 code and network message are used for failures of either
                // request.
                mView.callBackRealNmeStatus(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        }, map);

    }
}
