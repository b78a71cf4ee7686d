/*
 * Presenter for the trade detail screen: it passes the signed parameters to
 * FundModel.getBillDetail and turns each reply into one callbackBillDetail call on the view. A
 * status 0 reply forwards its data object, and any other status forwards null data with the
 * server's msg. A failed request reports status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.caifu.fund.bil;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.caifu.fund.FundModel;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class BillImpl extends BasePresenter<IBill.BillCallback,FundModel>  implements IBill.BillPresenter{

    public BillImpl(Context context, IBill.BillCallback mView) {
        super(context, mView, new FundModel());
    }
    @Override
    public void getBillDetailById(Map<String, String> map) {
        mModel.getBillDetail(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String str = SysUtils.getJsonString(obj);
                JSONObject object = JSONObject.parseObject(str);
                Log.i(TAG,"获取合伙人信息返回的参数--->"+str);
                // getInteger returns an Integer, so a reply without status unboxes null and throws
                // here.
                int status = object.getInteger("status");
                if(status == 0){
                    mView.callbackBillDetail(status,object.getJSONObject("data"),"");
                }else{
                    mView.callbackBillDetail(status,null,object.getString("msg"));
                }
            }
            @Override
            public void onFail(String msg) {
                mView.callbackBillDetail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
