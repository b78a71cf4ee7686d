/*
 * Presenter for the WeChat entry screen. The constructor pairs the given context and view with a
 * new MWeChatImpl model.
 */
package com.galberex.wxapi;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PWeChatImpl extends BasePresenter<CWeChat.IVWeChat, MWeChatImpl> implements CWeChat.IPWeChat{
    public PWeChatImpl(Context context, CWeChat.IVWeChat iView) {
        super(context, iView, new MWeChatImpl());
    }

    @Override
    public void wechat_login(String code) {

    }

    @Override
    public void bindPhone(String type, String phone, String password, String verifyCode, String wxCode) {

    }
}
