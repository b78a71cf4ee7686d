/*
 * Shows one held fund's summary figures and a paged history list for it, and opens the buy and
 * sell screens. initView reads the "type" extra and requests the summary through the HoldFundImpl
 * presenter. It also wires up the list and the pull-to-refresh layout. onResume loads history page
 * 1. The presenter answers through callbackgetHoldFundById and callbackHoldFundHistory, which fill
 * the header and the list. The handlers share three pieces of state: offset, the current page,
 * which load-more raises before each request and a failed request lowers again;
 * fundDetailsListBean, the parsed summary; and type, which goes out with every request and screen
 * launch.
 */
package com.galberex.mvp.module.caifu.fund.hold;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.adapter.HoldHistoryAdapter;
import com.galberex.mvp.module.bean.fundindex.FundIndexBean;
import com.galberex.mvp.module.caifu.fund.buy_sell.BuyFundActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HoldFundActivity extends BaseActivity<HoldFundImpl> implements IHoldFund.HoldFundCallback {

    private static final String FUND_HEAD_DATA = "fund_head_data";
    @BindView(R.id.imagebtn_back)
    View ibBack;
    @BindView(R.id.tv_dt_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_fund_hold_amount)
    TextView tvHoldAmount;
    @BindView(R.id.tv_fund_buy_proid)
    TextView tvBuyProid;
    @BindView(R.id.tv_fund_have_share)
    TextView tvHaveShare;
    @BindView(R.id.tv_fund_have_benifit)
    TextView tvHoldBenifit;
    @BindView(R.id.tv_fund_position_cost)
    TextView tvCost;
    @BindView(R.id.tv_fund_have_benifit_rate)
    TextView tvBefinitRate;
    @BindView(R.id.tv_fund_buy)
    TextView tvBuy;
    @BindView(R.id.tv_fund_sell)
    TextView tvSell;
    @BindView(R.id.rv_fund_detail)
    RecyclerView rvFundHistory;
    private HoldHistoryAdapter quickAdapter;
    /**
     * Null until a summary response with status 0 arrives, and every header field and buy extra
     * comes from it.
     */
    private FundIndexBean.HoldFundDetailsListBean fundDetailsListBean;

    /**
     * Page number held as a decimal string and sent as "offset". Value 1 means the response
     * replaces the list, and any higher value means the response is appended.
     */
    private String offset = "1";
    /**
     * Sent as "limit", the number of history rows asked for per page.
     */
    private int pageSize = 10;

    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;
    @BindView(R.id.hold_fund_netvalue)
    TextView hold_fund_netvalue;

    /**
     * onActivityResult acts only when the request code is one of these two.
     */
    private static final int REQ_BUY_FUND = 1111;
    private static final int REQ_SELL_FUND = 1112;
    public void createPresenter() {
        mPresenter = new HoldFundImpl(mContext, this);
    }

    /**
     * Read from the "type" extra and reused as "fundType" in both requests and as "fund_type" for
     * the buy and sell screens.
     */
    String type;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        type = getIntent().getStringExtra("type");
        getFundHoldById(type);

        quickAdapter = new HoldHistoryAdapter(mContext);
        rvFundHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvFundHistory.setItemAnimator(new DefaultItemAnimator());
        rvFundHistory.setAdapter(quickAdapter);
        rvFundHistory.setNestedScrollingEnabled(false);
        rvFundHistory.setHasFixedSize(true);
        rvFundHistory.setFocusable(false);
        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // burst of taps calls finish once. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));

        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha((float) 0.35);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request, for example "3" becomes "4".
                // callbackHoldFundHistory moves it back to "3" if the request fails.
                offset = Integer.valueOf(offset) + 1 + "";
                getFundHistory();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to "1" makes the callback replace the list instead of appending to it.
                offset = "1";
                getFundHistory();
            }
        });

        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fundDetailsListBean == null) {
                    return;
                }
                Intent intent = new Intent(HoldFundActivity.this, BuyFundActivity.class);
                intent.putExtra("fund_type", type);
                // fundDetailsListBean is set only by a successful header response, so this handler
                // does nothing until that response has arrived.
                intent.putExtra("min_buy", fundDetailsListBean.getMinimal_buy());
                // hold_period is sent as a string, while min_buy and can_start_dingtou keep the
                // types their getters return.
                intent.putExtra("hold_period", String.valueOf(fundDetailsListBean.getHold_period()));
                intent.putExtra("can_start_dingtou", fundDetailsListBean.isCan_cast_surely());
                startActivity(intent);
            }
        });

        tvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fund type is forwarded under "fund_type", and VFundSoldTypeActivity passes
                // it on to SellFundActivity under the same key.
                Intent intent = new Intent(HoldFundActivity.this, VFundSoldTypeActivity.class);
                intent.putExtra("fund_type", type);
                startActivity(intent);

            }
        });

        // Net values are updated at 8:00, so before that the previous day's date is shown
        Calendar calendar = Calendar.getInstance();
        // For example, at 07:30 on 1 March the date moves back to the last day of February.
        // Calendar.add carries the change across the month boundary.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 8) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        // Calendar.MONTH counts from 0, so 1 is added to show January as 1.
        int m = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        hold_fund_netvalue.setText("净值" + "(" + m + "-" + day + "更新)");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts from page 1 each time the screen becomes visible, so returning from buy or sell
        // shows fresh history. A pending load-more is left to finish first.
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        // A refresh that is in progress is not skipped, so this restarts at page 1 and the
        // callback replaces the list.
        offset = "1";
        getFundHistory();

    }

    /**
     * Bound in the same way as the fields above. initView and onResume use it, so it must be bound
     * before either runs.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private void getFundHoldById(String type) {
        // With no stored account or token, no summary request is sent. fundDetailsListBean then
        // stays null, the header stays unfilled and the buy button does nothing.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("fundType", type);
        Log.i("封装好的参数为===", params.toString());
        // The presenter receives the signed map returned by TestSignUtil.signMap and never sees
        // the plain params.
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getHoldFundById( signMap);

    }

    @Override
    public void callbackgetHoldFundById(int status, JSONObject jsonObject, String msg) {
        // Any non-zero status is ignored here, so the header keeps whatever it showed before.
        if (status == 0) {

            // The "data" object is serialised back to a string and parsed into the bean. A fund
            // type of "8" then disables and greys out the buy button.
            fundDetailsListBean = JSON.parseObject(JSON.toJSONString(jsonObject.getJSONObject("data")), FundIndexBean.HoldFundDetailsListBean.class);
            if (fundDetailsListBean.getType().equals("8")) {
                tvBuy.setEnabled(false);
                tvBuy.setBackgroundResource(R.drawable.gray_6_style);
            }
            showHead();
        }
    }

    /**
     * Money values get two decimals, shares four, earnings and yield two with the SysUtils sign
     * and format helpers, and cost four.
     */
    private void showHead() {
        tvTitle.setText(FundUtils.getFundNameByFundType(fundDetailsListBean.getType()));
        tvHoldAmount.setText(SysUtils.twoNumber(fundDetailsListBean.getHold_money()));
        tvBuyProid.setText(fundDetailsListBean.getHave_buy() + "");
        tvHaveShare.setText(SysUtils.fourNumber(fundDetailsListBean.getHold_share()));
        tvHoldBenifit.setText(SysUtils.formatDollorWithPosition(fundDetailsListBean.getHold_earnings(), 2));
        tvBefinitRate.setText(SysUtils.formatPercentWithPosition(fundDetailsListBean.getHold_yield(), 2));
        tvCost.setText(SysUtils.formatDollorWithPosition(fundDetailsListBean.getPosition_cost(), 4));
        // Replaces the have_buy text set a few lines above, so this view ends up showing the net
        // value.
        tvBuyProid.setText(String.valueOf(fundDetailsListBean.getNet_value()));
        // Comparing through String.valueOf gives the same result whether the getter returns a
        // number or a string.
        if ("1".equals(String.valueOf(fundDetailsListBean.getFund_switch()))){
            tvBuy.setBackgroundResource(R.drawable.gray_6_style);
            tvBuy.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a buy or sell screen started with one of these codes reports
        // RESULT_OK.
        if (requestCode == REQ_BUY_FUND || requestCode == REQ_SELL_FUND) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Left empty. The refresh layout's own animations are the only progress shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public int setContentViewId() {
        return R.layout.activity_fund_hold_detail;
    }

    /**
     * Sends offset, limit, a fixed "type" of "2" and the fund type, signed in the same way as the
     * summary request.
     */
    private void getFundHistory() {

        Map<String, String> params = new HashMap<>();
        params.put("offset", offset);
        params.put("limit", pageSize + "");
        params.put("type", "2");
        params.put("fundType", type + "");
        Log.i("封装好的参数为===", params.toString());
        Map<String, String> signMap = TestSignUtil.signMap(params);
        mPresenter.getHoldFundHistory(signMap);
    }

    @Override
    public void callbackHoldFundHistory(int status, List<InnerBookBean> innerBookBeans, String msg) {
        if (status == 0) {
            // Page 1 ends the refresh. An empty result shows the no-data layout and turns off
            // load-more, and a non-empty result replaces the list and turns load-more back on.
            if (Integer.valueOf(offset) == 1) {
                mRefreshLayout.finishRefresh();
                if (innerBookBeans.size() == 0) {
                    rvFundHistory.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(innerBookBeans);
                    rvFundHistory.setVisibility(View.VISIBLE);
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset) > 1) {
                // An empty later page means there is nothing more to load, so load-more is turned
                // off. offset keeps the number of that empty page.
                if (innerBookBeans == null || innerBookBeans.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(innerBookBeans);
                    mRefreshLayout.finishLoadMore();
                }
            }

        } else {
            // On failure only the animation that is running is stopped. A later page rolls offset
            // back, for example "4" to "3", so the next load-more asks for page 4 again.
            if (Integer.valueOf(offset) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
                offset = Integer.valueOf(offset) - 1 + "";
            }
            // Hides the list and shows the no-data layout on every failure, including a failed
            // load-more after earlier pages had loaded.
            rvFundHistory.setVisibility(View.INVISIBLE);
            notdata_ly.setVisibility(View.VISIBLE);
        }


    }
}
