/*
 * Shows the user's crypto holdings as a list and keeps it current by polling. initView builds the
 * list, wires the back button, starts a five-second timer and makes one direct request. Each
 * request goes through the presenter, which answers through callbackCryptList. The click and timer
 * disposables are collected in the base class's composite. Tapping a row opens the asset detail
 * screen for that row's currency.
 */
package com.galberex.mvp.module.zichan.crypt;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.crypt.CryptBean;
import com.galberex.mvp.module.zichan.btc_zichan.VBtcPropertyActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;
import com.galberex.widget.ImageCrop.DisplayUtil;
import com.galberex.widget.SpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CryptListActivity extends BaseActivity<CryptListImpl> implements ICryptList.CryptListCallback {

	@BindView(R.id.rv_coin_list)
	RecyclerView rvCryptList;
	@BindView(R.id.imagebtn_back)
	ImageButton ibBack;

	private CryptAdapter adapter;

	/**
	 * Launches this screen from any context, with no extras.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, CryptListActivity.class);
		context.startActivity(intent);
	}

	@Override
	public int setContentViewId() {
		return R.layout.activity_coin_list;
	}

	@Override
	public void createPresenter() {
		mPresenter = new CryptListImpl(mContext, this);
	}

	@Override
	protected void initView() {
		super.initView();
		// The adapter starts with no data, and rows appear only after the first successful
		// callback replaces it.
		adapter = new CryptAdapter(null);
		rvCryptList.setLayoutManager(new LinearLayoutManager(mContext));
		rvCryptList.setItemAnimator(new DefaultItemAnimator());
		rvCryptList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dp2px(mContext, 15)));
		rvCryptList.setAdapter(adapter);

		// throttleFirst ignores any further taps within one second of the first, so a double tap
		// calls finish only once.
		addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));

		// interval(0, 5, SECONDS) fires at once and then every five seconds, for example at 0 s, 5
		// s and 10 s. Ticks that arrive while is_front is false are skipped, so no request is made
		// while the screen is not in front.
		Disposable disposable = Observable.interval(0, 5, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						Log.e("CryptListActivity", "----------RxJava 定时轮询任务----------");
						if (is_front) {
							getCryptList();
						}
					}
				});
		// The timer is added to the composite only if the composite exists and is not already
		// disposed.
		if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
			mCompositeDisposable.add(disposable);
		}

		getCryptList();
	}

	/**
	 * Builds a signed request and hands it to the presenter. It returns without any request when
	 * the stored token or user account is empty.
	 */
	private void getCryptList() {
		String access_token = AuthPreferences.getAppToken();
		if (TextUtils.isEmpty(access_token)) {
			return;
		}
		String userAccount = AuthPreferences.getUserAccount();
		if (TextUtils.isEmpty(userAccount)) {
			return;
		}
		String sysLanguage = AuthPreferences.getLanguageSet();
		if (TextUtils.isEmpty(sysLanguage)) {
			SystemLanguageUtils.getSystemLanguage();
		}

		// The request body is empty; TestSignUtil.signMap derives from it the map that is sent to
		// the presenter.
		Map<String, String> param = new HashMap<>();
		Map<String, String> signMap = TestSignUtil.signMap(param);
		// 封装好的参数
		Log.i("封装好的参数为===", JSONObject.toJSONString(param));
		mPresenter.getCryptList(signMap);
	}

	/**
	 * Status 0 replaces the rows only when the screen is in front and the list is non-empty, so a
	 * null or empty list leaves the previous rows on screen. Status -2 hides loading and sends the
	 * user to login. Any other status, including the presenter's 999 on network failure, shows msg
	 * as a toast.
	 */
	@Override
	public void callbackCryptList(int status, List<CryptBean> data, String msg) {
		if (status == 0) {
			if (is_front) {
				if (null != data && data.size() > 0) {
					adapter.replaceData(data);
				}
			}
		} else {
			if (status == -2) {
				loadingView(false, "");
				toLogin();
			} else {
				ToastUtils.show(msg);
			}
		}
	}

	//加密货币列表的适配器
	private class CryptAdapter extends BaseQuickAdapter<CryptBean, BaseViewHolder> {

		public CryptAdapter(List<CryptBean> data) {
			super(R.layout.listitem_crypt, data);
		}

		/**
		 * convert runs each time a row is bound, including when a recycled row is reused for
		 * another item.
		 */
		@Override
		protected void convert(BaseViewHolder helper, CryptBean item) {
			helper.setImageResource(R.id.iv_encrypt_img, CryptUtils.getCryptImgByName(mContext, item.getCurrency()));
			helper.setText(R.id.tv_encrypt_name, item.getCurrency());
			helper.setText(R.id.tv_encrypt_value, SysUtils.formatDollorWithPosition(item.getTotalAssets(), 2));
			// The 24-hour ratio string must parse as a double, because Double.parseDouble throws
			// on anything else.
			helper.setText(R.id.tv_24hzf, SysUtils.formatPercentWithPosition(Double.parseDouble(item.getHour24FluctuationRatio()), 2));
			helper.setText(R.id.tv_total_shouyi, SysUtils.formatDollorValuePlus(item.getTotalGains()));
			helper.setText(R.id.tv_hold_encrypt_count, item.getPositionNumber());

			// A zero total means no holding, so the count, 24h change and gains are all grey.
			// Otherwise the count is green, and each of the two figures is red when its string
			// contains a minus sign and green when it does not, for example "-1.2" is red and
			// "3.4" is green.
			if (item.getTotalAssets() == 0) {
				helper.setTextColor(R.id.tv_hold_encrypt_count, ContextCompat.getColor(mContext, R.color.gray_text));
				helper.setTextColor(R.id.tv_24hzf, ContextCompat.getColor(mContext, R.color.gray_text));
				helper.setTextColor(R.id.tv_total_shouyi, ContextCompat.getColor(mContext, R.color.gray_text));
			} else {
				helper.setTextColor(R.id.tv_hold_encrypt_count, ContextCompat.getColor(mContext, R.color.color_18bc9b));
				if (item.getHour24FluctuationRatio().contains("-")) {
					helper.setTextColor(R.id.tv_24hzf, ContextCompat.getColor(mContext, R.color.color_dc5843));
				} else {
					helper.setTextColor(R.id.tv_24hzf, ContextCompat.getColor(mContext, R.color.color_18bc9b));
				}
				if (item.getTotalGains().contains("-")) {
					helper.setTextColor(R.id.tv_total_shouyi, ContextCompat.getColor(mContext, R.color.color_dc5843));
				} else {
					helper.setTextColor(R.id.tv_total_shouyi, ContextCompat.getColor(mContext, R.color.color_18bc9b));
				}
			}

			// The row keeps its current click subscription in a tag. Disposing the old one and
			// removing it from the composite before subscribing again means a recycled row holds
			// only one live click subscription.
			View row = helper.getView(R.id.ll_crypt_item);
			Object previous = row.getTag(R.id.ll_crypt_item);
			if (previous instanceof Disposable) {
				((Disposable) previous).dispose();
				if (null != mCompositeDisposable) {
					mCompositeDisposable.delete((Disposable) previous);
				}
			}
			Disposable click = RxView.clicks(row).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
				// Opens the asset detail screen, passing the currency as both the full name and
				// the short name, with typ_id "0".
				Intent intent = new Intent(mContext, VBtcPropertyActivity.class);
				intent.putExtra("full_name", item.getCurrency());
				intent.putExtra("short_name", item.getCurrency());
				intent.putExtra("typ_id", "0");
				startActivity(intent);
			});
			row.setTag(R.id.ll_crypt_item, click);
			addDisposable(click);
		}
	}

	/**
	 * Left empty, so presenter calls to show or hide loading change nothing on this screen.
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

}
