/*
 * Presenter that fetches pay-password status, collection info and LittleGoal data through
 * MVReceiveGoalImpl. The three methods do not depend on each other and can be called in any order.
 * Each callback converts the model's result to JSON and reads status. It forwards the full
 * response and msg on 0, and null data and msg otherwise. A failed request reports 999 and a
 * timeout message. Results come back only through the view callbacks, never as return values.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVReceiveGoalImpl extends BasePresenter<CVReceiveGoal.IVReceiveGoal, MVReceiveGoalImpl> implements
		CVReceiveGoal.IPReceiveGoal {
	public PVReceiveGoalImpl(Context context, CVReceiveGoal.IVReceiveGoal myView) {
		super(context, myView, new MVReceiveGoalImpl());
	}

	@Override
	public void getPayPassword_status(final Map<String, String> map) {
		mModel.getPayPassword_status(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				Log.i(TAG,"密码设置状态接口返回的参数--->"+jsonString);
				int status = parseObject.getInteger("status");
				if (status == 0) {
					// The view receives the whole parsed response and must pick out its own
					// fields.
					mView.callBackPayPassword(status, parseObject,parseObject.getString("msg"));
				} else{
					mView.callBackPayPassword(status, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				// 999 comes from this presenter, not the server, and marks a request that produced
				// no response.
				mView.callBackPayPassword(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");

			}
		}, map);
	}

	@Override
	public void getUserCollectionInfo(Map<String, String> map) {
		mModel.getUserCollectionInfo(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				Log.i(TAG,"获取收款信息接口--->"+jsonString);
				int status = parseObject.getInteger("status");
				if (status == 0) {
					mView.callBackCollectionInfo(status, parseObject,parseObject.getString("msg"));
				} else{
					mView.callBackCollectionInfo(status, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				mView.callBackCollectionInfo(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
			}
		}, map);
	}

	@Override
	public void getLittelGoal(Map<String, String> map) {
		mModel.getLittle_Goal(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				// This log line uses the same label as getUserCollectionInfo, so the two calls'
				// output can only be told apart by the JSON itself.
				Log.i(TAG,"获取收款信息接口--->"+jsonString);
				int status = parseObject.getInteger("status");
				if (status == 0) {
					mView.callBackgetLittelGoal(status, parseObject,parseObject.getString("msg"));
				} else{
					mView.callBackgetLittelGoal(status, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				mView.callBackgetLittelGoal(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");

			}
		}, map);
	}
}
