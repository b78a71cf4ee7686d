/*
 * Shows a market maker's paged buy and sell records in a pull-to-refresh list, with the sold
 * total, balance and bought total above it. A refresh sets pageNum to 1 and a load-more increments
 * it. getBuySoldRecord then signs the query and hands it to the presenter. The presenter answers
 * through calBackBuySoldRecord, which reads the same pageNum to decide whether to replace the rows
 * or append them. onResume starts an autoRefresh, so page 1 is reloaded each time the screen comes
 * back to the foreground. Tapping a row opens VSoldOrderDetailActivity with that record's id.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.SoldBuyBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VSoldOutTradeActivity extends BaseActivity<PVSoldOutTradeImpl> implements CVSoldOutTrade.IVVSoldOutTrade{


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.soldout_btn_llayout)
    LinearLayout soldout_btn_llayout;

    @BindView(R.id.useable_usdc_llayout)
    LinearLayout useable_usdc_llayout;

    @BindView(R.id.buy_into_llayout)
    LinearLayout buy_into_llayout;

    @BindView(R.id.soldout_num)
    TextView soldout_num;

    @BindView(R.id.usable_balance_tv)
    TextView usable_balance_tv;

    @BindView(R.id.buyinto_num)
    TextView buyinto_num;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.soldout_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds only the rows parsed from the latest successful response. It is reassigned in each
     * callback, while the adapter keeps the rows gathered so far.
     */
    private List<SoldBuyBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    private String[] payType={"银行卡","微信","支付宝","PayPal","PayNow","PayTM","QIWI"};
    /**
     * The 1-based page being requested, shared by both listeners and the callback. It changes only
     * just before a request, and a load-more that fails with code 2 steps it back by one. The
     * callback therefore still sees the page that the request was sent for.
     */
    private int pageNum = 1;
    @Override
    public void createPresenter() {
        mPresenter = new PVSoldOutTradeImpl(mContext, this);
    }
    //初始化UI控件
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        //返回
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(soldout_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
        }));
        //useable_usdc_llayout
        addDisposable(RxView.clicks(useable_usdc_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
        }));
        //buy into
        addDisposable(RxView.clicks(buy_into_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
        }));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so the callback replaces the list instead
                // of appending to it.
                pageNum = 1;
                getBuySoldRecord(pageNum + "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request. If the load fails with code 2, the
                // callback decrements it again, so the next pull asks for the same page.
                pageNum++;
                getBuySoldRecord(pageNum + "");
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh shows the refresh header and fires onRefresh, which reloads page 1.
        refreshLayout.autoRefresh();
    }



    //获取做市商买入卖出记录接口
    private void getBuySoldRecord(String pageNum){
        // With no stored token or account the method returns before building the request, so
        // neither the presenter call nor the loading view follows.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> mHashMap = new HashMap<>();
        // The query is fixed at tradeType 2 with pages of 8 rows. pageNum is passed as text
        // because the map holds only strings.
        mHashMap.put("tradeType", "2");
        mHashMap.put("pageSize", "8");
        mHashMap.put("pageNum", pageNum);
        final Map<String, String> finalHeadMap = TestSignUtil.signMap(mHashMap);
        // The presenter receives the map returned by TestSignUtil.signMap, not the raw parameters.
        mPresenter.getBuySoldRecord(finalHeadMap);
        loadingView(true,"");
    }


    /**
     * Code 0 fills the totals and the list. Code 2 stops the running refresh or load-more
     * indicator, and a failed load-more steps the page back. Other codes leave the indicator
     * running.
     */
    @Override
    public void calBackBuySoldRecord(int code, JSONObject response, String msg) {
        // The loading view is hidden for every code, before the code is checked.
        loadingView(false,"");
        if (code == 0) {
            showToast(msg);
            Log.i(TAG,"获取做市商做市商买入卖出记录接口返回的参数--->" + JSONObject.toJSONString(response));
            // The totals are read in different ways. Sellout uses getDoubleValue, balances a boxed
            // Double and buy an Integer, so a missing balances or buy field prints as the text
            // null, while a missing Sellout prints 0.0.
            JSONObject data = response.getJSONObject("data");
            //卖出总量
            soldout_num.setText(data.getDoubleValue("Sellout")+"");
            //余额
            usable_balance_tv.setText(data.getDouble("balances")+"");
            //买入总量
            buyinto_num.setText(data.getInteger("buy")+"");
            //分页数据
            JSONObject pageHelper = data.getJSONObject("pageHelper");
            // The list is serialised and parsed again so that each element becomes a SoldBuyBean.
            // The checks below also accept a null result.
            String jsonArrayStr = JSONArray.toJSONString(pageHelper.getJSONArray("list"));
            itemBeans = JSONObject.parseArray(jsonArrayStr, SoldBuyBean.class);
            // pageNum still holds the requested page, so 1 marks a refresh result and anything
            // higher marks a load-more result.
            if (pageNum == 1) {
                refreshLayout.setEnableLoadMore(true);//防止被上次noMoreData影响
                loadingView(false,"");
                if (itemBeans != null && itemBeans.size() != 0) {
                    llNodata.setVisibility(View.GONE);
                    // replaceData drops the rows of earlier pages. For example, after pages 1 to 3
                    // (24 rows), a refresh that returns 8 rows leaves 8.
                    mAdapter.replaceData(itemBeans);
                    refreshLayout.finishRefresh();
                }else{
                    // An empty first page shows the no-data view and clears the adapter, so old
                    // rows do not stay visible behind it.
                    llNodata.setVisibility(View.VISIBLE);
                    mAdapter.replaceData(new ArrayList<>());
                    refreshLayout.finishRefresh();
                }
            } else if (pageNum > 1) {
                // An empty later page ends paging: the tip is shown and load-more stays disabled
                // until the next page-1 result turns it back on.
                if (itemBeans == null || itemBeans.size() == 0) {
                    refreshLayout.finishLoadMore();
                    show_Toast(getResources().getString(R.string.tip8));
                    refreshLayout.setEnableLoadMore(false);//已经加载完了，设置不能加载更多
                } else {
                    //重要 ： addData（）追加数据
                    mAdapter.addData(itemBeans);
                    refreshLayout.finishLoadMore();
                }
            }
        }else if (code == 2){
            if (pageNum == 1){
                refreshLayout.finishRefresh();
            }else{
                // For example, a failed request for page 3 leaves pageNum at 2, so the next
                // load-more asks for page 3 again.
                pageNum--;
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsoldouttrade;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    //recyclerview
    public class QuickAdapter extends BaseQuickAdapter<SoldBuyBean, BaseViewHolder> {
        public QuickAdapter() {
            // Every row is inflated from the item_waiting_trade layout.
            super(R.layout.item_waiting_trade);
        }
        /**
         * Trade type "1" shows the sold-out label, and any other value, including null, shows the
         * buy-into label. For example, type "1" with unumber 50 gives the sold-out text followed
         * by " 50 USDs".
         */
        @Override
        protected void convert(BaseViewHolder holder, SoldBuyBean item) {
            // The row as the market-maker dashboard draws it: direction and amount, time and money.
            holder.setText(R.id.sold_buy_tv, getResources().getString("1".equals(item.getTrade_type()) ? R.string.sold_out : R.string.buy_into)
                    + " " + item.getUnumber() + " USDs")
                    .setText(R.id.chuli_time_tv, item.getCreate_time())
                    .setText(R.id.jine_money_tv, "¥ " + item.getMoney());
            // The listener is set again on each bind and replaces the previous one. It captures
            // this row's item, so the id sent belongs to the record currently shown.
            holder.setOnClickListener(R.id.sold_buy_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VSoldOutTradeActivity.this, VSoldOrderDetailActivity.class);
                    // VSoldOrderDetailActivity receives the record id under the key "id".
                    intent.putExtra("id",item.getId());
                    startActivity(intent);
                }
            });

        }
    }

}
