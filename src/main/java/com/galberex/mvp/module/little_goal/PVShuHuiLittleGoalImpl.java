/*
 * Presenter with a single action, xmbShuHui, which sends the given map through xmb_Shuhui on
 * MVShuHuiLittleGoalImpl and answers via callBackxmbShuHui. A parsed status of 0 passes the whole
 * response and msg. Other statuses pass null data with msg. A failed request passes 999 and a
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

public class PVShuHuiLittleGoalImpl extends BasePresenter<CVShuHuiLittleGoal.IVShuHuiLittleGoal, MVShuHuiLittleGoalImpl>
		implements CVShuHuiLittleGoal.IPShuHuiLittleGoal {
	public PVShuHuiLittleGoalImpl(Context context, CVShuHuiLittleGoal.IVShuHuiLittleGoal myView) {
		super(context, myView, new MVShuHuiLittleGoalImpl());
	}

	@Override
	public void xmbShuHui(Map<String, String> map) {
		mModel.xmb_Shuhui(new RxObservable() {
			@Override
			public void onSuccess(Object o) {
				String jsonString = SysUtils.getJsonString(o);
				JSONObject parseObject = JSONObject.parseObject(jsonString);
				Log.i(TAG,"密码设置状态接口返回的参数--->"+jsonString);
				int status = parseObject.getInteger("status");
				if (status == 0) {
					mView.callBackxmbShuHui(status, parseObject,parseObject.getString("msg"));
				} else{
					mView.callBackxmbShuHui(status, null,parseObject.getString("msg"));
				}
			}

			@Override
			public void onFail(String s) {
				// No server msg exists on this path, so the view has to treat 999 as a local
				// network failure.
				mView.callBackxmbShuHui(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");

			}
		}, map);
	}
}
