/*
 * Presenter that runs the poster request through MInviteFriendsImpl and turns the raw response
 * into a view callback.
 */
package com.galberex.mvp.module.personal.invite;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PInviteFriendsImpl extends BasePresenter<CInviteFriends.IVInviteRecord, MInviteFriendsImpl> implements CInviteFriends.IPInviteRecord {
    public PInviteFriendsImpl(Context context, CInviteFriends.IVInviteRecord mView) {
        super(context, mView, new MInviteFriendsImpl());
    }

    @Override
    public void getSharedPosterImageUrl(Map<String, String> params) {
        mModel.getSharedPosterImageUrl(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                // The response is turned into a JSON string and parsed. On status 0 the view gets
                // the whole response object, not just its data field; on any other status it gets
                // null data with the server message.
                String s = SysUtils.getJsonString(t);
                JSONObject obj = JSONObject.parseObject(s);
                Log.i(TAG, "获取邀请海报背景图片返回的参数--->" + s);
                int status = obj.getInteger("status");
                if (status == 0) {
                    mView.callBackPosterImageUrl(status, obj, obj.getString("msg"));
                } else {
                    mView.callBackPosterImageUrl(status, null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure message is dropped; the view always receives status 999 with
                // a fixed network-timeout message.
                mView.callBackPosterImageUrl(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
