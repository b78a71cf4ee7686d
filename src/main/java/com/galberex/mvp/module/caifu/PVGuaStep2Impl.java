/*
 * Backs the second step of a consignment buy: it fetches the home balance, the newest price and
 * the fee discount rate, and submits the buy order. Each of these goes through the model with the
 * caller's parameter map. For every request, the anonymous RxObservable turns the body into a JSON
 * string, parses it and calls the matching view method. The view gets the parsed object only for
 * status 0; other statuses give null data plus the server msg, and failures give 999 with a fixed
 * timeout message whatever errorMsg held. The methods do not call one another and share no state
 * beyond the model and view.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVGuaStep2Impl extends BasePresenter<CVGuaStep2.IVVGuaStep2,MVGuaStep2Impl>
	implements CVGuaStep2.IPVGuaStep2 {
	
	public PVGuaStep2Impl(Context context,CVGuaStep2.IVVGuaStep2 view){
		super(context,view,new MVGuaStep2Impl());
	}

	/** 获取用户首页的余额
	 * @param params
	 */
	@Override
	public void getHomeYueData(Map<String, String> params) {
		mModel.getHomeYueData(new RxObservable() {
			@Override
			public void onSuccess(Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				JSONObject json = JSONObject.parseObject(result);
				Log.i(TAG, "余额接口--->"+result);
				int status = json.getInteger("status");
				if(status == 0) {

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


	/** 寄售/挂单 获取最新价格
	 * @param params
	 */
	@Override
	public void getNewestPricee(Map<String, String> params) {
		// Only the view callback differs from getHomeYueData. A status-0 reply gives
		// callBackNewestPrice the whole JSON object, so the view reads the price fields itself.
		mModel.getNewestPricee(new RxObservable() {
			@Override
			public void onSuccess( Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+result);
				JSONObject json = JSONObject.parseObject(result);
				int status = json.getInteger("status");
				if(status == 0) {
					mView.callBackNewestPrice(status,json,json.getString("msg"));
				}else{
					mView.callBackNewestPrice(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				mView.callBackNewestPrice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}

	/** 寄售/挂单 寄售买入
	 * @param params
	 */
	@Override
	public void gua_Buy(Map<String, String> params) {
		// Submitting the buy uses the same status handling. A non-zero status such as 2 gives
		// callBackgua_Buy(2, null, msg), so only msg is available to the view.
		mModel.gua_Buy(new RxObservable() {
			@Override
			public void onSuccess( Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+result);
				JSONObject json = JSONObject.parseObject(result);
				int status = json.getInteger("status");
				if(status == 0) {
					mView.callBackgua_Buy(status,json,json.getString("msg"));
				}else{
					mView.callBackgua_Buy(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				mView.callBackgua_Buy(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}


	/** 寄售/挂单 获取交易手续费折扣率接口
	 * @param params
	 */
	@Override
	public void getFeeDiscount(Map<String, String> params) {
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
				// The model's errorMsg is not passed on; the view sees status 999 and the fixed
				// text.
				mView.callBackgetFeeDiscount(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}


}
