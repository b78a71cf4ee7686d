/*
 * Lists the user's orders for a chosen year and month, ten per page, beneath totals for charge and
 * withdraw. initView requests the totals, sets up the list with load-more paging and a year-month
 * wheel popup, and loads page one for the current month. Each page request sends the page number
 * in offset, the page size and the month filter in times. callBacksearchOrder replaces the rows
 * for page one and appends rows for later pages. Confirming a month resets offset to "1" and
 * reloads, and the search icon opens a separate search screen.
 */
package com.galberex.mvp.module.jiedian;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.jiedian.adapter.OrderRecordAdapter;
import com.galberex.mvp.module.jiedian.bean.OrderBean;
import com.galberex.mvp.module.jiedian.nav_fragment.CVOrder;
import com.galberex.mvp.module.jiedian.nav_fragment.PVOrderImpl;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.wheel.WheelView;
import com.galberex.widget.wheelview.DateSelectWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VOrderRecordActivity extends BaseActivity<PVOrderImpl> implements CVOrder.IVVOrder {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the rows; replaceData resets it for page one and addData appends later pages.
     */
    OrderRecordAdapter quickAdapter;

    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_ly)
    View date_ly;

    @BindView(R.id.search)
    ImageView search;

    private PopupWindowFactory mPopupWindow;
    WheelView yearWheel, monthWheel;
    private TextView quxiao_btn_tv, queding_btn_tv;

    /**
     * Month filter sent as times with every page request; set in initView and changed only when
     * the picker is confirmed.
     */
    String time;

    /**
     * One-based page number kept as a string; it starts at "1" and is reduced only when above 1,
     * so it never drops below 1.
     */
    private String offset = "1";

    @BindView(R.id.charge)
    TextView charge;

    @BindView(R.id.withdraw)
    TextView withdraw;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vorder_record;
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
        // The totals are requested before the list is set up; their reply touches only the charge
        // and withdraw views.
        getInfo();

        quickAdapter = new OrderRecordAdapter();

        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                offset = "1";
                getList(offset);
            }
        });
        // Pull-to-refresh is switched off, so the refresh listener above does not run; page resets
        // happen only when a month is confirmed.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Advances the page before requesting it, e.g. "1" becomes "2"; a failed reply
                // steps it back.
                offset = Integer.valueOf(offset) + 1 + "";

                getList(offset);
            }
        });

        View v = getLayoutInflater().inflate(R.layout.popupwindow_date_select, null);
        quxiao_btn_tv = (TextView) v.findViewById(R.id.quxiao_btn_tv);
        queding_btn_tv = (TextView) v.findViewById(R.id.queding_btn_tv);
        yearWheel = (WheelView) v.findViewById(R.id.wheel_year);
        monthWheel = (WheelView) v.findViewById(R.id.wheel_month);
        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        List<String> year_List = new ArrayList<>();
        List<String> month_List = new ArrayList<>();
        Calendar ca = Calendar.getInstance();//获取当前日期
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH) + 1;
        // The first filter is the current year and month, with the month written without a leading
        // zero.
        time = mYear + "-" + mMonth;
        date.setText(time);
        // Years run from the current one down to the loop's lower bound, so index 0 is the current
        // year and the newest year sits first on the wheel.
        for (int i = mYear; i >= 2019; i--) {
            year_List.add(String.valueOf(i));
        }
        // Months are stored as "01" through "12", so a picked month always has two digits.
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                month_List.add("0" + i);
            } else {
                month_List.add(String.valueOf(i));
            }
        }

        DateSelectWheelAdapter year_Adapter = new DateSelectWheelAdapter(this, year_List);
        DateSelectWheelAdapter month_Adapter = new DateSelectWheelAdapter(this, month_List);
        year_Adapter.setTextSize(15);
        month_Adapter.setTextSize(15);
        yearWheel.setViewAdapter(year_Adapter);
        monthWheel.setViewAdapter(month_Adapter);
        // the wheel items are strings, months zero-padded to two digits
        yearWheel.setCurrentItem(year_List.indexOf(String.valueOf(mYear)));
        monthWheel.setCurrentItem(month_List.indexOf(mMonth < 10 ? "0" + mMonth : String.valueOf(mMonth)));
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);

        quxiao_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        queding_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Joins the selected year and month strings with a dash; the same text becomes the
                // new filter on the next line.
                date.setText(year_List.get(yearWheel.getCurrentItem()) + "-" + month_List.get(monthWheel.getCurrentItem()));

                time = year_List.get(yearWheel.getCurrentItem()) + "-" + month_List.get(monthWheel.getCurrentItem());

                mPopupWindow.dismiss();
                // A new month restarts paging at page one, so the reply replaces the rows instead
                // of appending to them.
                offset = "1";
                getList(offset);
            }
        });

        mPopupWindow = new PopupWindowFactory(this, v, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 319), false, 4);

        date_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(date_ly, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        getList(offset);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VOrderSearchActivity.class);
            }
        });

    }


    @Override
    public void createPresenter() {
        mPresenter = new PVOrderImpl(mContext, this);
    }

    /**
     * The parameter shadows the offset field, but every caller passes that field, so the request
     * and the reply handling agree on the page.
     */
    private void getList(String offset) {
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit", "10");
        map.put("times", time);
        map = TestSignUtil.signMap(map);
        mPresenter.searchOrder(map);
    }

    @Override
    public void callBacksearchOrder(int code, JSONObject data, String msg) {
        if (code == 0) {
            List<OrderBean> list = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), OrderBean.class);

            // Branches on the field offset, which holds the page just requested, not on anything
            // in the reply.
            if (Integer.valueOf(offset) == 1) {
                // An empty first page shows the no-data view and turns off load-more; the adapter
                // keeps its old rows but is hidden.
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    notdata_ly.setVisibility(View.GONE);
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset) > 1) {
                // An empty later page ends paging by turning load-more off until a page-one reply
                // with rows turns it back on.
                if (list == null || list.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                }
            }
        } else {
            // offset never falls below 1, so the load-more indicator is always stopped here.
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            // Steps back after a failed later page, e.g. "3" returns to "2", so the next load-more
            // asks for page 3 again.
            if (Integer.valueOf(offset) > 1) {
                offset = Integer.valueOf(offset) - 1 + "";
            }
            // Any failure, on any page, hides the list and shows the no-data view.
            recyclerView.setVisibility(View.INVISIBLE);
            notdata_ly.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Signs an empty map, so the request sends no parameters of its own.
     */
    private void getInfo() {
        Map<String, String> map = new HashMap<>();
        map = TestSignUtil.signMap(map);
        mPresenter.getInfo(map);
    }

    @Override
    public void callBackgetInfo(int code, JSONObject data, String msg) {
        if (code == 0) {
            JSONObject object = data.getJSONObject("data");
            // Both totals are read as strings, formatted by SysUtils.twoNumber and prefixed with a
            // dollar sign.
            charge.setText(("$"+ SysUtils.twoNumber(object.getString("charge"))));
            withdraw.setText("$"+SysUtils.twoNumber(object.getString("withdraw")));
        } else {
            show_Toast(msg);
        }

    }

    /**
     * Not used here; order pages arrive through callBacksearchOrder.
     */
    @Override
    public void callBackgetOrderList(int code, JSONObject data, String msg) {

    }

    /**
     * Left empty; this screen shows no loading state of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
