/*
 * Fetches the consignment sell-order list. getList passes the parameter map to the model's
 * get_GuaSoldList and reports through callBackgetList. Status 0 delivers the parsed JSON, any
 * other status gives null data with the server msg, and a failed request gives status 999 with a
 * fixed message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVGuaSold_ListImpl extends BasePresenter<CVGuaSold_List.IVVGuaSold_List,MVGuaSold_ListImpl>
	implements CVGuaSold_List.IPVGuaSold_List {
	
	public PVGuaSold_ListImpl(Context context,CVGuaSold_List.IVVGuaSold_List view){
		super(context,view,new MVGuaSold_ListImpl());
	}



	/** 寄售/挂单 卖出单列表
	 * @param params
	 */
	@Override
	public void getList(Map<String, String> params) {
		mModel.get_GuaSoldList(new RxObservable() {
			@Override
			public void onSuccess(Object resultBody) {
				String result = SysUtils.getJsonString(resultBody);
				JSONObject json = JSONObject.parseObject(result);
				Log.i(TAG, "余额接口--->"+result);
				// status is unboxed to an int, so the view receives the server's code as-is on
				// every success path.
				int status = json.getInteger("status");
				if(status == 0) {

					mView.callBackgetList(status,json,json.getString("msg"));
				}else{
					mView.callBackgetList(status,null,json.getString("msg"));
				}
			}
			@Override
			public void onFail( String errorMsg) {
				mView.callBackgetList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
			}
		},params);
	}
}
