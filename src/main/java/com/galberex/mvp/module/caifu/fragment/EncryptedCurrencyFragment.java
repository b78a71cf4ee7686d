/*
 * Shows a list of currency rows, each with its latest price and either a change percentage or a
 * change amount, filled from the presenter's caifu info request. That request is sent from
 * initView, on every onResume, on pull-to-refresh and every five seconds while is_front holds. On
 * success, callBackCaifuShouyeInfo replaces the 38-row placeholder list with the real one. Tapping
 * a row opens VSingleAssetActivity, tapping its change text toggles if_percent and rebinds every
 * row, and four fixed views open fund screens. Row click subscriptions are stored per view in
 * mClickDisposables, so binding a row again replaces its subscriptions instead of adding more.
 */
package com.galberex.mvp.module.caifu.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.bean.ItemRecommend;
import com.galberex.mvp.module.bean.ItemTypeBean;
import com.galberex.mvp.module.caifu.CVCaiFu;
import com.galberex.mvp.module.caifu.PVCaiFuImpl;
import com.galberex.mvp.module.caifu.VZichanBuyGroupActivity;
import com.galberex.mvp.module.caifu.fund.FundInfosActivity;
import com.galberex.mvp.module.caifu.newVersion.VSingleAssetActivity;
import com.galberex.mvp.module.little_goal.VXmbDetailActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.NoScrollViewManager;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EncryptedCurrencyFragment extends BaseFragment<PVCaiFuImpl> implements CVCaiFu.IVYanShi {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_mRecyclerView)
    RecyclerView loading_mRecyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.nointernet_layout)
    LinearLayout nointernet_layout;
    @BindView(R.id.fund_ly1)
    View fund_ly1;
    @BindView(R.id.fund_ly2)
    View fund_ly2;
    @BindView(R.id.fund_ly3)
    View fund_ly3;
    @BindView(R.id.fund_ly4)
    View fund_ly4;
    /**
     * Adapter for the live currency list; each row reads if_percent when it is bound.
     */
    private QuickAdapter_Recommend quickAdapter = new QuickAdapter_Recommend();
    private QuickAdapterLoad mQuickAdapter_load = new QuickAdapterLoad();
    /**
     * Only the size of this list matters, because QuickAdapterLoad binds nothing to its rows.
     */
    private List<String> loading_data = new ArrayList<>();
    /**
     * false shows the change as a percentage from getApplies, true shows the dollar amount from
     * getAmount; tapping any row's change text flips it.
     */
    private boolean if_percent = false;
    /**
     * Set only by QuickAdapter clicks; getGroupBuyinfo sends type_id and callBackGroupBuyInfo
     * parses it as an integer.
     */
    private String title_name, type_id;
    private Map<View, Runnable> mTaskManager = new HashMap<>();
    /**
     * Maps each bound view to its current click subscription, so releaseClick can drop the old one
     * before the view is bound again.
     */
    private Map<View, Disposable> mClickDisposables = new HashMap<>();
    private Vibrator vibrator;

    public EncryptedCurrencyFragment() {
    }

    public static EncryptedCurrencyFragment newInstance() {

        EncryptedCurrencyFragment fragment = new EncryptedCurrencyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCaiFuImpl(mContext, this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(getActivity());
        vibrator=(Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        fund_ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VXmbDetailActivity.class);
            }
        });
        // Each of the three fund shortcuts passes its own type code to FundInfosActivity.
        fund_ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FundInfosActivity.start(mContext, "JJDT");
            }
        });
        fund_ly3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FundInfosActivity.start(mContext, "YXZS");
            }
        });
        fund_ly4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FundInfosActivity.start(mContext, "HHDP");
            }
        });
        // Adds 38 blank entries, so the placeholder list shows 38 loading rows until the first
        // successful response hides it.
        for (int i = 1; i <= 38; i++) {
            loading_data.add("");
        }
        mQuickAdapter_load.replaceData(loading_data);
        // Both lists use NoScrollViewManager with its scrolling turned off.
        NoScrollViewManager layoutManager = new NoScrollViewManager(getActivity());
        layoutManager.setScrollEnabled(false);
        loading_mRecyclerView.setLayoutManager(layoutManager);
        loading_mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        loading_mRecyclerView.setAdapter(mQuickAdapter_load);
        NoScrollViewManager layoutManager_list = new NoScrollViewManager(getActivity());
        layoutManager_list.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager_list);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(quickAdapter);
        AuthPreferences.setIfFirstLoad_caifu("1");
        // First request; nothing is sent when the token or the account is empty.
        getCaifuShouyeInfo();
        WaterDropHeader waterDropHeader = new WaterDropHeader(getActivity());
        waterDropHeader.setAlpha(0.35f);
        refreshLayout.setRefreshHeader(waterDropHeader);
        // The refresh indicator is finished only by a successful response that arrives while
        // is_front is set.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCaifuShouyeInfo();
            }
        });
        // Poll every 5 seconds while the fragment is in front
        Disposable disposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // interval(0, ...) gives its first tick at once, so at startup this
                        // request is sent here as well as by the direct call above.
                        if (is_front) {
                            getCaifuShouyeInfo();
                        }
                    }
                });
        // The poll joins mCompositeDisposable only while that container is live, so disposing the
        // container stops the polling.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields on the view that BaseFragment inflated; onDestroyView undoes
        // this through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the list again each time the fragment resumes, on top of the polling.
        getCaifuShouyeInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the portfolio request for the last clicked type_id, and callBackGroupBuyInfo handles
     * the reply. It uses the same token, account and language checks as getCaifuShouyeInfo.
     */
    private void getGroupBuyinfo() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("portfolio", type_id);
        Map<String, String> sign_map = TestSignUtil.signMap(map);
        mPresenter.getGroupBuyinfo(sign_map);
    }

    @Override
    public void callBackGroupBuyInfo(int state, JSONObject jsonObject, String msg) {
        if (state == 0) {
            Log.i("获取财富一键组合购买数据返回==", JSONObject.toJSONString(jsonObject));
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            Intent intent = new Intent(getActivity(), VZichanBuyGroupActivity.class);
            intent.putExtra("title", title_name);
            intent.putExtra("data", JSONArray.toJSONString(jsonArray));
            // The buy screen gets type_id plus 3, e.g. "2" becomes "5"; a null or non-numeric
            // type_id throws NumberFormatException here.
            intent.putExtra("type_id", String.valueOf(Integer.valueOf(type_id) + 3));
            startActivity(intent);
        } else if (state == 33) {
            RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.GOTO_REALNAME, null));
        } else {
            show_Toast(msg);
        }
    }

    /**
     * Sends a signed empty parameter map to get the list data. Nothing is sent when the token or
     * the account is empty, and an empty language setting calls
     * SystemLanguageUtils.getSystemLanguage before signing.
     */
    private void getCaifuShouyeInfo() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> sign_map = TestSignUtil.signMap(map);
        mPresenter.getCaifu_info(sign_map);
    }

    @Override
    public void callBackCaifuShouyeInfo(int state, List<ItemRecommend> jsonArray, String msg) {
        if (state == 0) {
            // A success that arrives while the fragment is not in front is dropped, and the
            // placeholder and any refresh indicator stay as they are.
            if (is_front) {
                loading_mRecyclerView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                quickAdapter.replaceData(jsonArray);
            }
        } else {
            // Any non-zero status shows the message and then calls toLogin.
            showToast(msg);
            toLogin();
        }
    }

    /**
     * Asks for the fund list of category MBDT; the reply arrives in callbackTargetListByType.
     */
    private void getDingtouInfo() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("categories_name", "MBDT");
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> sign_map = TestSignUtil.signMap(map);
        mPresenter.getFundListByType(sign_map, false);
    }

    @Override
    public void callbackTargetListByType(int state, JSONObject jsonObject, String msg) {
        // Only status -2 is handled: the loading view is cleared and toLogin is called. Any other
        // status does nothing.
        if (state == -2) {
            loadingView(false, "");
            toLogin();
        }
    }


    /**
     * Binds a type icon and name. A tap stores the item's name and id in title_name and type_id,
     * then opens FundInfosActivity with that id.
     */
    public class QuickAdapter extends BaseQuickAdapter<ItemTypeBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_pintai_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemTypeBean item) {
            helper.setBackgroundRes(R.id.type_log, item.getResource())
                    .setText(R.id.type_desc_tv, item.getType_name());
            helper.setOnClickListener(R.id.outside_btn_llayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    title_name = item.getType_name();
                    type_id = item.getType_id();
                    FundInfosActivity.start(mContext, type_id);
                }
            });
        }
    }

    /**
     * Pattern 0.00 always gives two decimals and at least one integer digit, rounding half-even,
     * e.g. 3.1 gives "3.10" and 0.5 gives "0.50".
     */
    public static String twoNumber(double input) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(input);
    }

    /**
     * Disposes the subscription stored for this view, forgets it and takes it out of
     * mCompositeDisposable; does nothing when the view has none.
     */
    private void releaseClick(View view) {
        Disposable old = mClickDisposables.remove(view);
        if (old != null) {
            old.dispose();
            if (mCompositeDisposable != null) {
                mCompositeDisposable.remove(old);
            }
        }
    }

    /**
     * Binds one currency row. The full name, short name and icon come from
     * CryptUtils.findBeanByName on the currency name, and the price is shown in dollars with two
     * decimals.
     */
    public class QuickAdapter_Recommend extends BaseQuickAdapter<ItemRecommend, BaseViewHolder> {
        public QuickAdapter_Recommend() {
            super(R.layout.item_recommend_yanshi);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemRecommend item) {
            helper.setText(R.id.bttype_tv, CryptUtils.findBeanByName(item.getCurrencyName()).getCurrency_fullName())
                    .setText(R.id.usd_price_tv, "$" + twoNumber(item.getLatestPrice()))
                    .setText(R.id.huobi_jiancheng, CryptUtils.findBeanByName(item.getCurrencyName()).getCurrency_shortName())
                    .setBackgroundRes(R.id.btype_imag, CryptUtils.findBeanByName(item.getCurrencyName()).getCurrency_pic());
            if (if_percent) {
                // The sign is taken from the rounded text, so the dollar sign follows its minus.
                if (twoNumber(item.getAmount()).startsWith("-")) {
                    helper.setTextColor(R.id.zhangfu_tv, Color.parseColor("#F06151"));
                    // e.g. an amount of -12.5 formats to "-12.50", and inserting at index 1 gives
                    // "-$12.50"; 3.1 takes the other branch as "$3.10".
                    StringBuffer stringBuffer = new StringBuffer("" + twoNumber(item.getAmount()));
                    stringBuffer.insert(1, "$");
                    helper.setText(R.id.zhangfu_tv, stringBuffer);
                } else {
                    helper.setTextColor(R.id.zhangfu_tv, Color.parseColor("#06B07D"));
                    helper.setText(R.id.zhangfu_tv, "$" + twoNumber(item.getAmount()));
                }
            } else {
                // Percentage mode picks the colour from the sign of the rounded getApplies text
                // and adds a % suffix, e.g. 1.5 shows "1.50%".
                if (twoNumber(item.getApplies()).startsWith("-")) {
                    helper.setTextColor(R.id.zhangfu_tv, Color.parseColor("#F06151"));
                } else {
                    helper.setTextColor(R.id.zhangfu_tv, Color.parseColor("#06B07D"));
                }

                helper.setText(R.id.zhangfu_tv, twoNumber(item.getApplies()) + "%");
            }
            LinearLayout cd_layout = helper.getView(R.id.rl_out);
            // Throttled to one click per second so a quick double tap opens the detail screen
            // once. A new subscription replaces the previous one every time a row is bound.
            releaseClick(cd_layout);
            Disposable rowClick = RxView.clicks(cd_layout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        Intent intent = new Intent(getActivity(), VSingleAssetActivity.class);
                        intent.putExtra("currencyName", item.getCurrencyName());
                        intent.putExtra("currencyType", item.getCurrencyType());
                        intent.putExtra("new_price", String.valueOf(item.getLatestPrice()));
                        // The index is the row's layout position when the click happens, not when
                        // the row was bound.
                        intent.putExtra("index", String.valueOf(helper.getLayoutPosition()));
                        startActivity(intent);
                    });
            // Kept in both the composite and the per-view map, so releaseClick can find it and the
            // composite can dispose it with the others.
            addDisposable(rowClick);
            mClickDisposables.put(cd_layout, rowClick);
            TextView percent_tv = helper.getView(R.id.zhangfu_tv);
            // The change text gets the same replace-on-rebind handling as the row.
            releaseClick(percent_tv);
            Disposable percentClick = RxView.clicks(percent_tv)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        if (!if_percent) {
                            if_percent = true;
                        } else {
                            if_percent = false;
                        }
                        // Rebinds every row, which also renews every row's click subscriptions
                        // through releaseClick.
                        quickAdapter.notifyDataSetChanged();
                    });
            addDisposable(percentClick);
            mClickDisposables.put(percent_tv, percentClick);
        }
    }

    /**
     * Placeholder adapter: each row is the item_data_loading layout with nothing bound to it.
     */
    public class QuickAdapterLoad extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapterLoad() {
            super(R.layout.item_data_loading);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_encrypted_currency;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings, so the view fields are null after this.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
