/*
 * Contract pairing a presenter that requests fund detail data and fund info with a view that
 * receives each result as a status code, a parsed JSON object and a message.
 */
package com.galberex.mvp.module.fund_new;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVFundDetail {
		interface IPFundDetail extends IBasePresenter {
				void getData(Map<String,String> map);
				void getInfo(Map<String,String> map);
		}

		interface IVFundDetail extends IBaseView {
				void callBackgetData(int status, JSONObject object, String msg);
				void callBackgetInfo(int status, JSONObject object, String msg);
		}
}
