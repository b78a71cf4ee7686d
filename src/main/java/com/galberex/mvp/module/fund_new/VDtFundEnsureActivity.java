/*
 * Confirmation screen for a recurring investment plan. initView reads the fund type, plan type,
 * amount, period text and period type from the launching intent. It fills the summary labels and
 * picks the texts and illustration that match the plan type. Tapping ensure builds a request map,
 * signs it and calls PVStartDtImpl.startDingtou. On status 0 the callback opens
 * BuySuccessActivity, closes the earlier screens of the flow and finishes this one; any other
 * status shows msg as a toast.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.mvp.module.caifu.fund.buy_sell.BuyFundActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class VDtFundEnsureActivity extends BaseActivity<PVStartDtImpl> implements CVStartDt.IVStartDt {

		@BindView(R.id.imagebtn_back)
		View imagebtn_back;
		@BindView(R.id.ensure)
		View ensure;
		@BindView(R.id.type)
		TextView type;
		@BindView(R.id.amount)
		TextView amount;
		@BindView(R.id.period)
		TextView period_tv;
		@BindView(R.id.fene)
		TextView fene;
		@BindView(R.id.ensure_tv)
		TextView ensure_tv;
		@BindView(R.id.tip)
		TextView tip;
		@BindView(R.id.tip_img)
		ImageView tip_img;
		/**
		 * Fund type code held as text; it is sent as "type" and parsed as an int after a
		 * successful start.
		 */
		String fundType;
		String dingt_type;//0:定期定额，1：价值平均
		String dingt_jine;//定投金额
		String period;//定投期数
		String period_type;//定投期数类型
		String fundValue;
		@Override
		public int setContentViewId() {
				return R.layout.activity_vdt_fund_ensure;
		}

		@Override
		public void createPresenter() {
				mPresenter=new PVStartDtImpl(mContext, this);
		}

		@Override
		protected void initView() {
				StatusBarUtil.StatusBarLightMode(this);
				fundType = getIntent().getStringExtra("fund_type");
				dingt_type = getIntent().getStringExtra("type");
				dingt_jine = getIntent().getStringExtra("money");
				period = getIntent().getStringExtra("period");
				period_type = getIntent().getStringExtra("period_type");

				// Only "0" selects the fixed-amount texts and image; any other value, including
				// null, falls through to value averaging.
				if ("0".equals(dingt_type)) {
						type.setText(getResources().getString(R.string.dqde));
						ensure_tv.setText(getResources().getString(R.string.opened_str) + getResources().getString(R.string.dqde));
						tip_img.setImageDrawable(getDrawable(R.drawable.dqde_img2));
						tip.setText(getResources().getString(R.string.dingtou_tip1));
				}else {
						type.setText(getResources().getString(R.string.jzpj));
						ensure_tv.setText(getResources().getString(R.string.opened_str) + getResources().getString(R.string.jzpj));
						tip_img.setImageDrawable(getDrawable(R.drawable.jzpj_img));
						tip.setText(getResources().getString(R.string.dingtou_tip2));
				}
				// The amount is shown exactly as received with a dollar prefix. Two-decimal
				// formatting is applied only in the success summary.
				amount.setText("$" + dingt_jine);
				period_tv.setText(period);
				fene.setText(getIntent().getStringExtra("fene"));

				imagebtn_back.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								finish();
						}
				});
				ensure.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								start_Dt();
						}
				});
		}

		/**
		 * Builds the startDingtou request from fields set in initView. The period display text is
		 * not sent; only period_type goes into the request.
		 */
		private void start_Dt(){
				Map<String, String> map = new HashMap<>();
				map.put("type", fundType);//基金类型
				map.put("buyMoney", dingt_jine);//买入资金
				map.put("investType", dingt_type);//定投方式
				map.put("investPeriod", period_type);//定投周期类型
				// The map returned by TestSignUtil.signMap is the one sent, not the original map.
				Map<String, String> stringStringMap = TestSignUtil.signMap(map);
				mPresenter.startDingtou(stringStringMap);
		}

		@Override
		public void showLoading() {

		}

		@Override
		public void hideLoading() {

		}

		/**
		 * Balance results are ignored here, because this screen only requests startDingtou.
		 */
		@Override
		public void callBackgetBalance(int status, JSONObject data, String msg) {

		}

		@Override
		public void callBackgetstartDingtou(int status, JSONObject data, String msg) {
				if (status==0) {
						// Integer.parseInt requires fundType to be numeric text.
						String fund_name = FundUtils.getFundNameByFundType(Integer.parseInt(fundType));
						// The summary is the period label with R.string.week_twice replaced by
						// R.string.week, then "$" and the amount formatted by SysUtils.twoNumber.
						BuySuccessActivity.start(VDtFundEnsureActivity.this,"0".equals(dingt_type)?"定期定额定投":"价值平均定投",fund_name,period.replace(getString(R.string.week_twice),getString(R.string.week)) + "$" + SysUtils.twoNumber(dingt_jine));
						// Closes the earlier screens of the flow by class, so leaving the success
						// page does not return to them.
						ActivityManagerUtils.getInstance(this).finishActivityByName(VStartDtActivity.class);
						ActivityManagerUtils.getInstance(this).finishActivityByName(VStartDtNextActivity.class);
						ActivityManagerUtils.getInstance(this).finishActivityByName(VFundBuyMenuActivity.class);
						ActivityManagerUtils.getInstance(this).finishActivityByName(BuyFundActivity.class);
						finish();
				}else {
						show_Toast(msg);
				}
		}
}
