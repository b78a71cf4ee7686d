/*
 * Sends a change of the user's interests through the model and turns the JSON reply into one view
 * callback. The presenter keys on the reply's integer status and hands the view a status, an
 * optional data object and a message; transport failures go through the same callback.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVInterestingListImpl extends BasePresenter<CVInterestingList.IVVaInterestingList, MVInterestingListImpl> implements CVInterestingList.IPVaInterestingList {
    public PVInterestingListImpl(Context context, CVInterestingList.IVVaInterestingList interestlistactivity) {
        super(context, interestlistactivity, new MVInterestingListImpl());
    }

    @Override
    public void fix_interest(Map<String, String> map) {
        mModel.fix_interest(new RxObservable() {
            @Override
            public void onSuccess(Object bean) {
                String jsonBean = SysUtils.getJsonString(bean);
                JSONObject jsonObject = JSONObject.parseObject(jsonBean);
                Log.i(TAG, "修改用户兴趣爱好接口接口返回的参数--->"+jsonBean);
                // getInteger returns a boxed value, so a reply without a status field throws a
                // NullPointerException while unboxing here and never reaches the view.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackFixInterest(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackFixInterest(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // Failure always reports status 999 with null data, so a view that tests for 0
                // treats it like a server-side error.
                mView.callBackFixInterest(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
