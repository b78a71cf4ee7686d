/*
 * Turns the invite page's two network responses into view callbacks. Each public method hands the
 * model a request map and an RxObservable; that observable parses the response as JSON, reads its
 * integer "status" and calls the view with the status, a payload and the response's "msg". Status
 * 0 passes a payload, and any other status passes null. A failed request reports status 999 with a
 * fixed timeout message. The two methods differ only in the model call, the callback and whether
 * the whole response or just its "data" object is passed.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PInvitePaperImpl extends BasePresenter<CInvitePaper.IVVInvitePaper, MInvitePaperImpl>
        implements CInvitePaper.IPVInvitePaper {
    public PInvitePaperImpl(Context context, CInvitePaper.IVVInvitePaper iActivity) {
        super(context, iActivity, new MInvitePaperImpl());
    }

    @Override
    public void getMain_info(Map<String, String> map) {
        // The whole parsed response goes to the view, not only its "data" field, so the receiver
        // has to unwrap "data" itself.
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + jsonString);
                // getInteger returns a boxed Integer, so a response without a "status" key throws
                // here on unboxing and no callback reaches the view.
                int status = object.getInteger("status");
                if (status == 0) {
                    mView.callBackMianInfo(status, object, object.getString("msg"));
                } else {
                    mView.callBackMianInfo(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String exception) {
                // 999 is the code this class uses for a failed request, and the exception text is
                // dropped.
                mView.callBackMianInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getUrl(Map<String, String> map) {
        mModel.getInviteUrl(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(jsonString);
                Log.i(TAG, "Push币种界面用户持有资产金额接口--->" + jsonString);
                int status = object.getInteger("status");
                if (status == 0) {
                    // Unlike getMain_info, only the inner "data" object is passed on, so the view
                    // reads fields from it directly.
                    mView.callbackUrl(status, object.getJSONObject("data"), object.getString("msg"));
                } else {
                    mView.callbackUrl(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callbackUrl(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
