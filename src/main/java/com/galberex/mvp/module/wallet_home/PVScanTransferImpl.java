/*
 * Connects a scan-to-transfer view to its model through four methods. Each method hands the
 * caller's parameter map and an RxObservable callback to the matching MVScanTransferImpl call,
 * then turns the reply into a single view callback. The reply is converted to JSON text, parsed
 * with fastjson and split on its integer "status" field, with 0 treated as success. Failures come
 * back through the same callback with code 999, so the view handles both outcomes in one method.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVScanTransferImpl extends BasePresenter<CVScanTransfer.IVVScanTransfer, MVScanTransferImpl> implements CVScanTransfer.IPVScanTransfer {
    public PVScanTransferImpl(Context context, CVScanTransfer.IVVScanTransfer iView) {
        // The presenter creates and owns its own model instance; only the context and the view
        // come from the caller.
        super(context, iView, new MVScanTransferImpl());
    }
    @Override
    public void getHomeYueData(Map<String, String> params) {
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                // SysUtils turns whatever the model delivered into JSON text, so the branches
                // below always work on a fastjson object and never on the raw result type.
                String jsonString = SysUtils.getJsonString(result);
                Log.i(TAG,"获取首页余额数据接口返回--->" + jsonString);
                JSONObject obj = JSONObject.parseObject(jsonString);
                int status = obj.getInteger("status");
                // On status 0 the view gets the whole response object, not its "data" part, so it
                // reads fields from the top level. Any other status passes null along with the
                // server's message.
                if (status == 0){
                    mView.callBackHomeYueData(status,obj, obj.getString("msg"));
                }else {
                    mView.callBackHomeYueData(status,null,obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The failure's own msg is dropped. The view always sees code 999 with a fixed
                // timeout text, which keeps this case apart from server codes such as 0 or 1.
                mView.callBackHomeYueData(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , params);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> map) {
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                Log.i(TAG,"验证支付密码接口数据返回--->" + jsonString);
                JSONObject obj = JSONObject.parseObject(jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    mView.callBackYanzhengPayPassword(status,obj, obj.getString("msg"));
                }else if(status == 1){
                    mView.callBackYanzhengPayPassword(status,obj, obj.getString("msg"));
                }else {
                    mView.callBackYanzhengPayPassword(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackYanzhengPayPassword(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);
    }

    @Override
    public void transferMoney(Map<String, String> map) {
        mModel.transferMoney(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                Log.i(TAG,"获取转账接口数据返回--->" + jsonString);
                JSONObject obj = JSONObject.parseObject(jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    mView.callBackTransferMoney(status,obj, obj.getString("msg"));
                }else {
                    mView.callBackTransferMoney(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackTransferMoney(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);
    }

    @Override
    public void getMain_info(Map<String, String> params) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"根据uid获取用户信息接口返回的参数--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    mView.callBackMianInfo(status,obj, obj.getString("msg"));
                }else {
                    mView.callBackMianInfo(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackMianInfo(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , params);
    }
}
