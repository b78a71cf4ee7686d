/*
 * Contract for the invite poster screen: two presenter requests, each answered by a view callback
 * with status, body and message. Unlike CInvite, both interfaces are public.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public class CInvitePaper {
    public interface IPVInvitePaper extends IBasePresenter{
        void getUrl(Map<String,String> params);
        void getMain_info(Map<String,String> params);
    }

    public interface IVVInvitePaper extends IBaseView{
        void callbackUrl(int status, JSONObject body, String msg);
        void callBackMianInfo(int status, JSONObject body, String msg);
    }
}
