/*
 * Fetches a list of ItemRecommend entries through the model and passes it to the view through
 * callBackCaifuShouyeInfo. getCaifu_info sends an RxObservable with the params to the model.
 * onSuccess parses the reply and, when status is 0, binds its data array; otherwise it sends null
 * with the reply's msg. A failed request reports 999 with a fixed message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.bean.ItemRecommend;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class PVSelectCurrencyTypeImpl extends BasePresenter<CVSelectCurrencyType.IVVSelectCurrencyType, MVSelectCurrencyTypeImpl> implements CVSelectCurrencyType.IPVSelectCurrencyType {
    public PVSelectCurrencyTypeImpl(Context mContext, CVSelectCurrencyType.IVVSelectCurrencyType mView) {
        super(mContext, mView, new MVSelectCurrencyTypeImpl());
    }

    @Override
    public void getCaifu_info(Map<String, String> params) {
        mModel.getCaifu_info(new RxObservable(){
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG,"获取财富涨跌幅数据返回--->"+json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if(status==0){
                    // The data array is serialized and re-parsed so each element binds to
                    // ItemRecommend. The list keeps the order in which the reply lists the
                    // entries.
                    List<ItemRecommend> itemRecommendList = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")),ItemRecommend.class);
                    mView.callBackCaifuShouyeInfo(status,itemRecommendList,jsonObject.getString("msg"));
                }else {
                    mView.callBackCaifuShouyeInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // As in the other methods here, the failure text e is not passed on.
                mView.callBackCaifuShouyeInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
