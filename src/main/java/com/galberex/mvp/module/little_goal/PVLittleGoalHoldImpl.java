/*
 * Presenter for the holding screen that loads summary info and a record list through
 * MVLittleGoalHoldImpl. Each method passes its map to the model with an RxObservable. Its
 * onSuccess parses the result into a fastjson JSONObject and checks status. A status of 0 gives
 * the view the full response plus msg, and any other value gives null data plus msg. onFail
 * reports status 999 with a fixed timeout message.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVLittleGoalHoldImpl extends BasePresenter<CVLittleGoalHold.IVVLittleGoalHold, MVLittleGoalHoldImpl> implements
		CVLittleGoalHold.IPVLittleGoalHold {
	public PVLittleGoalHoldImpl(Context context, CVLittleGoalHold.IVVLittleGoalHold myView) {
		super(context, myView, new MVLittleGoalHoldImpl());
	}

	@Override
	public void getInfo(final Map<String, String> map) {
		mModel.get_Xmb_Info(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				Log.i(TAG,"获取首页余额数据接口返回--->"+jsonString);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				int anInt = parseObject.getInteger("status");
				if (anInt == 0) {
					mView.callBackgetInfo(anInt, parseObject,parseObject.getString("msg"));
				}else{
					mView.callBackgetInfo(anInt, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				mView.callBackgetInfo(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");

			}
		}, map);
	}

	@Override
	public void getList(Map<String, String> map) {
		// getList follows getInfo step for step, changing only the model call and the view
		// callback; it even logs under the same label text.
		mModel.get_Xmb_Record(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				Log.i(TAG,"获取首页余额数据接口返回--->"+jsonString);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				int anInt = parseObject.getInteger("status");
				if (anInt == 0) {
					mView.callBackgetList(anInt, parseObject,parseObject.getString("msg"));
				}else{
					mView.callBackgetList(anInt, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				mView.callBackgetList(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");

			}
		}, map);
	}
}
