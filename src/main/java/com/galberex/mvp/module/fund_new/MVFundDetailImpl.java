/*
 * Model that issues the two fund detail requests through apiService, passing the caller's
 * parameter map. Each request has its schedulers switched by RxTransformer and delivers its result
 * to the RxObservable the caller supplies.
 */
package com.galberex.mvp.module.fund_new;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVFundDetailImpl extends BaseModel {
		public void get_FundDetailData(RxObservable observable,Map<String,String> map){
				apiService().get_FundDetailData(map)
						.compose(RxTransformer.switchSchedulers(this))
						.subscribe(observable);
		}
		public void get_FundDetailInfo(RxObservable observable,Map<String,String> map){
				apiService().get_FundDetailInfo(map)
						.compose(RxTransformer.switchSchedulers(this))
						.subscribe(observable);
		}
}
