/*
 * Presenter that turns the two fund detail requests into view callbacks. Each method hands the map
 * to MVFundDetailImpl together with an RxObservable. On success the response is converted to JSON
 * text, logged and parsed with fastjson, and its status and msg are forwarded to the view. A
 * transport failure is reported as status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.fund_new;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVFundDetailImpl extends BasePresenter<CVFundDetail.IVFundDetail, MVFundDetailImpl> implements CVFundDetail.IPFundDetail {
		public PVFundDetailImpl(Context mContext, CVFundDetail.IVFundDetail mView) {
				super(mContext, mView, new MVFundDetailImpl());
		}

		@Override
		public void getData(Map<String, String> map) {
				mModel.get_FundDetailData(new RxObservable() {
						@Override
						public void onSuccess(Object response) {
								String json = SysUtils.getJsonString(response);
								Log.i(TAG, "获取首页余额数据接口返回--->" + json);
								
								JSONObject result = JSONObject.parseObject(json);
								int status = result.getInteger("status");
								// Only status 0 passes the parsed object to the view; any other
								// status sends null, so the view has to work from status and msg
								// alone.
								if (status == 0) {
										mView.callBackgetData(status, result, result.getString("msg"));
								} else {
										mView.callBackgetData(status, null, result.getString("msg"));
								}
						}
						
						@Override
						public void onFail(String message) {
								// The model's failure message is dropped. Status 999 separates a
								// network failure from statuses returned by the server.
								mView.callBackgetData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
						}
				},map);
		}

		@Override
		public void getInfo(Map<String, String> map) {
				mModel.get_FundDetailInfo(new RxObservable() {
						@Override
						public void onSuccess(Object response) {
								String json = SysUtils.getJsonString(response);
								Log.i(TAG, "获取首页余额数据接口返回--->" + json);

								JSONObject result = JSONObject.parseObject(json);
								int status = result.getInteger("status");
								if (status == 0) {
										mView.callBackgetInfo(status, result, result.getString("msg"));
								} else {
										mView.callBackgetInfo(status, null, result.getString("msg"));
								}
						}

						@Override
						public void onFail(String message) {
								mView.callBackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
						}
				},map);
		}

}
