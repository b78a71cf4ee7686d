/*
 * Drives two lucky-bag requests through the model: listing the user's bags and opening one. Each
 * result becomes a view callback. Both follow the same steps: parse the response to JSON, read
 * "status", and on 0 pass the inner "data" object with "msg". Any other status passes null with
 * "msg". When the request itself fails, the view gets status 999 with a fixed timeout message. The
 * request map is forwarded to the model unchanged.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.personal.invite.CNewLuckyBag;
import com.galberex.mvp.module.personal.invite.MNewLuckyBagImpl;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PNewLuckyBagImpl extends BasePresenter<CNewLuckyBag.IVVNewLuckyBag, MNewLuckyBagImpl>
        implements CNewLuckyBag.IPVNewLuckyBag {
    public PNewLuckyBagImpl(Context context, CNewLuckyBag.IVVNewLuckyBag iActivity) {
        super(context, iActivity, new MNewLuckyBagImpl());
    }

    @Override
    public void getMyLuckBag(Map<String, String> map) {
        mModel.getMyLuckBag(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                JSONObject object = JSONObject.parseObject(SysUtils.getJsonString(data));

                // A response with no "status" key makes this unboxing throw, and the view then
                // receives no callback at all.
                int status = object.getInteger("status");
                if (status == 0) {
                    // Only the "data" object reaches the view. If the key is absent, fastjson
                    // returns null here even though status is 0.
                    mView.callBackMyLuckBag(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    mView.callBackMyLuckBag(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callBackMyLuckBag(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void openLuckyBag(Map<String, String> map) {
        mModel.openMyLuckyBag(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                JSONObject object = JSONObject.parseObject(SysUtils.getJsonString(data));
                int status = object.getInteger("status");
                if (status == 0) {
                    // Same shape as getMyLuckBag: the view gets the inner "data" object rather
                    // than the whole response.
                    mView.callBackopenLuckyBag(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    mView.callBackopenLuckyBag(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String exception) {
                // The exception text is not passed on; the view sees only the 999 code and the
                // fixed message.
                mView.callBackopenLuckyBag(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
