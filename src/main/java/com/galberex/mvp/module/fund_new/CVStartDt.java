/*
 * Contract pairing a presenter that fetches a balance and starts a recurring investment plan with
 * a view that receives each outcome as a status, a JSON object and a message.
 */
package com.galberex.mvp.module.fund_new;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVStartDt {
		interface IPStartDt extends IBasePresenter {
				void getBalance(Map<String,String> map);
				void startDingtou(Map<String,String> map);
		}

		interface IVStartDt extends IBaseView {
				void callBackgetBalance(int status, JSONObject object, String msg);
				void callBackgetstartDingtou(int status, JSONObject object, String msg);
		}
}
