/*
 * Loads the hang-buy list for its screen and passes it to the view. getList calls the model's
 * get_GuaBuyList with the caller's map and a callback that parses the reply and calls
 * callBackgetList once. It passes the full JSON on status 0, null data with msg otherwise, and 999
 * with a fixed timeout message on failure.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 挂买列表界面
 */

public class PVGuaBuy_ListImpl extends BasePresenter<CVGuaBuy_List.IVVGuaBuy_List, MVGuaBuy_ListImpl>
        implements CVGuaBuy_List.IPVGuaBuy_List {

    public PVGuaBuy_ListImpl(Context activity, CVGuaBuy_List.IVVGuaBuy_List mView) {
        super(activity, mView, new MVGuaBuy_ListImpl());
    }


    @Override
    public void getList(Map<String, String> maps) {
        // The map goes to the model unchanged; any paging or filter keys must already be in it
        // from the caller.
        mModel.get_GuaBuyList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackgetList(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackgetList(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackgetList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }
}
