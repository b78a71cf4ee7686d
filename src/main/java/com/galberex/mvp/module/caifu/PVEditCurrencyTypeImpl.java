/*
 * Backs the edit-currency screen: one call loads the list of currencies, and the other submits a
 * new sort order. Both pass the caller's map to the model with an RxObservable callback that
 * parses the reply, checks status and answers the view once. A failed call is reported as status
 * 999 with a fixed timeout message. Only the list call turns data into typed beans; the sort call
 * hands back the raw JSON.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.EditCurrencyBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

/**
 * 编辑币种界面
 */

public class PVEditCurrencyTypeImpl extends BasePresenter<CVEditCurrencyType.IVVEditCurrencyType, MVEditCurrencyTypeImpl>
        implements CVEditCurrencyType.IPVEditCurrencyType{
    public PVEditCurrencyTypeImpl(Context activity, CVEditCurrencyType.IVVEditCurrencyType mView) {
        super(activity, mView, new MVEditCurrencyTypeImpl());
    }


    @Override
    public void getEditBizhong_info(Map<String, String> maps) {
        mModel.getEditBizhong_info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"获取编辑币种信息数据@@@--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // The data array is written back to text and parsed again so fastjson can bind
                    // each element to an EditCurrencyBean. A reply such as
                    // {"status":0,"data":[{…},{…}]} becomes a two-element list.
                    String s = JSONArray.toJSONString(jsonObject.getJSONArray("data"));
                    List<EditCurrencyBean> list = JSONObject.parseArray(s, EditCurrencyBean.class);
                    mView.callBackEditBizhongInfo(status,list,jsonObject.getString("msg"));
                }else {
                    mView.callBackEditBizhongInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // The list argument is null here, as it is on a non-zero status, so the view must
                // handle a null list.
                mView.callBackEditBizhongInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }

    @Override
    public void fixBizhong_sort(Map<String, String> maps) {
        mModel.fixBizhong_sort(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"编辑币种排序数据@@@--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){

                    // A successful sort returns the whole response object, and the view decides
                    // what to read from it.
                    mView.callBackFixBizhongSort(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackFixBizhongSort(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackFixBizhongSort(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }
}
