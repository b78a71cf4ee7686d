/*
 * Presenter that passes three requests from its view to a model and reports the parsed replies
 * back. Each method hands the parameter map and an RxObservable to the model. On success the reply
 * is parsed into a JSON object, its status and msg are read, and a view callback gets the result.
 * On failure the callback gets code 999, a null payload and a fixed timeout message.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTakeOutBtcPropertyImpl extends BasePresenter<CVTakeOutBtcProperty.IVVTakeOutBtcProperty,MVTakeOutBtcPropertyImpl> implements CVTakeOutBtcProperty.IPVTakeOutBtcProperty{

    public PVTakeOutBtcPropertyImpl(Context context, CVTakeOutBtcProperty.IVVTakeOutBtcProperty iVVTakeOutBtcPropertyCV) {
        super(context, iVVTakeOutBtcPropertyCV, new MVTakeOutBtcPropertyImpl());
    }

    @Override
    public void takeOutCurrencyRate(Map<String, String> map) {
        mModel.takeOutCurrencyRate(new RxObservable(){
            @Override
            public void onSuccess(Object result) {
                String resultStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(resultStr);
                Log.i(TAG,"获取提币费率接口--->"+resultStr);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                if (status == 0){
                    // On status 0 the view gets the nested data object and an empty message; the
                    // server's msg is not passed on. Any other status sends null data together
                    // with the server's msg.
                    mView.callbackTakeOutCurrencyRate(status,jsonObject.getJSONObject("data"),"");
                }else {
                    mView.callbackTakeOutCurrencyRate(status,null,msg);
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callbackTakeOutCurrencyRate(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    /**
     * 获取最小提币数量接口
     * @param map
     */
    @Override
    public void getMinWinthdraw(Map<String, String> map) {
        // The model method called here is getMinWithdraw, which is spelled differently from the
        // getMinWinthdraw method it implements.
        mModel.getMinWithdraw(new RxObservable(){
            @Override
            public void onSuccess(Object result) {
                String resultStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(resultStr);
                Log.i(TAG,"获取提币费率接口--->"+resultStr);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                if (status == 0){
                    // Success passes the whole reply object rather than a data sub-object, with an
                    // empty message. The view has to read its values from the top level of the
                    // reply.
                    mView.callbackMinWithDraw(status,jsonObject,"");
                }else {
                    mView.callbackMinWithDraw(status,null,msg);
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callbackMinWithDraw(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> map) {
        mModel.yanzhengPayPassword(new RxObservable(){
            @Override
            public void onSuccess(Object result) {
                String resultStr = SysUtils.getJsonString(result);
                Log.i(TAG,"验证支付密码接口数据返回--->"+resultStr);
                JSONObject jsonObject = JSONObject.parseObject(resultStr);
                // The unboxing to int throws a NullPointerException if the reply has no status
                // key, and then no callback runs.
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                // Both branches pass the parsed reply, so the view gets a non-null object for
                // every server status and must check status itself. Only onFail sends null.
                if (status == 0){
                    mView.callBackYanzhengPayPassword(status,jsonObject,msg);
                }else {
                    mView.callBackYanzhengPayPassword(status,jsonObject,msg);
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callBackYanzhengPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
