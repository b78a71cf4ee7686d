/*
 * Presenter for an ad-detail screen that turns model responses into view callbacks. The
 * constructor supplies a new MVADDetailImpl as the model reached through mModel, and every public
 * method passes its map to one model request with an anonymous RxObservable. On success the reply
 * is converted to a JSON string and parsed with fastjson, and its integer status decides whether
 * the parsed object or null is handed to the view together with the server's msg. On failure the
 * view gets status 999, null data and a fixed network-timeout message.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVADDetailImpl extends BasePresenter<CVADDetail.IVVADDetail, MVADDetailImpl> implements CVADDetail.IPVADDetail {


    public PVADDetailImpl(Context context, CVADDetail.IVVADDetail mView) {
        super(context, mView, new MVADDetailImpl());
    }

    /**
     * 查询广告详情
     */
    @Override
    public void getInfo(Map<String, String> map) {
        mModel.get_ADDetial(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                // The reply is turned into a JSON string and reparsed into a fastjson JSONObject
                // so its fields can be read by key.
                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(PVADDetailImpl.this.TAG, "查询用户实名认证信息接口返回的参数--->" + result);
                // getInteger returns an Integer that is unboxed here, so a reply without a status
                // key throws NullPointerException before any view callback runs.
                int status = object.getInteger("status");
                // Statuses 0 and 3 count as carrying data. For example, status 3 passes the parsed
                // object to the view, while status 2 passes null, so the view must null-check the
                // data and read msg for the reason.
                if (status == 0 || status == 3) {
                    mView.callBackgetInfo(status, object, object.getString("msg"));
                } else {
                    mView.callBackgetInfo(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                // The message passed to onFail is ignored; the view gets 999, null data and the
                // same timeout text whatever the failure was.
                mView.callBackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * 获取广告订单列表（Hd）
     */
    @Override
    public void getHDList(Map<String, String> map) {
        mModel.get_ADDetial_Order_Hd(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(PVADDetailImpl.this.TAG, "查询用户实名认证信息接口返回的参数--->" + result);
                // Same accepted statuses as getInfo: 0 and 3 forward the object, and any other
                // status forwards null.
                int status = object.getInteger("status");
                if (status == 0 || status == 3) {
                    mView.callBackgetHDList(status, object, object.getString("msg"));
                } else {
                    mView.callBackgetHDList(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackgetHDList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * 获取广告订单列表（Xj）
     */
    @Override
    public void getXJList(Map<String, String> map) {
        mModel.get_ADDetial_Order_Xj(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(PVADDetailImpl.this.TAG, "查询用户实名认证信息接口返回的参数--->" + result);
                // Parsed the same way as getHDList; only the model request and the view callback
                // differ.
                int status = object.getInteger("status");
                if (status == 0 || status == 3) {
                    mView.callBackgetXJList(status, object, object.getString("msg"));
                } else {
                    mView.callBackgetXJList(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackgetXJList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * 删除充值广告
     */
    @Override
    public void del_Rec(Map<String, String> map) {
        mModel.del_Recharge_Ad(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(PVADDetailImpl.this.TAG, "查询用户实名认证信息接口返回的参数--->" + result);
                int status = object.getInteger("status");
                // Unlike the list calls and withdrawal-ad deletion, recharge-ad deletion accepts 0
                // and 1: status 1 delivers the object, while status 3 here delivers null.
                if (status == 0 || status == 1) {
                    mView.callBackdel_Rec(status, object, object.getString("msg"));
                } else {
                    mView.callBackdel_Rec(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackdel_Rec(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * 删除提现广告
     */
    @Override
    public void del_Tix(Map<String, String> map) {
        mModel.del_Tixian_Ad(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String result = SysUtils.getJsonString(data);
                JSONObject object = JSONObject.parseObject(result);
                Log.i(PVADDetailImpl.this.TAG, "查询用户实名认证信息接口返回的参数--->" + result);
                int status = object.getInteger("status");
                // Withdrawal-ad deletion keeps the 0-or-3 rule, so the two delete callbacks treat
                // status 1 and status 3 oppositely.
                if (status == 0 || status == 3) {
                    mView.callBackdel_Tix(status, object, object.getString("msg"));
                } else {
                    mView.callBackdel_Tix(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackdel_Tix(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * 上架
     */
    @Override
    public void up(Map<String, String> map) {
        mModel.up(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                // Listing and unlisting skip the log and parse the reply in one step.
                JSONObject object = JSONObject.parseObject(SysUtils.getJsonString(data));
                int status = object.getInteger("status");
                // Only status 0 passes the object to callBackup; status 3, which the list calls
                // accept, yields null here.
                if (status == 0) {
                    mView.callBackup(status, object, object.getString("msg"));
                } else {

                    mView.callBackup(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackup(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * 下架
     */
    @Override
    public void down(Map<String, String> map) {
        mModel.down(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                JSONObject object = JSONObject.parseObject(SysUtils.getJsonString(data));
                int status = object.getInteger("status");
                // Same rule as up: any nonzero status, including 3, gives the view null data.
                if (status == 0) {
                    mView.callBackdown(status, object, object.getString("msg"));
                } else {

                    mView.callBackdown(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                // As on every other failure path in this presenter, the view gets 999 and the
                // fixed timeout text.
                mView.callBackdown(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
