/*
 * Presenter for the fixed-investment plan list that turns three model requests into view
 * callbacks. Each public method hands the model an RxObservable along with the caller's map. On
 * success the response is converted to a JSON string, parsed, logged under TAG, and routed by its
 * status field; on failure a synthetic status is sent instead. The model is created here and
 * reached through mModel, and the view through mView, both kept by BasePresenter.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 *定期投资列表逻辑处理
 */
public class PVDoubleBuyImpl extends BasePresenter<CVDoubleBuy.IVVDoubleBay, MVDoubleBuyImpl> implements CVDoubleBuy.IPVDoubleBay{

    /**
     * Builds its own MVDoubleBuyImpl, so each presenter has a private model.
     */
    public PVDoubleBuyImpl(Context context, CVDoubleBuy.IVVDoubleBay iView) {
        super(context, iView, new MVDoubleBuyImpl());
    }

    @Override
    public void getDingTouList(Map<String, String> map) {
        mModel.getDingTouList(new RxObservable() {
            @Override
            public void onSuccess(Object objects) {
                // The raw response object is turned into a JSON string by SysUtils before fastjson
                // parses it.
                String jsonString = SysUtils.getJsonString(objects);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取定期投资列表数据接口数据--->" + jsonString);
                int status = obj.getInteger("status");
                // Status 0 means success and passes the whole response object. Any other status
                // sends null data but still forwards the server's msg, e.g. status 2 yields (2,
                // null, msg).
                if (status == 0){
                    mView.callBackGetDingTouList(status, obj, obj.getString("msg"));
                }else{
                    mView.callBackGetDingTouList(status, null, obj.getString("msg"));
                }

            }
            @Override
            public void onFail(String error) {
                // Failures report status 999 with a fixed timeout message; the error text is not
                // passed on, so views can test for 999.
                mView.callBackGetDingTouList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
    @Override
    public void closedData(Map<String, String> map) {
        mModel.closedData(new RxObservable() {
            @Override
            public void onSuccess(Object objects) {
                String jsonString = SysUtils.getJsonString(objects);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG, "定期投资列表关闭数据接口数据--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    mView.callBackClosedData(status, obj, obj.getString("msg"));
                }else{
                    mView.callBackClosedData(status, null, obj.getString("msg"));
                }

            }
            @Override
            public void onFail(String error) {
                mView.callBackClosedData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void deleteData(Map<String, String> map) {
        mModel.deleteData(new RxObservable() {
            @Override
            public void onSuccess(Object objects) {
                String jsonString = SysUtils.getJsonString(objects);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG, "定期投资列表删除数据接口数据--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    mView.callBackDeleteData(status, obj, obj.getString("msg"));
                }else{
                    mView.callBackDeleteData(status, null, obj.getString("msg"));
                }

            }
            @Override
            public void onFail(String error) {
                mView.callBackDeleteData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

}
