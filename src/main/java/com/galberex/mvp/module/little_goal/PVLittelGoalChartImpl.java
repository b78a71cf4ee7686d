/*
 * Turns each of the three chart requests into a model call and converts the raw reply into the
 * view's callback arguments. Every success handler serialises the reply with
 * SysUtils.getJsonString, parses it, and branches on the integer "status". On success the view
 * receives only the "data" object and an empty message. On failure it receives null and the
 * server's "msg".
 */
package com.galberex.mvp.module.little_goal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVLittelGoalChartImpl extends BasePresenter<CVLittelGoalChart.IVLittelGoalChart, MVLittelGoalChartImpl> implements CVLittelGoalChart.IPLittelGoalChart {

    /**
     * Each presenter builds its own MVLittelGoalChartImpl and hands it to BasePresenter together
     * with the view.
     */
    public PVLittelGoalChartImpl(Context context, CVLittelGoalChart.IVLittelGoalChart mView) {
        super(context, mView, new MVLittelGoalChartImpl());
    }

    @Override
    public void getIntro(Map<String, String> map) {
        mModel.get_LittleGoal_Intro(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String data = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(data);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + data);
                // Example: {"status":0,"data":{...}} gives callBackgetIntro(0, data, "") and
                // {"status":2,"msg":"m"} gives callBackgetIntro(2, null, "m"). The Integer is
                // unboxed here, so a reply without "status" throws instead of reaching the view.
                int requestCode = json.getInteger("status");
                if (requestCode == 0) {
                    JSONObject jsonlist = json.getJSONObject("data");
                    mView.callBackgetIntro(requestCode,jsonlist, "");
                }else {
                    mView.callBackgetIntro(requestCode,null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Transport failures always report the fixed code 999 with a fixed message string.
                // The msg argument is dropped, so the view cannot tell failure causes apart.
                mView.callBackgetIntro(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getInfo(Map<String, String> map) {
        mModel.get_LittleGoal_Info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String data = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(data);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + data);
                // Same status branching as getIntro, reported through callBackgetInfo with the
                // same 999 fallback on failure.
                int requestCode = json.getInteger("status");
                if (requestCode == 0) {
                    JSONObject jsonlist = json.getJSONObject("data");
                    mView.callBackgetInfo(requestCode,jsonlist, "");
                }else {
                    mView.callBackgetInfo(requestCode,null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetInfo(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void buyLittleGoal(Map<String, String> map) {
        mModel.buy_LittleGoal(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String data = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(data);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + data);
                // Same branching for the purchase request: success passes the "data" object, and
                // any non-zero status passes null with the reply's "msg".
                int requestCode = json.getInteger("status");
                if (requestCode == 0) {
                    JSONObject jsonlist = json.getJSONObject("data");
                    mView.callBackbuyLittleGoal(requestCode,jsonlist, "");
                }else {
                    mView.callBackbuyLittleGoal(requestCode,null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackbuyLittleGoal(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
