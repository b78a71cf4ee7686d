/*
 * Shows a paged list of monthly income records with pull-to-refresh and load-more, along with the
 * withdrawable amount and a button that opens the cash balance screen. initView reads the
 * isSuperPartner and can_cash extras, wires both buttons, requests page 1 and sets up the list and
 * its refresh header. Every request goes through getZhishuShouyiList to the presenter, whose reply
 * arrives in callBackZhishuShouyiList. That callback uses the shared page field to decide whether
 * to replace or append rows, and it steps page back when a load-more fails. Tapping a row opens
 * the detail screen for that month.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.galberex.mvp.module.bean.ShouyiDataBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*直属收益的界面类 */
public class VZhishuShouyiActivity extends BaseActivity<PVZhishuShouyiImpl> implements CVZhishuShouyi.IVVZhishuShouyi {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tikuan_tvbtn)
    TextView tikuan_tvbtn;
    @BindView(R.id.ke_tixian_jine)
    TextView ke_tixian_jine;
    /**
     * Holds only the rows from the latest reply, while the adapter keeps the full list on screen.
     */
    private List<ShouyiDataBean> itemBeans = new ArrayList<>();

    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * The current page number is kept as text because it goes straight into the request map.
     * Load-more raises it before the request and a failed load-more lowers it again, so after any
     * reply it names the last page shown.
     */
    private String page = "1";
    /**
     * Both values come from the launching intent and are passed on unchanged to the cash balance
     * screen; can_cash is also shown as the withdrawable amount.
     */
    private String isSuperPartner, can_cash;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        isSuperPartner = getIntent().getStringExtra("isSuperPartner");
        can_cash = getIntent().getStringExtra("can_cash");
        // throttleFirst drops repeat taps within one second, so a double tap cannot finish twice
        // or open two screens.
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    finish();
                }));
        addDisposable(RxView.clicks(tikuan_tvbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    Intent intent = new Intent(VZhishuShouyiActivity.this, VCashBalanceActivity.class);
                    intent.putExtra("can_cash", can_cash);
                    intent.putExtra("isSuperPartner", isSuperPartner);
                    startActivity(intent);
                }));
        //刚进页面要展示数据
        getZhishuShouyiList(page);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        final WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);//半透明
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        //下拉刷新与加载更多
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = "1";
                getZhishuShouyiList(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises page before the request so the callback sees the page it asked for, e.g.
                // "2" becomes "3".
                int pages = Integer.valueOf(page) + 1;
                page = String.valueOf(pages);
                getZhishuShouyiList(page);
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzhishushouyi;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVZhishuShouyiImpl(mContext, this);
    }


    /*获取我的收益列表信息的接口 */
    private void getZhishuShouyiList(String pageN) {
        // Without a stored account or token nothing is sent and no callback follows.
        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        // Only the page number and a fixed page size of 8 go into the map, which
        // TestSignUtil.signMap turns into the signed map the presenter sends.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageN);//页码
        map.put("pageSize", "8");
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getZhishuShouyiList(signMap);
    }

    /**
     * type 0 means success and any other value means failure; des is not read here.
     */
    @Override
    public void callBackZhishuShouyiList(int type, JSONObject object, String des) {
        if (type == 0) {
            loadingView(false, "");
            Log.i("直属shouyi界面接口返回数据为==", JSONObject.toJSONString(object));
            object.getJSONObject("map");
            // Shows the can_cash extra with a USDC suffix, or just USDC when the extra was absent.
            ke_tixian_jine.setText((can_cash == null ? "" : can_cash) + "USDC");
            // Round-trips the list array through JSON text to get typed beans; itemBeans can be
            // null when the reply has no list.
            itemBeans = JSONArray.parseArray(JSONObject.toJSONString(object.getJSONArray("list")), ShouyiDataBean.class);
            // Page 1 replaces every row and turns load-more back on, since an earlier empty page
            // may have turned it off; e.g. after reaching the end, a pull-to-refresh makes further
            // pages loadable again.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.setEnableLoadMore(true);
                if (itemBeans != null && itemBeans.size() != 0) {
                    mAdapter.replaceData(itemBeans);
                    mRefreshLayout.finishRefresh();
                } else {
                    // An empty first page clears the old rows instead of leaving stale ones on
                    // screen.
                    mAdapter.replaceData(new ArrayList<>());
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(page) > 1) {
                if (itemBeans != null && itemBeans.size() != 0) {
                    mAdapter.addData(itemBeans);
                    mRefreshLayout.finishLoadMore();
                } else {
                    // An empty later page marks the end, so load-more is disabled; page keeps the
                    // empty page's number until the next refresh resets it to 1.
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            // On failure a first-page refresh only stops its indicator, while a failed load-more
            // steps page back, e.g. from 3 to 2, so the next load-more asks for page 3 again.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                page = (Integer.valueOf(page) - 1) + "";
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Binds each ShouyiDataBean to item_zhishu_shouyi; as an inner class it can use the activity's
     * resources and start activities.
     */
    public class QuickAdapter extends BaseQuickAdapter<ShouyiDataBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_zhishu_shouyi);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShouyiDataBean item) {
            helper.setText(R.id.creat_time, item.getDateMonth()+" "+ getResources().getString(R.string.zhangdan))
                    .setText(R.id.total_shouyi, getResources().getString(R.string.zongshouyi) + item.getMonthIncome())//总收益
                    .setText(R.id.shouxufei_tv, getResources().getString(R.string.shouxufei) + item.getPoundage())//手续费
                    .setText(R.id.right_usdc, item.getAmountWithdrawal() + "USDC");
            // Every bind sets a fresh listener that captures this row's item, so a recycled view
            // opens the month it currently shows.
            helper.setOnClickListener(R.id.outside_rellayout_, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VZhishuShouyiActivity.this, VShouyiDetailActivity.class);
                    intent.putExtra("currentMonth", item.getCurrentMonth());
                    startActivity(intent);
                }
            });
        }
    }
}
