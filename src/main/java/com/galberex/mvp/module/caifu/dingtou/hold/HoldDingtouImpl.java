/*
 * Presenter that sends the plan-history and plan-status requests through DingtouModel and turns
 * each response into a call on the view. Both handlers turn the response into JSON text, parse it
 * and treat status 0 as success. Any other status is passed on with the server's msg, and a
 * transport failure is reported as status 999 with a fixed network message.
 */
package com.galberex.mvp.module.caifu.dingtou.hold;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.caifu.dingtou.DingtouModel;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class HoldDingtouImpl extends BasePresenter<IHoldDingtou.HoldDingtouCallback, DingtouModel>
        implements IHoldDingtou.HoldDingtouPresenter {
    public HoldDingtouImpl(Context context, IHoldDingtou.HoldDingtouCallback view) {
        super(context, view, new DingtouModel());
    }

    @Override
    public void getHoldDingtouHistory(Map<String, String> map) {
        mModel.getDtHistory(new RxObservable() {
            @Override
            public void onSuccess(Object response) {

                String result = SysUtils.getJsonString(response);
                JSONObject json = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                int status = json.getInteger("status");
                if (status == 0) {
                    // The data array is written back to JSON text and parsed again as a list of
                    // InnerBookBean. An empty array gives an empty list, which the activity reads
                    // as having no more rows.
                    List<InnerBookBean> beanList = JSONObject.parseArray(JSONArray.toJSONString(json.getJSONArray("data")), InnerBookBean.class);
                    mView.callbackHoldDingtouHistory(status, beanList, "");
                } else {
                    mView.callbackHoldDingtouHistory(status, null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure text is dropped. The view always gets 999, which it handles
                // like any non-zero status.
                mView.callbackHoldDingtouHistory(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void editDingtou(Map<String, String> map) {
        mModel.editDingtou(new RxObservable() {
            @Override
            public void onSuccess(Object response) {

                String result = SysUtils.getJsonString(response);
                JSONObject json = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                int status = json.getInteger("status");
                if (status == 0) {
                    // On success the whole parsed response goes to the view, though the activity
                    // only checks the status.
                    mView.callbackEditDingtou(status, json, "");
                } else {
                    mView.callbackEditDingtou(status, null, json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackEditDingtou(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
