/*
 * Drives three order requests through a single MVOrderImpl created in the constructor. Each
 * request runs the same reply handling: convert the reply to JSON text, parse it, log it under
 * TAG, read the integer status, and then call the matching view callback exactly once. Each
 * request uses its own callback: getInfo answers through callBackgetInfo, getOrderList through
 * callBackgetOrderList, and searchOrder through callBacksearchOrder. Because all three share one
 * view, a view that runs several at once tells the replies apart only by which callback fires.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVOrderImpl extends BasePresenter<CVOrder.IVVOrder, MVOrderImpl> implements CVOrder.IPVOrder {
    public PVOrderImpl(Context context, CVOrder.IVVOrder mView) {
        super(context, mView, new MVOrderImpl());
    }

    @Override
    public void getInfo(Map<String, String> params) {
        mModel.get_Order_Info(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                // The status field must be present, because getInteger returns null for a missing
                // key and unboxing null into an int throws.
                int status = jsonObject.getInteger("status");
                // Only status 0 or 3 hands the parsed object to the view; otherwise data is null
                // and only msg carries the server's text.
                if(status==0||status==3){
                    mView.callBackgetInfo(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Any failure reports status 999 with null data and a fixed network message, and
                // the msg argument is not forwarded.
                mView.callBackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getOrderList(Map<String, String> params) {
        mModel.get_Order_List(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // With status 0 or 3 the list arrives inside the full parsed object; with any
                // other status the view gets null and must not read data.
                if(status==0||status==3){
                    mView.callBackgetOrderList(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetOrderList(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed list request reports status 999 with null data, discarding the msg
                // argument.
                mView.callBackgetOrderList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void searchOrder(Map<String, String> params) {
        mModel.search_Order_List(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // Status 0 or 3 passes the search result object; other statuses pass null data
                // together with the reply's msg.
                if(status==0||status==3){
                    mView.callBacksearchOrder(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBacksearchOrder(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed search reports status 999 with null data and the fixed network message.
                mView.callBacksearchOrder(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
