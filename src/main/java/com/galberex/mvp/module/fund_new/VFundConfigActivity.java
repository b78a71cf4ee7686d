/*
 * Read-only screen showing a fund's profile and its holdings breakdown; it has no presenter. Two
 * serializable extras drive it. "assets" supplies the name, mark, establishment date, custodian
 * and trustee for the header labels. "bean" supplies the ratio list shown in a vertical
 * RecyclerView through RadioAdapter.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.FundDetailInfoBean;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

import java.util.ArrayList;

public class VFundConfigActivity extends BaseActivity {
		@BindView(R.id.imagebtn_back)
		View imagebtn_back;
		@BindView(R.id.rv_fund)
		RecyclerView rv_fund;
		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.code)
		TextView code;
		@BindView(R.id.date)
		TextView date;
		@BindView(R.id.manager)
		TextView manager;
		@BindView(R.id.holder)
		TextView holder;

		ArrayList<FundDetailInfoBean.FundRatioBean> beans;
		FundDetailInfoBean.FundIndexBean bean;

		@Override
		public int setContentViewId() {
				return R.layout.activity_vfund_config;
		}

		@Override
		public void createPresenter() {

		}

		@Override
		protected void initView() {
				super.initView();
				StatusBarUtil.StatusBarLightMode(this);
				imagebtn_back.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								finish();
						}
				});

				// The cast is unchecked. The intent must carry an ArrayList of FundRatioBean under
				// "bean" and a FundIndexBean under "assets", because bean is dereferenced at once.
				beans = (ArrayList<FundDetailInfoBean.FundRatioBean>) getIntent().getSerializableExtra("bean");
				bean = (FundDetailInfoBean.FundIndexBean) getIntent().getSerializableExtra("assets");
				name.setText(bean.getName());
				code.setText(bean.getMark());
				code.setText(bean.getMark());
				date.setText(SysUtils.formatDateTime_2(bean.getEstablish_date()));
				manager.setText(bean.getCustodian());
				holder.setText(bean.getTrustee());
				rv_fund.setLayoutManager(new LinearLayoutManager(mContext));
				RadioAdapter radioAdapter = new RadioAdapter();
				rv_fund.setAdapter(radioAdapter);
				// replaceData swaps the adapter's list for beans and refreshes the rows.
				radioAdapter.replaceData(beans);
		}

		/**
		 * Row adapter over FundRatioBean using listitem_fund_coin_. The coin icon and full name
		 * are looked up in CryptUtils by fund name. The ratio is shown with a percent sign, so a
		 * ratio of 25 becomes "25%".
		 */
		private class RadioAdapter extends BaseQuickAdapter<FundDetailInfoBean.FundRatioBean, BaseViewHolder> {
				public RadioAdapter() {
						super(R.layout.listitem_fund_coin_);
				}

				@Override
				protected void convert(BaseViewHolder helper, FundDetailInfoBean.FundRatioBean item) {
						helper.setImageResource(R.id.iv_fund_coin_img, CryptUtils.findBeanByName(item.getFund_name()).getCurrency_pic());
						// The row title is the full currency name followed by the fund name in
						// brackets; for a fund name X it reads "FullName（X)".
						helper.setText(R.id.tv_fund_coin_name,CryptUtils.findBeanByName(item.getFund_name()).getCurrency_fullName()+"（"+item.getFund_name()+")");
						helper.setText(R.id.tv_fund_coin_rate, item.getRatio() + "%");
				}
		}
}
