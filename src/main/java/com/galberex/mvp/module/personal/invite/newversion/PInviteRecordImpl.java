/*
 * Fetches the invite record through the model and relays the result to the view. A status 0
 * response goes to callBackgetRecord whole, together with its "msg". Any other status passes a
 * null payload with the server's "msg", and a failed request reports status 999 with a fixed
 * timeout message.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PInviteRecordImpl extends BasePresenter<CInviteRecord.IVVInviteRecord, MInviteRecordImpl>
        implements CInviteRecord.IPVInviteRecord {
    public PInviteRecordImpl(Context context, CInviteRecord.IVVInviteRecord iActivity) {
        super(context, iActivity, new MInviteRecordImpl());
    }

    @Override
    public void getRecord(Map<String, String> map) {
        mModel.getRecord(new RxObservable() {
            @Override
            public void onSuccess(Object data) {

                JSONObject object = JSONObject.parseObject(SysUtils.getJsonString(data));
                int status = object.getInteger("status");
                if (status == 0) {
                    // The full response is passed rather than its "data" object, so the view must
                    // pull "data" out itself.
                    mView.callBackgetRecord(status, object, object.getString("msg"));
                } else {
                    mView.callBackgetRecord(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callBackgetRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);

    }
}
