/*
 * Backs the second step of placing a consignment sell order by sending four separate requests to
 * the model: home balance, the sell submission, the current balance and the fee discount rate.
 * Each method passes the caller's parameter map through unchanged and supplies an RxObservable.
 * Its onSuccess turns the body into a JSON string with SysUtils, parses it with fastjson and reads
 * the integer status. The view gets the full JSON only when status is 0; otherwise data is null
 * and only msg is passed on. On failure the model's errorMsg is dropped and the view gets status
 * 999 with a fixed message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVGuaSoldStep2Impl extends BasePresenter<CVGuaSoldStep2.IVVGuaSoldStep2,MVGuaSoldStep2Impl>
	implements CVGuaSoldStep2.IPVGuaSoldStep2 {
	
	public PVGuaSoldStep2Impl(Context context,CVGuaSoldStep2.IVVGuaSoldStep2 view){
		super(context,view,new MVGuaSoldStep2Impl());
	}

	/** 获取用户首页余额
	 * @param params
	 */
	@Override
	public void getHomeYueData(Map<String, String> params) {
		mModel.getHomeYueData(new RxObservable() {
			@Override
			public void onSuccess(Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				// Parsing comes before logging here, unlike the other methods, so a body that
				// fails to parse is not logged.
				JSONObject json = JSONObject.parseObject(result);
				Log.i(TAG, "余额接口--->"+result);
				int status = json.getInteger("status");
				if(status == 0) {

					// Example: a reply {"status":0,"msg":"ok"} reaches callBackHomeYueData as (0,
					// json, "ok"), while {"status":3,"msg":"x"} arrives as (3, null, "x").
					mView.callBackHomeYueData(status,json,json.getString("msg"));
				}else{
					mView.callBackHomeYueData(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				mView.callBackHomeYueData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}

	/** 寄售/挂单 寄售卖出
	 * @param params
	 */
	@Override
	public void gua_Sold(Map<String, String> params) {
		mModel.gua_Sold(new RxObservable() {
			@Override
			public void onSuccess( Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+result);
				JSONObject json = JSONObject.parseObject(result);
				int status = json.getInteger("status");
				if(status == 0) {
					mView.callBackgua_Sold(status,json,json.getString("msg"));
				}else{
					mView.callBackgua_Sold(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				// 999 marks a transport failure here, and the view sees the same fixed text
				// whatever errorMsg said.
				mView.callBackgua_Sold(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}

	/** 寄售/挂单 获取用户当前余额
	 * @param  params
	 */
	@Override
	public void get_CurBalance(Map<String, String> params) {
		// Same status handling as gua_Sold; a status-0 reply hands the whole balance JSON to
		// callBackget_CurBalance, so the view reads the balance fields itself.
		mModel.get_CurBalance(new RxObservable() {
			@Override
			public void onSuccess( Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+result);
				JSONObject json = JSONObject.parseObject(result);
				int status = json.getInteger("status");
				if(status == 0) {
					mView.callBackget_CurBalance(status,json,json.getString("msg"));
				}else{
					mView.callBackget_CurBalance(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				mView.callBackget_CurBalance(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}

	/** 寄售/挂单 获取交易手续费折扣率接口
	 * @param params
	 */
	@Override
	public void getFeeDiscount(Map<String, String> params) {
		// The model call is spelled get_FeeDiscout and the view callback callBackgetFeeDiscount.
		// Renaming either means changing the interface that declares it.
		mModel.get_FeeDiscout(new RxObservable() {
			@Override
			public void onSuccess( Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+result);
				JSONObject json = JSONObject.parseObject(result);
				int status = json.getInteger("status");
				if(status == 0) {
					mView.callBackgetFeeDiscount(status,json,json.getString("msg"));
				}else{
					mView.callBackgetFeeDiscount(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				mView.callBackgetFeeDiscount(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}

}
