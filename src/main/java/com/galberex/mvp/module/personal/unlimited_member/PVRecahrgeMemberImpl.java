/*
 * Presenter for the recharge screen, with three requests that follow one pattern: send params
 * through the model, serialise and parse the response with fastjson, log it under its own label,
 * and pass the status to the matching view callback. The requests are independent and the class
 * keeps no state between them, so the order in which they run, such as checking the pay password
 * before buying, is left to the caller. Status 0 gives the view the whole parsed response. Any
 * other server status gives it null data with the server's msg, and a failed request gives status
 * 999 with a fixed timeout message.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVRecahrgeMemberImpl extends BasePresenter<CVRecahrgeMember.IVVRecahrgeMember, MVRecahrgeMemberImpl>
        implements CVRecahrgeMember.IPVRecahrgeMember {

    public PVRecahrgeMemberImpl(Context context, CVRecahrgeMember.IVVRecahrgeMember view) {
        super(context, view, new MVRecahrgeMemberImpl());
    }

    /**
     * Queries the current membership details; the result goes to callBackSearchMemberShip.
     */
    @Override
    public void searchMemberShip(Map<String, String> params) {
        mModel.searchMemberShip(new RxObservable() {
                                     @Override
                                     public void onSuccess(Object o) {
                                         String jsonStr = SysUtils.getJsonString(o);
                                         JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                                         Log.i(TAG,"查询无限会员信息接口--->"+jsonStr);
                                         // getInteger returns a boxed value that is unboxed here,
                                         // so every response must carry a status field.
                                         int status = jsonObj.getInteger("status");
                                         if (status == 0){
                                             // For status 0, the full response is passed as data,
                                             // not its data field.
                                             mView.callBackSearchMemberShip(status,jsonObj,jsonObj.getString("msg"));
                                         }else {
                                             mView.callBackSearchMemberShip(status,null,jsonObj.getString("msg"));
                                         }
                                     }

                                     @Override
                                     public void onFail(String msg) {
                                         // Example: a dropped connection produces
                                         // callBackSearchMemberShip(999, null, timeout text),
                                         // whatever msg the model supplied.
                                         mView.callBackSearchMemberShip(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
                                     }

                                 }
                , params);
    }

    /**
     * Submits the purchase; the outcome is reported only through callBackBuyMemberShip, with the
     * same status handling as the query.
     */
    @Override
    public void buyMemberShip(Map<String, String> params) {
        mModel.buyMemberShip(new RxObservable() {
                                     @Override
                                     public void onSuccess(Object o) {
                                         String jsonStr = SysUtils.getJsonString(o);
                                         JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                                         Log.i(TAG,"购买无限会员首页接口--->"+jsonStr);
                                         int status = jsonObj.getInteger("status");
                                         if (status == 0){
                                             mView.callBackBuyMemberShip(status,jsonObj,jsonObj.getString("msg"));
                                         }else {
                                             mView.callBackBuyMemberShip(status,null,jsonObj.getString("msg"));
                                         }
                                     }

                                     @Override
                                     public void onFail(String msg) {
                                         mView.callBackBuyMemberShip(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
                                     }

                                 }
                , params);
    }

    /**
     * Checks the pay password sent in params. The view learns the result through
     * callbackYanzhengPayPassword, which is spelled with a lower-case b, unlike the other
     * callbacks.
     */
    @Override
    public void yanzhengPayPassword(Map<String, String> params) {
        mModel.yanzhengPayPassword(new RxObservable() {
                                     @Override
                                     public void onSuccess(Object o) {
                                         String jsonStr = SysUtils.getJsonString(o);
                                         JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                                         Log.i(TAG,"验证支付密码接口--->"+jsonStr);
                                         int status = jsonObj.getInteger("status");
                                         if (status == 0){
                                             // On a non-zero status, the server's msg is passed on
                                             // unchanged with null data.
                                             mView.callbackYanzhengPayPassword(status,jsonObj,jsonObj.getString("msg"));
                                         }else {
                                             mView.callbackYanzhengPayPassword(status,null,jsonObj.getString("msg"));
                                         }
                                     }

                                     @Override
                                     public void onFail(String msg) {
                                         mView.callbackYanzhengPayPassword(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
                                     }

                                 }
                , params);
    }

}
