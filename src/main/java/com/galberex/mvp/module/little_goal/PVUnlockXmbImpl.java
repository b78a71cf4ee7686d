/*
 * Presenter that loads Xmb unlock information. getInfo sends its map through get_XmbUnlock on
 * MVUnlockXmbImpl and reports through callBackgetInfo. Status 0 carries the full parsed response,
 * other statuses carry null data with the server msg, and a failed request yields 999 with a
 * timeout message.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVUnlockXmbImpl extends BasePresenter<CVUnlockXmb.IVVUnlockXmb, MVUnlockXmbImpl> implements
		CVUnlockXmb.IPVUnlockXmb {
	public PVUnlockXmbImpl(Context context, CVUnlockXmb.IVVUnlockXmb myView) {
		super(context, myView, new MVUnlockXmbImpl());
	}

	@Override
	public void getInfo(Map<String, String> map) {
		mModel.get_XmbUnlock(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				Log.i(TAG,"密码设置状态接口返回的参数--->"+jsonString);
				int status = parseObject.getInteger("status");
				if (status == 0) {
					// Unlike status 0, the else branch hides the response body, so the view only
					// sees msg there.
					mView.callBackgetInfo(status, parseObject,parseObject.getString("msg"));
				} else{
					mView.callBackgetInfo(status, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				mView.callBackgetInfo(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
			}
		}, map);
	}
}
