/*
 * Shows a monthly credit bill list for one of three month tabs: the current month and the two
 * before it. initTime labels the tabs and picks the month. getCrieditBook sends the month and page
 * number through the presenter, and callBackCrieditBook fills the income and outlay totals and the
 * list. Pull-to-refresh and tab clicks reset to page 1, while load-more asks for the next page and
 * rolls the counter back on failure. QuickAdapter draws each bill with a date header whenever its
 * day differs from the row above, and opens a detail screen on tap.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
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
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements the view side of the CCreditBook contract; the presenter built in createPresenter
 * reports each server result back through callBackCrieditBook.
 */
public class VCreditBookActivity extends BaseActivity<PCreditBookImpl> implements CCreditBook.IVMyBonus {

    @BindView(R.id.imagebtn_back)
    View imagebtnBack;
    @BindView(R.id.month_income_tv)
    TextView month_income_tv;
    @BindView(R.id.month_pay_tv)
    TextView month_pay_tv;
    @BindView(R.id.recyclerView_book)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ly1)
    View ly1;
    @BindView(R.id.ly2)
    View ly2;
    @BindView(R.id.ly3)
    View ly3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * A single adapter instance is reused across months and pages: replaceData swaps in a first
     * page and addData appends later ones.
     */
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Holds only the bills of the latest response, not the whole list, because each callback
     * reassigns it.
     */
    private List<InnerBookBean> listBook = new ArrayList<>(); //交易记录集合
    /**
     * The page number is kept as text so it can go straight into the request map; every arithmetic
     * step parses it with Integer.valueOf and writes the result back as a string, e.g. "2" becomes
     * "3" on load-more.
     */
    private String page = "1"; //页数
    // 默认取当月
    private String time = null;
    private static final int START_YEAR=2019;

    @Override
    public int setContentViewId() {
        return R.layout.activity_creditbook;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // throttleFirst drops further back clicks within one second of the first, so a quick
        // double tap calls finish once; the subscription is handed to addDisposable.
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        // initTime must run before getCrieditBook: it sets time, and without it the request would
        // return early while time is still null.
        initTime();
        getCrieditBook();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.4f);
        mRefreshLayout.setRefreshHeader(header);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, so the callback replaces the list rather
                // than appending to it.
                page = "1";
                getCrieditBook();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before requesting; if the request fails, callBackCrieditBook
                // subtracts one again so the next load-more retries the same page.
                page = (Integer.valueOf(page) + 1) + "";
                getCrieditBook();
            }
        });
    }

    /**
     * Builds the three month tabs from today's date: day1 is now, and day2 and day3 step back one
     * and two months. Calendar clamps the day when the earlier month is shorter, which leaves the
     * yyyy-MM label right, and a January start rolls day2 and day3 into the previous year's
     * December and November. time starts on the current month, matching the first tab.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        Date day1 = calendar.getTime();
        calendar.add(Calendar.MONTH, -1);
        Date day2 = calendar.getTime();
        calendar.add(Calendar.MONTH, -1);
        Date day3 = calendar.getTime();
        // One formatter is shared by the labels and by all three click handlers, which capture it
        // along with day1 to day3.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");

        tv1.setText(formatter.format(day1));
        tv2.setText(formatter.format(day2));
        tv3.setText(formatter.format(day3));
        time = formatter.format(day1);

        // Each tab handler follows the same pattern: set time to its month, give only its own
        // container the highlight background (resource 0 clears the others), bold its label and
        // dim the other two, then reload.
        ly1.setOnClickListener(v -> {
            time = formatter.format(day1);
            ly1.setBackgroundResource(R.drawable.credit_img2);
            ly2.setBackgroundResource(0);
            ly3.setBackgroundResource(0);
            tv1.setTextColor(Color.parseColor("#7D7D7D"));
            tv1.setTypeface(null, Typeface.BOLD);
            tv2.setTextColor(Color.parseColor("#979797"));
            tv2.setTypeface(null, Typeface.NORMAL);
            tv3.setTextColor(Color.parseColor("#979797"));
            tv3.setTypeface(null, Typeface.NORMAL);

            // Resetting to page 1 makes the new month's bills replace the list instead of being
            // appended to the previous month's pages.
            page = "1";
            getCrieditBook();
        });
        ly2.setOnClickListener(v -> {
            time = formatter.format(day2);
            ly1.setBackgroundResource(0);
            ly2.setBackgroundResource(R.drawable.credit_img2);
            ly3.setBackgroundResource(0);
            tv1.setTextColor(Color.parseColor("#979797"));
            tv1.setTypeface(null, Typeface.NORMAL);
            tv2.setTextColor(Color.parseColor("#7D7D7D"));
            tv2.setTypeface(null, Typeface.BOLD);
            tv3.setTextColor(Color.parseColor("#979797"));
            tv3.setTypeface(null, Typeface.NORMAL);
            page = "1";
            getCrieditBook();
        });

        ly3.setOnClickListener(v -> {
            time = formatter.format(day3);
            ly1.setBackgroundResource(0);
            ly2.setBackgroundResource(0);
            ly3.setBackgroundResource(R.drawable.credit_img2);
            tv1.setTextColor(Color.parseColor("#979797"));
            tv1.setTypeface(null, Typeface.NORMAL);
            tv2.setTextColor(Color.parseColor("#979797"));
            tv2.setTypeface(null, Typeface.NORMAL);
            tv3.setTextColor(Color.parseColor("#7D7D7D"));
            tv3.setTypeface(null, Typeface.BOLD);
            page = "1";
            getCrieditBook();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PCreditBookImpl(mContext, this);
    }


    /**
     * Sends the selected month and page, and does nothing while time is empty. The offset key
     * carries the page number, not an item offset, with 10 bills per page; the map goes through
     * TestSignUtil.signMap before reaching the presenter.
     */
    private void getCrieditBook() {
        if (TextUtils.isEmpty(time)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("times", time);
        map.put("offset", page);
        map.put("limit", "10");
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getCrieditBook(signMap);
    }

    /**
     * Code 0 shows the page; any other code ends the refresh or load-more. The mRefreshLayout
     * check skips the UI work once the view bindings have been cleared, because unbind sets every
     * bound field to null.
     */
    @Override
    public void callBackCrieditBook(int code, JSONObject jsonObject, String msg) {
        if (code == 0 && mRefreshLayout != null) {
                // Each response carries the month's income and outlay totals alongside one page of
                // credit_bills; the bills are written back to a JSON string and re-parsed into
                // InnerBookBean objects.
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray books1 = data.getJSONArray("credit_bills");
                String jsonStr = JSONArray.toJSONString(books1);
                listBook = JSONObject.parseArray(jsonStr, InnerBookBean.class);
                // Totals are rewritten from every successful response, including load-more pages.
                month_income_tv.setText(SysUtils.twoNumber(data.getString("income")));
                month_pay_tv.setText(SysUtils.twoNumber(data.getString("disburse")));
                // An empty first page means the month has no bills: the list is hidden, the
                // no-data view is shown and load-more is switched off so the user cannot page past
                // an empty month.
                if (listBook.size() == 0 && (Integer.valueOf(page)) == 1) {
                    mRecyclerView.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                    mRefreshLayout.finishRefresh();
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                    // First page: load-more is switched back on, since an earlier empty month may
                    // have turned it off, and the adapter data is replaced.
                    if ((Integer.valueOf(page)) == 1) {
                        mRefreshLayout.setEnableLoadMore(true);
                        if (null != listBook && listBook.size() != 0) {
                            mAdapter.replaceData(listBook);
                            mRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.replaceData(new ArrayList<InnerBookBean>());
                            mRefreshLayout.finishRefresh();
                        }
                    } else if ((Integer.valueOf(page)) > 1) {
                        if (null != listBook && listBook.size() != 0) {
                            mAdapter.addData(listBook);
                            mRefreshLayout.finishLoadMore();
                        } else {
                            mRefreshLayout.finishLoadMore();
                            mRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                }
        } else if (mRefreshLayout != null) {
                // A failure on page 1 only stops the refresh animation. On a later page the
                // counter is rolled back, e.g. a failed request for page 3 leaves page at "2", so
                // the next load-more asks for 3 again.
                if (Integer.valueOf(page) == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    page = (Integer.valueOf(page) - 1) + "";
                    mRefreshLayout.finishLoadMore();
                }
        }
    }


    /**
     * Draws one bill per row from credit_book_item_layout; as an inner class it can reach the
     * activity's getString, date helpers and startActivity.
     */
    public class QuickAdapter extends BaseQuickAdapter<InnerBookBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.credit_book_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, InnerBookBean item) {
            TextView time_top = helper.getView(R.id.time_top);
            View root = helper.getView(R.id.root);
            // A date header shows above the first row and above each row whose trade day differs
            // from the row before it, so consecutive bills from one day sit under one header; two
            // trades on the same day at different hours share the first one's header.
            if (helper.getLayoutPosition() == 0) {
                time_top.setVisibility(View.VISIBLE);
                time_top.setText(getTime(item.getTrade_time()));
            } else {
                boolean sameDay = sameDay(getData().get(helper.getLayoutPosition()).getTrade_time(), getData().get(helper.getLayoutPosition() - 1).getTrade_time());
                if (sameDay) {
                    time_top.setVisibility(View.GONE);
                } else {
                    time_top.setVisibility(View.VISIBLE);
                    time_top.setText(getTime(item.getTrade_time()));
                }
            }
            // The row time keeps month, day, hour and minute via getTime1.
            helper.setText(R.id.creat_time_tv, getTime1(item.getTrade_time()));
            String money = null;
            String desc = null;
            String tip1 = null;
            // The default color goes with "+" amounts; every listed case that writes a "-" sign
            // switches to the second color, so sign and color match in each case.
            int color = Color.parseColor("#18BC9B");
            // trade_type selects the label, description and sign. Description suffixes differ:
            // some cases append trade_coin, some a fixed USDs, cases 12 to 14 turn trade_coin into
            // a fund name through FundUtils, and 15 and 16 use a string resource.
            switch (item.getTrade_type()) {
                case "1":// 充值
                    tip1 = getString(R.string.recharge);
                    desc = getString(R.string.recharge) + item.getTrade_coin();
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
                case "2": // 提现
                    tip1 = getString(R.string.tixian);
                    desc = getString(R.string.tixian) + item.getTrade_coin();
                    money = "-$" + SysUtils.twoNumber(item.getTrade_amount());
                    color = Color.parseColor("#F06151");
                    break;
                case "3":// 买入
                    tip1 = getString(R.string.buy_into);
                    desc = getString(R.string.buy_into) + "USDs";
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
                case "4": //卖出
                    tip1 = getString(R.string.sold_out);
                    desc = getString(R.string.sold_out) + "USDs";
                    money = "-$" + SysUtils.twoNumber(item.getTrade_amount());
                    color = Color.parseColor("#F06151");
                    break;
                case "5": //转账
                    tip1 = getString(R.string.home_zhuanzhang);
                    desc = getString(R.string.home_zhuanzhang) + "USDs";
                    money = "-$" + SysUtils.twoNumber(item.getTrade_amount());
                    color = Color.parseColor("#F06151");
                    break;
                case "6": // 收款
                    tip1 = getString(R.string.home_shoukuan);
                    desc = getString(R.string.home_shoukuan) + "USDs";
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
                case "7":
                    tip1 = getString(R.string.buy_into);
                    desc = getString(R.string.buy_into) + item.getTrade_coin();
                    money = "-$" + SysUtils.twoNumber(item.getTrade_amount());
                    color = Color.parseColor("#F06151");
                    break;
                case "8":
                    tip1 = getString(R.string.sold_out);
                    desc = getString(R.string.sold_out) +item.getTrade_coin();
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
                case "9":
                    tip1 = getString(R.string.gdmr);
                    desc = getString(R.string.buy_into) + item.getTrade_coin();
                    money = "-$" + SysUtils.twoNumber(item.getTrade_amount());
                    color = Color.parseColor("#F06151");
                    break;
                case "10":
                    tip1 = getString(R.string.gdzy);
                    desc = getString(R.string.sold_out) + item.getTrade_coin();
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
                case "11":
                    tip1 = getString(R.string.gdzs);
                    desc = getString(R.string.sold_out) + item.getTrade_coin();
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
                case "12": // 基金买入
                    tip1 = getString(R.string.buy_into);
                    desc = getString(R.string.buy_into) + FundUtils.getFundNameByFundType(item.getTrade_coin());
                    money = "-$" + SysUtils.twoNumber(item.getTrade_amount());
                    color = Color.parseColor("#F06151");
                    break;
                case "13":
                    tip1 = getString(R.string.buy_into);
                    desc = getString(R.string.buy_into) + FundUtils.getFundNameByFundType(item.getTrade_coin());
                    money = "-$" + SysUtils.twoNumber(item.getTrade_amount());
                    color = Color.parseColor("#F06151");
                    break;
                case "14":
                    tip1 = getString(R.string.sold_out);
                    desc = getString(R.string.sold_out) + FundUtils.getFundNameByFundType(item.getTrade_coin());
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
                case "15":
                    tip1 = getString(R.string.buy_into);
                    desc = getString(R.string.buy_into) + getString(R.string.xmb);
                    money = "-$" + SysUtils.twoNumber(item.getTrade_amount());
                    color = Color.parseColor("#F06151");
                    break;
                case "16":
                    tip1 = getString(R.string.sold_out);
                    desc = getString(R.string.sold_out) + getString(R.string.xmb);
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
                case "17":
                    tip1 = getString(R.string.lucky_bag);
                    desc = getString(R.string.licai_zr) + item.getTrade_coin();
                    money = "+$" + SysUtils.twoNumber(item.getTrade_amount());
                    break;
            }
            helper.setText(R.id.book_type_tv, tip1)
                    .setText(R.id.book_desc_tv, desc)
                    .setText(R.id.book_money_tv, money)
                    .setTextColor(R.id.book_money_tv, color);
            // The listener is attached again on each bind, so a recycled row opens the bill it
            // currently shows, passed as the "bean" extra to VCreditBookDetailActivity.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VCreditBookActivity.this, VCreditBookDetailActivity.class);
                    intent.putExtra("bean", item);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Parses both full timestamps and compares them as yyyy-MM-dd strings, so two times on the
     * same calendar day match whatever their hour.
     */
    private boolean sameDay(String data1, String data2) {
        Date date1 = null;
        try {
            date1 = SysUtils.stringToDate(data1, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date2 = null;
        try {
            date2 = SysUtils.stringToDate(data2, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(date1);
        String format1 = sdf.format(date2);
        if (format.equals(format1)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Builds the day-level text for the group header: the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss
     * trade time.
     */
    private String getTime(String data) {
        Date date = null;
        try {
            date = SysUtils.stringToDate(data, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Builds the row-level text, dropping the year and seconds and keeping MM-dd HH:mm.
     */
    private String getTime1(String data) {
        Date date = null;
        try {
            date = SysUtils.stringToDate(data, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(date);
    }


    /**
     * Gives the same output as getTime1, but parses with its own SimpleDateFormat rather than
     * SysUtils.stringToDate.
     */
    public String time_chg(String str) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
        return sdf1.format(date);
    }
}
