/*
 * Shows reward records and totals for the currency named by the "currencyName" intent extra.
 * initView sets up pull-to-refresh and the list, then requests the first page. The same request
 * runs again on each pull. The presenter's result comes back in getRewardDetailList, which fills
 * both totals, replaces the list and ends the refresh.
 */
package com.galberex.mvp.module.caifu;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.AlnconeRecords;
import com.galberex.mvp.bean.RewardDetailBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.NoScrollViewManager;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VRewardDetailActivity extends BaseActivity<PVRewardDetailImpl> implements CVRewardDetail.IVRewardDetail {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.monthTotals)
    TextView monthTotals;
    @BindView(R.id.Totals)
    TextView Totals;
    @BindView(R.id.month_title)
    TextView month;
    @BindView(R.id.total_title)
    TextView total;
    /**
     * Comes from the intent and is used both in the column titles and in the request; if the extra
     * is missing, the titles show "null".
     */
    private String   currencyName;
    private QuickAdapter mQuickAdapter = new QuickAdapter();

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        currencyName=getIntent().getStringExtra("currencyName");
        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRewardDetail();
            }
        });
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));
        // Scrolling is turned off on the list's own layout manager.
        NoScrollViewManager layoutManager = new NoScrollViewManager(this);

        layoutManager.setScrollEnabled(false);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setItemAnimator(new DefaultItemAnimator());

        recycleview.setAdapter(mQuickAdapter);

        // The titles read as monthly and total earnings, followed by the currency name in
        // brackets.
        month.setText("当月收益("+currencyName+")");
        total.setText("累计收益("+currencyName+")");
        getRewardDetail();

    }

    private void getRewardDetail() {
        // With no token or account, no request is made; finishRefresh runs only in
        // getRewardDetailList.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> parammap = new HashMap<>();
        // Always asks for page 1 of 20 records, and the result replaces the list, so at most the
        // first page is shown.
        parammap.put("pageSize","20");
        parammap.put("pageNum","1");
        parammap.put("currencyName",currencyName);
        Map<String, String> map = TestSignUtil.signMap(parammap);
        Log.i("封装好的参数为===",parammap.toString());
        mPresenter.getRewardDetailList(map);
    }


    public class QuickAdapter extends BaseQuickAdapter<AlnconeRecords, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.reward_detail_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlnconeRecords item) {

            // The reward column joins the amount and the currency name with a space, for example
            // "1.5 X" for a currency named X.
            helper.setText(R.id.currency_name, item.getCurrency_name())
                    .setText(R.id.time, item.getCreate_time())
                    .setText(R.id.reward, item.getRecord() + " " + item.getCurrency_name());

        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_reward_detail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVRewardDetailImpl(mContext, this);
    }

    @Override
    public void getRewardDetailList(int code, RewardDetailBean jsonObject, String msg) {
        // Code 0 fills both totals and replaces the list with the returned records. Any other code
        // shows the message and sends the user to login.
        if (code == 0) {
          Totals.setText(jsonObject.getTotals());
          monthTotals.setText(jsonObject.getMonthTotals());
            mQuickAdapter.replaceData(jsonObject.getAlnconeRecords());

       }else{
            showToast(msg);
            toLogin();

        }
        // Runs for every result, so the pull-to-refresh indicator stops whether the request
        // succeeded or not.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
