/*
 * Loads a list through the model and hands it to the view as ItemLiCaiBean objects. getLiCai_List
 * calls the model's getLiCai_info with an RxObservable and the params. Status 0 gives the parsed
 * list, any other status gives null with the reply's msg, and a failed request gives 999.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.bean.ItemLiCaiBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class PVLiCaiImpl extends BasePresenter<CVLiCai.IVLiCai, MVLiCaiImpl> implements CVLiCai.IPLiCai {


    public PVLiCaiImpl(Context mContext, CVLiCai.IVLiCai mView) {
        super(mContext, mView, new MVLiCaiImpl());
    }

    @Override
    public void getLiCai_List(Map<String, String> params) {
        mModel.getLiCai_info(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG,"获取财富涨跌幅数据返回--->"+json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if(status==0){
                    // The data array is serialized back to a string and re-parsed with parseArray,
                    // which binds each element to ItemLiCaiBean. An empty array gives an empty
                    // list, not null.
                    List<ItemLiCaiBean> itemLiCaiBeanList = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")),ItemLiCaiBean.class);
                    mView.callBackLiCaiList(status,itemLiCaiBeanList,jsonObject.getString("msg"));
                }else {
                    mView.callBackLiCaiList(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackLiCaiList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
