/*
 * Runs the personal page's requests: each public method passes the caller's parameter map to the
 * matching request on the model built in the constructor, along with an anonymous RxObservable
 * that parses the reply and calls the view back once. Each handler turns the response into text
 * with SysUtils.getJsonString, parses it with fastjson and branches on the integer status. Status
 * 0 passes the parsed data to the view, and any other status passes null data with the server's
 * msg. A failed request reports 999 with a fixed network-timeout text. The methods keep no state
 * of their own beyond the inherited model and view.
 */
package com.galberex.mvp.module.personal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.bean.HomeFundBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.List;
import java.util.Map;

public class PPerImpl extends BasePresenter<CPer.IVPer, MPerImpl> implements CPer.IPPer{

    /**
     * Each presenter creates its own MPerImpl, so every request below goes through a model owned
     * by this instance and reports to the view given here.
     */
    public PPerImpl(Context context, CPer.IVPer view) {
        super(context, view, new MPerImpl());
    }

    /**
     * 获取我的界面用户信息
     */
    @Override
    public void getMain_info(Map<String,String> params) {
        // A new callback object is made for every call, so overlapping requests each report to the
        // view on their own.
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                // The same text is parsed and logged, so the log shows exactly what the branches
                // below read.
                String str=SysUtils.getJsonString(response);
                JSONObject jsonObject=JSONObject.parseObject(str);
                Log.i(TAG,"获取我的界面用户信息接口返回的参数--->"+str);
                // The reply must carry a status field: getInteger returns an Integer, and unboxing
                // a missing one into int throws before any view callback runs.
                int status=jsonObject.getInteger("status");
                if(status==0){
                    // Success passes the whole parsed object rather than only a data field, so the
                    // view reads the fields it needs; msg is forwarded on both branches.
                    mView.callBackMianInfo(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callBackMianInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                // The model's own failure message is dropped; the view only ever sees 999 plus the
                // fixed timeout text for a failed request.
                mView.callBackMianInfo(999,null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    /**
     * 获取我的超级伙伴收益
     */
    @Override
    public void getSuperIncome(Map<String,String> params) {
        mModel.getSuperIncome(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str=SysUtils.getJsonString(response);
                JSONObject jsonObject=JSONObject.parseObject(str);
                Log.i(TAG,"获取我的超级伙伴收益接口返回的参数--->"+str);
                int status=jsonObject.getInteger("status");
                if(status==0){
                    // The income reply uses the shared shape: the parsed object and msg on status
                    // 0, and null data with msg otherwise.
                    mView.callBackSuperIncome(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callBackSuperIncome(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackSuperIncome(999,null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    /**
     * 获取是否为做市商
     */
    @Override
    public void ifMaketMaker(Map<String, String> params) {
        mModel.ifMaketMaker(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str=SysUtils.getJsonString(response);
                JSONObject jsonObject=JSONObject.parseObject(str);
                Log.i(TAG,"获取是否为做市商接口返回的参数--->"+str);
                int status=jsonObject.getInteger("status");
                if(status==0){
                    // Unlike the info and income calls, success here sends a null message, so the
                    // view should not show msg when status is 0.
                    mView.callBackIfMaketMaker(status,jsonObject,null);
                }else{
                    mView.callBackIfMaketMaker(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackIfMaketMaker(999,null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    /**
     * 获取福袋数量
     */
    @Override
    public void getLukyBagNumber(Map<String, String> params) {
            mModel.getLukyBagNumber(new RxObservable(){

                @Override
                public void onSuccess(Object response) {
                    String str = SysUtils.getJsonString(response);
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    Log.i(TAG, "获取福袋数量接口返回的参数--->" + str);
                    int status = jsonObject.getInteger("status");
                    if (status == 0) {
                        // As with the market-maker check, a successful count arrives with a null
                        // message and the full parsed object.
                        mView.callBackLukyBayNumber(status, jsonObject, null);
                    } else {
                        mView.callBackLukyBayNumber(status, null, jsonObject.getString("msg"));
                    }
                }

                @Override
                public void onFail(String message) {
                    mView.callBackLukyBayNumber(999, null,
                            "网络连接超时，请检查您的网络状态，稍后重试！");
                }
            }, params);
    }

    /**
     * 做市商首页,待处理数量
     */
    @Override
    public void getMaketMake_shouye(Map<String, String> params) {
        // The presenter method and the model request have different names; the home-page pending
        // count comes from the model's wait_deal_num.
        mModel.wait_deal_num(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str=SysUtils.getJsonString(response);
                JSONObject jsonObject=JSONObject.parseObject(str);
                Log.i(TAG,"获取做市商首页待处理接口返回的参数--->"+str);
                int status=jsonObject.getInteger("status");
                if(status==0){
                    mView.callbackMaketMakerShouye(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callbackMaketMakerShouye(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                    mView.callbackMaketMakerShouye(999,null,
                            "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    /**
     * 获取风险评测的状态
     */
    @Override
    public void getRiskRecord(Map<String, String> params) {
        mModel.getRiskRecord(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str=SysUtils.getJsonString(response);
                JSONObject jsonObject=JSONObject.parseObject(str);
                Log.i(TAG,"获取风险评测状态的接口返回的参数--->"+str);
                int status=jsonObject.getInteger("status");
                if(status==0){
                    // Risk-record status follows the shared shape, with msg passed on success as
                    // well as on error.
                    mView.callbackGetRiskRecord(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callbackGetRiskRecord(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callbackGetRiskRecord(999,null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    /**
     * 获取超级伙伴的人数
     */
    @Override
    public void getSuperPartenerNum(Map<String, String> params) {
        mModel.getSuperPartenerNum(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str=SysUtils.getJsonString(response);
                JSONObject jsonObject=JSONObject.parseObject(str);
                Log.i(TAG,"获取风险评测状态的接口返回的参数--->"+str);
                int status=jsonObject.getInteger("status");
                if(status==0){
                    mView.callBackSuperPartenerNum(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callBackSuperPartenerNum(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackSuperPartenerNum(999,null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    /**
     * 获取基金广告
     */
    @Override
    public void getFundAdver(Map<String, String> params) {
        mModel.getFundAdver(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str=SysUtils.getJsonString(response);
                JSONObject jsonObject=JSONObject.parseObject(str);
                int status=jsonObject.getInteger("status");
                if(status==0){
                    // Only the data array is converted; a status-0 reply without data reaches the
                    // view as status 0 with a null list.
                    JSONArray data = jsonObject.getJSONArray("data");
                    if (data != null) {
                        // The array is written back to text and reparsed into HomeFundBean
                        // objects; for example, a data array of two objects yields a list of two
                        // beans, with fields matched by name.
                        List<HomeFundBean> list = JSON.parseArray(JSON.toJSONString(data), HomeFundBean.class);
                        // The view gets typed beans here rather than the raw JSON object that the
                        // other callbacks receive.
                        mView.callbackGetFundAdver(status, list, jsonObject.getString("msg"));
                    }else {
                        mView.callbackGetFundAdver(status,null,jsonObject.getString("msg"));
                    }
                }else{
                    mView.callbackGetFundAdver(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callbackGetFundAdver(999,null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    /**
     * 获取认购状态
     */
    @Override
    public void getRengou_Status(Map<String, String> map) {
        mModel.get_Rengou_Status(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str=SysUtils.getJsonString(response);
                Log.i(TAG,"发送聊天信息接口返回--->"+str);
                JSONObject jsonObject=JSONObject.parseObject(str);
                int status=jsonObject.getInteger("status");
                if(status==0){
                    // The subscription status reply is handed over whole on status 0, and as null
                    // data with msg otherwise.
                    mView.callBackgetRengou_Status(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callBackgetRengou_Status(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackgetRengou_Status(999,null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
