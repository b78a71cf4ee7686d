/*
 * Contract for the invite screen. Each presenter request answers through its matching view
 * callback with a status, a response body and a message.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public class CInvite {
    interface IPVInvite extends IBasePresenter{
        void getNames(Map<String,String> params);
        void getUrl(Map<String,String> params);
        void getMain_info(Map<String,String> params);
        void getInfo(Map<String,String> params);
    }

    /**
     * In PInviteImpl, body is null whenever status is not 0, and status 999 marks a request that
     * failed before any response.
     */
    interface IVVInvite extends IBaseView{
        void callBackgetNames(int status, JSONObject body, String msg);
        void callbackUrl(int status, JSONObject body, String msg);
        void callBackMianInfo(int status, JSONObject body, String msg);
        void callBackgetInfo(int status, JSONObject body, String msg);
    }
}
