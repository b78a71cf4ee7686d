/*
 * Presenter that loads one Xmb record's detail. getDetailById passes its map to get_XmbRecordById
 * on MVXmbRecordDetailImpl and answers through callBackgetDetailById. Status 0 sends the full
 * parsed response and msg. Other statuses send null data and msg, and a failed request sends 999
 * with a timeout message.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVXmbRecordDetailImpl extends BasePresenter<CVXmbRecordDetail.IVXmbRecordDetail, MVXmbRecordDetailImpl>
		implements CVXmbRecordDetail.IPXmbRecordDetail {
	public PVXmbRecordDetailImpl(Context context, CVXmbRecordDetail.IVXmbRecordDetail myView) {
		super(context, myView, new MVXmbRecordDetailImpl());
	}

	@Override
	public void getDetailById(Map<String, String> map) {
		// The map goes to the model unchanged, so the caller must already have filled in every
		// request parameter.
		mModel.get_XmbRecordById(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				Log.i(TAG,"密码设置状态接口返回的参数--->"+jsonString);
				int status = parseObject.getInteger("status");
				if (status == 0) {
					mView.callBackgetDetailById(status, parseObject,parseObject.getString("msg"));
				} else{
					mView.callBackgetDetailById(status, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				mView.callBackgetDetailById(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");

			}
		}, map);
	}
}
