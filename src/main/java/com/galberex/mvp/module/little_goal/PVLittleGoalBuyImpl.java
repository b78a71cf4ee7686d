/*
 * Presenter for the buy screen. Each method hands its request map to the matching call on
 * MVLittleGoalBuyImpl, together with an RxObservable callback. That callback turns the result into
 * JSON with SysUtils and fastjson, reads the integer status, and reports once to the view. A
 * status of 0 sends data to the view. Any other status sends null data with the server's msg. A
 * failed request sends status 999 with a fixed network-timeout message. BasePresenter holds the
 * view and model that the constructor supplies.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVLittleGoalBuyImpl extends BasePresenter<CVLittleGoalBuy.IVLittleGoalBuy, MVLittleGoalBuyImpl> implements
		CVLittleGoalBuy.IPLittleGoalBuy {
	public PVLittleGoalBuyImpl(Context context, CVLittleGoalBuy.IVLittleGoalBuy myView) {
		super(context, myView, new MVLittleGoalBuyImpl());
	}

	@Override
	public void getHomeYueData(final Map<String, String> map) {
		mModel.getHomeYueData(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				Log.i(TAG,"获取首页余额数据接口返回--->"+jsonString);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				int anInt = parseObject.getInteger("status");
				// On success the view gets the whole response object, not only a data field, along
				// with the server's msg.
				if (anInt == 0) {
					mView.callBackHomeYueData(anInt, parseObject,parseObject.getString("msg"));
				} else if (anInt == 2){
					//发送广播
					RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.LOGOUT,null));
					mView.callBackHomeYueData(anInt, null,parseObject.getString("msg"));
				}else{
					mView.callBackHomeYueData(anInt, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				// 999 is set here, not by the server, so the view can tell a request that got no
				// response from a server status.
				mView.callBackHomeYueData(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
			}
		}, map);
	}

	@Override
	public void getUxmbNetvalue(Map<String, String> map) {
		mModel.get_UxmbNetvalue(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				int status = parseObject.getInteger("status");
				if (status == 0) {
					// The success branch passes an empty message instead of the server's msg.
					mView.callBackgetUxmbNetvalue(status, parseObject,"");
				} else{
					mView.callBackgetUxmbNetvalue(status, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				mView.callBackgetUxmbNetvalue(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
			}
		}, map);
	}

	@Override
	public void getUxmbBuyPage(Map<String, String> map) {
		mModel.get_UxmbBuyPage(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				Log.i(TAG,"获取合伙人信息返回的参数--->"+jsonString);
				int status = parseObject.getInteger("status");
				if (status == 0) {
					// Only the "data" sub-object reaches the view here, while getHomeYueData
					// passes the whole response.
					mView.callBackgetUxmbBuyPage(status, parseObject.getJSONObject("data"),"");
				} else{
					mView.callBackgetUxmbBuyPage(status, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				mView.callBackgetUxmbBuyPage(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
			}
		}, map);
	}
}
