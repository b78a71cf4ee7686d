/*
 * Sends the two order-cancel requests from the order-detail screen and reports each result back to
 * the view. Each public method passes the caller's parameter map to the model along with an
 * RxObservable. That observer parses the reply as JSON and calls the matching view method. A
 * status of 0 passes the whole JSON object along, while any other status passes null data with the
 * server's msg.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVGuaListDetailImpl extends BasePresenter<CVGuaListDetail.IVVGuaListDetail,MVGuaListDetailImpl>
	implements CVGuaListDetail.IPVGuaListDetail {
	
	/**
	 * Builds a new model instance here, so each presenter owns one model. The view given here is
	 * the one every callback below reports to.
	 */
	public PVGuaListDetailImpl(Context context,CVGuaListDetail.IVVGuaListDetail view){
		super(context,view,new MVGuaListDetailImpl());
	}


	/** 寄售/挂单 寄售买入订单详情撤销
	 * @param params
	 */
	@Override
	public void cancel(Map<String, String> params) {
		// The reply arrives asynchronously, so cancel returns before the view hears anything.
		// Buy-side cancellation goes to guaBuyCancel.
		mModel.guaBuyCancel(new RxObservable() {
			@Override
			public void onSuccess( Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+result);
				JSONObject json = JSONObject.parseObject(result);
				int status = json.getInteger("status");
				if(status == 0) {
					mView.callBackcancel(status,json,json.getString("msg"));
				}else{
					mView.callBackcancel(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				mView.callBackcancel(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}


	/**寄售/挂单 寄售卖出订单详情撤销
	 * @param params
	 */
	@Override
	public void cancel_SoldOrder(Map<String, String> params) {
		// Same flow as cancel, but routed to guaSoldCancel and reported through
		// callBackcancel_SoldOrder, so the view can tell which side was cancelled.
		mModel.guaSoldCancel(new RxObservable() {
			@Override
			public void onSuccess( Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+result);
				JSONObject json = JSONObject.parseObject(result);
				int status = json.getInteger("status");
				if(status == 0) {
					mView.callBackcancel_SoldOrder(status,json,json.getString("msg"));
				}else{
					mView.callBackcancel_SoldOrder(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				mView.callBackcancel_SoldOrder(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}

}
