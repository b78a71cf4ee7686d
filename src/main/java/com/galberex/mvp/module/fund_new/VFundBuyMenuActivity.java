/*
 * Menu screen offering two recurring investment options for one fund. initView copies fund_type,
 * min_buy and fundValue from the incoming intent. Each of the two rows opens VStartDtActivity with
 * those three values plus a dt flag, and the back button just finishes.
 */
package com.galberex.mvp.module.fund_new;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

public class VFundBuyMenuActivity extends BaseActivity {
		@BindView(R.id.imagebtn_back)
		View imagebtn_back;
		@BindView(R.id.ly1)
		View ly1;
		@BindView(R.id.ly2)
		View ly2;

		String fundType;
		String minBuy;
		String fundValue;

		@Override
		public int setContentViewId() {
				return R.layout.activity_vfund_buy_menu;
		}

		/**
		 * No presenter is created, and nothing on this screen calls the network.
		 */
		@Override
		public void createPresenter() {

		}

		@Override
		protected void initView() {
				super.initView();
				StatusBarUtil.StatusBarLightMode(this);
				// The extras are kept as text and forwarded unchanged, so a missing extra stays
				// null in the next intent.
				fundType = getIntent().getStringExtra("fund_type");
				minBuy = getIntent().getStringExtra("min_buy");
				fundValue = getIntent().getStringExtra("fundValue");

				imagebtn_back.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								finish();
						}
				});
				// ly1 and ly2 differ only in dt, which is "0" for ly1 and "1" for ly2.
				ly1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								Intent intent = new Intent(VFundBuyMenuActivity.this,VStartDtActivity.class);
								intent.putExtra("fund_type",fundType);
								intent.putExtra("min_buy",minBuy);
								intent.putExtra("fundValue",fundValue);
								intent.putExtra("dt","0");
								startActivity(intent);
						}
				});
				ly2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								Intent intent = new Intent(VFundBuyMenuActivity.this,VStartDtActivity.class);
								intent.putExtra("fund_type",fundType);
								intent.putExtra("min_buy",minBuy);
								intent.putExtra("fundValue",fundValue);
								intent.putExtra("dt","1");
								startActivity(intent);
						}
				});
		}
}
