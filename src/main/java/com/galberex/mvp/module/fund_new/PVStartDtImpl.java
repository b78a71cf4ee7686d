/*
 * Presenter for starting a recurring investment. getBalance and startDingtou pass the parameter
 * map to MVStartDtImpl and translate each response into a view callback. A successful response is
 * converted to JSON text, logged and parsed, and its status and msg are forwarded to the view. A
 * network failure is reported as status 999 with a fixed timeout text and no data.
 */
package com.galberex.mvp.module.fund_new;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVStartDtImpl extends BasePresenter<CVStartDt.IVStartDt, MVStartDtImpl> implements CVStartDt.IPStartDt {
		public PVStartDtImpl(Context mContext, CVStartDt.IVStartDt mView) {
				super(mContext, mView, new MVStartDtImpl());
		}

		@Override
		public void getBalance(Map<String, String> map) {
				mModel.getBalance(new RxObservable() {
						@Override
						public void onSuccess(Object response) {
								String json = SysUtils.getJsonString(response);
								Log.i(TAG, "余额--->" + json);
								
								JSONObject result = JSONObject.parseObject(json);
								int status = result.getInteger("status");
								// Both branches forward the parsed object, so the view gets the
								// full response for any status, not only for 0.
								if (status == 0) {
										mView.callBackgetBalance(status, result, result.getString("msg"));
								} else {
										mView.callBackgetBalance(status, result, result.getString("msg"));
								}
						}
						
						@Override
						public void onFail(String message) {
								mView.callBackgetBalance(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
						}
				}, map);
		}

		@Override
		public void startDingtou(Map<String, String> map) {
				mModel.start_Dingtou(new RxObservable() {
						@Override
						public void onSuccess(Object response) {
								String json = SysUtils.getJsonString(response);
								Log.i(TAG, "余额--->" + json);

								JSONObject result = JSONObject.parseObject(json);
								int status = result.getInteger("status");
								if (status == 0) {
										mView.callBackgetstartDingtou(status, result, result.getString("msg"));
								} else {
										mView.callBackgetstartDingtou(status, result, result.getString("msg"));
								}
						}

						@Override
						public void onFail(String message) {
								// A failure yields status 999 and a null object, so the view must
								// check status before reading data.
								mView.callBackgetstartDingtou(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
						}
				}, map);
		}
}
