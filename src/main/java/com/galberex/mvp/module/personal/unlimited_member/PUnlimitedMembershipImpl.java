/*
 * Presenter for the membership-status screen: it forwards params to the model and turns the raw
 * response into a view callback. The response is converted to a JSON string, parsed with fastjson
 * and logged, and its status field decides whether any data is passed on. A failed request is
 * reported as status 999 with a fixed timeout message.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PUnlimitedMembershipImpl extends BasePresenter<CUnlimitedMembership.IVUnlimitedMembership, MUnlimitedMembershipImpl>
        implements CUnlimitedMembership.IPUnlimitedMembership {

    public PUnlimitedMembershipImpl(Context context, CUnlimitedMembership.IVUnlimitedMembership view) {
        super(context, view, new MUnlimitedMembershipImpl());
    }

    /**
     * Unlike the other presenters in this package, this one passes the view only the nested data
     * object on success, not the whole response.
     */
    @Override
    public void select_memberShip(Map<String, String> params) {
        mModel.select_memberShip(new RxObservable() {
                                     @Override
                                     public void onSuccess(Object o) {
                                         String jsonStr = SysUtils.getJsonString(o);
                                         JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                                         Log.i(TAG,"无限会员首页接口--->"+jsonStr);
                                         // status is the server's result code, and 0 is the only
                                         // value treated as success.
                                         int status = jsonObj.getInteger("status");
                                         if (status == 0){
                                             mView.callBackSelectMemberShip(status,jsonObj.getJSONObject("data"),jsonObj.getString("msg"));
                                         }else {
                                             mView.callBackSelectMemberShip(status,null,jsonObj.getString("msg"));
                                         }
                                     }

                                     @Override
                                     public void onFail(String msg) {
                                         // The incoming msg is ignored; status 999 lets the view
                                         // handle a failed request like any other non-zero status.
                                         mView.callBackSelectMemberShip(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
                                     }

                                 }
                , params);
    }

}
