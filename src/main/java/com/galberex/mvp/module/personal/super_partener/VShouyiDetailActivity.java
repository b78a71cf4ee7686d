/*
 * Shows the paged earnings detail entries for one month, which arrives as the "currentMonth"
 * intent extra, and the month's totals above the list. initView sets up the back button, the
 * RecyclerView with QuickAdapter and the pull-to-refresh and load-more listeners, then requests
 * the first page. Each request builds a signed parameter map and passes it to the presenter, and
 * the result comes back through callBackZhishuShouyiInnerList. The string field page is shared by
 * the listeners and the callback: the listeners set it before a request, and the callback reads it
 * to choose between replacing and appending rows, and steps it back after a failed later page.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.ShouyiDetailBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class VShouyiDetailActivity extends BaseActivity<PVShouyiDetailImpl> implements CVShouyiDetail.IVVShouyiDetail {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;

    @BindView(R.id.recyclerView_detail)
    RecyclerView mRecyclerView;

    @BindView(R.id.zong_shouyi_tv)
    TextView zong_shouyi_tv;
    @BindView(R.id.shouxufei_tv)
    TextView shouxufei_tv;
    @BindView(R.id.ketixian_tv)
    TextView ketixian_tv;
    private String currentMonth;
    @BindView(R.id.month_shouyi_mingxi)
    TextView month_shouyi_mingxi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // currentMonth must be read before the first request because it is sent as a request
        // parameter.
        currentMonth = intent.getStringExtra("currentMonth");
        // page is already "1" here, since field initializers run when the activity is constructed,
        // before initView.
        getZhishuShouyiInnerList(page);

        // throttleFirst ignores further back clicks within one second of the first, so rapid taps
        // call finish only once.
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        }));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(VShouyiDetailActivity.this));
        mRecyclerView.setAdapter(mAdapter);

        WaterDropHeader waterDropHeader = new WaterDropHeader(VShouyiDetailActivity.this);
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page
                page = "1";
                getZhishuShouyiInnerList(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves the page string forward by one, so "2" becomes "3"; the callback
                // steps it back if that request fails.
                int c = Integer.valueOf(page) + 1;
                page = c + "";
                getZhishuShouyiInnerList(page);
            }
        });

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVShouyiDetailImpl(mContext, this);
    }

    /**
     * Returns without calling the presenter when no account or token is stored.
     */
    private void getZhishuShouyiInnerList(String page) {
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) return;
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        // Uses the stored language setting, or the system language when none is stored.
        String envLang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(envLang)) {
            envLang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("gateway_uid", account);
        // The account is sent both as gateway_uid and as uid, and each page holds up to eight
        // entries.
        maps.put("uid", account);
        maps.put("currentMonth",currentMonth);
        maps.put("lang", envLang);
        maps.put("pageNum", page);
        maps.put("pageSize", "8");
        // Signing comes last, after every parameter is in the map.
        Map<String, String> map1 = TestSignUtil.signMap(maps);
        mPresenter.getZhishuShouyiInnerList(map1);
    }

    @Override
    public void callBackZhishuShouyiInnerList(int code, JSONObject bean, String msg) {
        // A code of 0 means success; any other code leaves the rows as they are and only ends the
        // running refresh or load-more.
        if (code == 0) {
            loadingView(false, "");
            Log.i("直属收益明细页面页面接口==", JSONObject.toJSONString(bean));
            //直属 和团队收益明细数据
            JSONObject map = bean.getJSONObject("map");
            JSONObject membersEarnings = map.getJSONObject("membersEarnings");
            String settled_income = membersEarnings.getString("settled_income");
            String unsettled_income = membersEarnings.getString("unsettled_income");
            String total_revenue = membersEarnings.getString("total_revenue");
            String poundage = membersEarnings.getString("poundage");
            String create_time = membersEarnings.getString("create_time");
            zong_shouyi_tv.setText(total_revenue);//收益总额 USDC
            shouxufei_tv.setText(poundage);//收续费USDC
            ketixian_tv.setText(unsettled_income);//可提现USDC
            // Keeps only the text before the first space of create_time, so a value such as "A B"
            // is shown as "A" followed by the title string.
            month_shouyi_mingxi.setText(create_time.substring(0, create_time.indexOf(" ")) + getResources().getString(R.string.shouyiminxi_title));
            JSONArray array = bean.getJSONArray("list");
            String json = JSONObject.toJSONString(array);
            // The list is serialized and parsed again to turn it into ShouyiDetailBean objects.
            this.itemBeans = JSONArray.parseArray(json, ShouyiDetailBean.class);
            // The first page replaces the adapter data, so an empty first page clears the list,
            // and load-more is switched back on in case an earlier empty page switched it off.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.setEnableLoadMore(true);
                if (itemBeans != null && itemBeans.size() != 0) {
                    mAdapter.replaceData(itemBeans);
                    mRefreshLayout.finishRefresh();
                } else {
                    mAdapter.replaceData(new ArrayList<ShouyiDetailBean>());
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(page) > 1) {
                if (itemBeans != null && itemBeans.size() != 0) {
                    mAdapter.addData(itemBeans);
                    mRefreshLayout.finishLoadMore();
                } else {
                    // An empty later page means there are no more entries, so load-more stays off
                    // until the next refresh.
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            // On failure, a later page is rolled back by one, e.g. "3" becomes "2", so the next
            // load-more asks for the same page again.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
                page = (Integer.valueOf(page) - 1) + "";
            }
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vshouyidetail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private String page = "1";
    /**
     * Holds only the most recently parsed page; the rows shown so far are kept in the adapter.
     */
    private List<ShouyiDetailBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();

    /**
     * Binds one ShouyiDetailBean per row from the item_shouyi_detail layout.
     */
    public class QuickAdapter extends BaseQuickAdapter<ShouyiDetailBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_shouyi_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShouyiDetailBean item) {
            // Each amount gets a "USDC" suffix, and the income amount also gets a leading "+".
            helper.setText(R.id.time_shouyitype_tv, item.getCurrentMonth())//月份
                    .setText(R.id.name_money_tv, item.getConsumptionAmount() + "USDC")//转入金额USDC 消费金额
                    .setText(R.id.right_green_money, "+" + item.getIncomeAmount() + "USDC");// 分配金额USDC 差额
        }
    }

}
