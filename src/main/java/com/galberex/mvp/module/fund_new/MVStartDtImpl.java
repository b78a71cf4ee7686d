/*
 * Model for the recurring investment screens: getBalance calls the home balance endpoint, and
 * start_Dingtou sends the plan request. Both pass the map through as given and report to the
 * supplied RxObservable after RxTransformer switches schedulers.
 */
package com.galberex.mvp.module.fund_new;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVStartDtImpl extends BaseModel {
		public void getBalance(RxObservable observable,Map<String,String> map){
				apiService().getHomeYueData(map)
						.compose(RxTransformer.switchSchedulers(this))
						.subscribe(observable);
		}
		public void start_Dingtou(RxObservable observable,Map<String,String> map){
				apiService().start_Dingtou(map)
						.compose(RxTransformer.switchSchedulers(this))
						.subscribe(observable);
		}
}
