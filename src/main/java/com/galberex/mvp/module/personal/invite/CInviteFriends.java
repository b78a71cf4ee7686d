/*
 * Contract that pairs a presenter requesting invitation poster image URLs with a view that
 * receives the status, the parsed response and the message.
 */
package com.galberex.mvp.module.personal.invite;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CInviteFriends {
    interface IPInviteRecord extends IBasePresenter {
        void getSharedPosterImageUrl(Map<String, String> params);
    }
    interface IVInviteRecord extends IBaseView {
        void callBackPosterImageUrl(int status, JSONObject data, String msg);
    }
}
