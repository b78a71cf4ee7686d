/*
 * Presenter that hands each of its three requests to the DingtouModel created in its constructor,
 * and turns the model's RxObservable result into one call on the view. Each success handler turns
 * the raw value into a JSON string with SysUtils.getJsonString, parses it with fastjson and reads
 * the integer "status" field to decide what the view receives. Each failure handler ignores the
 * failure text and reports status 999 with null data and a fixed network-timeout message. mModel,
 * mView and TAG come from BasePresenter.
 */
package com.galberex.mvp.module.caifu.dingtou.start;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.caifu.dingtou.DingtouModel;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class StartDingtouImpl extends BasePresenter<IStartDingtou.StartDingtouCallback,DingtouModel> implements IStartDingtou.StartDingtouPresenter {

    public StartDingtouImpl(Context context, IStartDingtou.StartDingtouCallback view) {
        super(context, view,new DingtouModel());
    }


    @Override
    public void startDingtou(Map<String, String> map) {
        mModel.startDingtou(new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String message=SysUtils.getJsonString( value);
                JSONObject jsonObject=JSONObject.parseObject(message);
                Log.i(TAG,"获取合伙人信息返回的参数--->"+message);
                // getInteger returns an Integer, so unboxing it into an int throws when the
                // response has no status field.
                int state = jsonObject.getInteger("status");
                // Status 0 passes only the "data" object with an empty message; any other status
                // passes null data and the server's "msg".
                if (state == 0) {
                    mView.callbackStartDingtou(state, jsonObject.getJSONObject("data"),"");
                } else {
                    mView.callbackStartDingtou(state, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String value) {
                // The failure text in value is not used; the view always receives 999, null and
                // the same message.
                mView.callbackStartDingtou(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void veryfyPass(Map<String, String> map) {
        mModel.veryfyPass(new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String message=SysUtils.getJsonString( value);
                Log.i(TAG,"验证支付密码接口数据返回--->"+message);
                JSONObject jsonObject= JSONObject.parseObject(message);
                // Unlike startDingtou, both branches give the view the whole response object and
                // its "msg", so the view must read the status itself.
                int state = jsonObject.getInteger("status");
                if (state == 0) {
                    mView.callbackVeryPass(state, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackVeryPass(state,  jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String value) {
                mView.callbackVeryPass(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getNextPayDate(Map<String, String> map) {
        mModel.getNextDingtouDate(new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String message=SysUtils.getJsonString( value);
                Log.i(TAG,"验证支付密码接口数据返回--->"+message);
                JSONObject jsonObject= JSONObject.parseObject(message);
                // Same whole-object handling as veryfyPass: the view gets the full response and
                // its "msg" for every status.
                int state = jsonObject.getInteger("status");
                if (state == 0) {
                    mView.callbackNextPayDate(state, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackNextPayDate(state,  jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String value) {
                mView.callbackNextPayDate(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
