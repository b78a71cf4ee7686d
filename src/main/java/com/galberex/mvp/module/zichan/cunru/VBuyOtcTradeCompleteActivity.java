/*
 * Order-complete screen that shows the trade number and asset name passed in the intent. Its
 * finish button closes the screen.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

//购买otc订单完成界面
public class VBuyOtcTradeCompleteActivity extends BaseActivity {

	@BindView(R.id.buy_money_usdc)
	TextView buy_money_usdc;
	@BindView(R.id.currency_type)
	TextView currency_type;
	@BindView(R.id.wancheng_btn_linear)
	RelativeLayout wancheng_btn_linear;

	@Override
	public void createPresenter() {

	}

	@Override
	public int setContentViewId() {
		return R.layout._activity_buyotctrade_com;
	}

	@Override
	protected void initView() {
		super.initView();
		StatusBarUtil.StatusBarLightMode(this);
		Intent intent = getIntent();
		buy_money_usdc.setText(intent.getStringExtra("trade_number"));
		currency_type.setText(intent.getStringExtra("asset_name"));
		// throttleFirst passes the first click and drops further clicks for one second, so rapid
		// taps call finish once; the subscription is handed to addDisposable.
		addDisposable(
				RxView.clicks(wancheng_btn_linear)
						.throttleFirst(1, TimeUnit.SECONDS)
						.subscribe(o -> {
							finish();
						})
		);
	}

}
