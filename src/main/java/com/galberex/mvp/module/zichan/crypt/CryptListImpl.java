/*
 * Presenter for the crypto list. It asks the model to fetch the list and turns the reply into a
 * status, a list of CryptBean and a message for the view.
 */
package com.galberex.mvp.module.zichan.crypt;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.crypt.CryptBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class CryptListImpl extends BasePresenter<ICryptList.CryptListCallback, CryptListModel> implements ICryptList.CryptListPresenter {

    public CryptListImpl(Context context, ICryptList.CryptListCallback view) {
        super(context, view, new CryptListModel());
    }

    @Override
    public void getCryptList(Map<String, String> param) {
        // Each outcome, success or failure, reports back to the view through callbackCryptList.
        mModel.getCryptList(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + json);
                // The reply's status field is passed to the view unchanged, so 0 means success and
                // -2 sends the activity to login.
                int code = data.getInteger("status");
                if (code == 0) {
                    // The data array is serialized back to a string and then parsed again as a
                    // list of CryptBean.
                    List<CryptBean> cryptList = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), CryptBean.class);
                    mView.callbackCryptList(code, cryptList, "");
                } else {
                    mView.callbackCryptList(code, null, data.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Network failures use code 999 and a fixed message, which the activity treats
                // like any other error and shows as a toast.
                mView.callbackCryptList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }
}
