/*
 * Shows a reserve-asset summary page: total value, change with an up/down arrow, a trend chart, a
 * pie of allocation shares, an update time and per-currency address lists. initView wires the
 * views and starts a 5-second timer that, while is_front is set, asks the presenter for detail
 * data; the presenter answers through callBackgetDetail, which parses the payload into a
 * ZiChanTransBean and fills every widget. onResume separately queries a status whose callback
 * decides where a tap on rengou_ly leads. The four adapters are created with the fragment and
 * attached in initView, so refreshes only replace their data.
 */
package com.galberex.comm.activity.zichanfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.comm.bean.ZiChanTransBean;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.mvp.module.wallet_home.rengou.VRengouMessageActivity;
import com.galberex.mvp.module.wallet_home.subscription.SubscriptionActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.PieEntry;
import com.galberex.widget.PieView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xclcharts.view.AreaChartView_Zichan;

/**
 * Fragment side of the CVZiChanPlan contract; mPresenter is inherited from BaseFragment and
 * assigned in createPresenter.
 */
public class VZiChanPlanFragment extends BaseFragment<PVZiChanPlanImpl> implements CVZiChanPlan.IVVZiChanPlan {

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.up_down)
    ImageView up_down;

    @BindView(R.id.mLineChart)
    AreaChartView_Zichan mLineChart;
    @BindView(R.id.view)
    MyView view;

    @BindView(R.id.pc_pieChart)
    PieView pieChart;

    @BindView(R.id.total_prop)
    TextView total_prop;

    @BindView(R.id.zhangdie)
    TextView zhangdie;
    @BindView(R.id.btc_tv)
    TextView btc_tv;
    @BindView(R.id.eth_tv)
    TextView eth_tv;
    @BindView(R.id.bnb_tv)
    TextView bnb_tv;
    @BindView(R.id.update_time)
    TextView update_time;

    /**
     * 美元、比特币、以太币、币安币各币种的页面展示
     */
    @BindView(R.id.usds_amount)
    TextView usds_amount;
    @BindView(R.id.btc_amount)
    TextView btc_amount;
    @BindView(R.id.eth_amount)
    TextView eth_amount;
    @BindView(R.id.bnb_amount)
    TextView bnb_amount;

    @BindView(R.id.usd_ly)
    View usd_ly;
    @BindView(R.id.btc_ly)
    View btc_ly;
    @BindView(R.id.eth_ly)
    View eth_ly;
    @BindView(R.id.bnb_ly)
    View bnb_ly;

    @BindView(R.id.ly_1)
    View ly_1;
    @BindView(R.id.ly_2)
    View ly_2;
    @BindView(R.id.ly_3)
    View ly_3;
    @BindView(R.id.rengou_ly)
    View rengou_ly;

    @BindView(R.id.pull_view)
    View pull_view;

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static VZiChanPlanFragment newInstance() {
        VZiChanPlanFragment fragment = new VZiChanPlanFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Hiding uses INVISIBLE, so pull_view keeps its layout space. The null check covers calls made
     * before the views are bound or after unbind has set the field back to null.
     */
    public void setPullImg(boolean type) {
        if (pull_view != null) {
            if (type) {
                pull_view.setVisibility(View.VISIBLE);
            } else {
                pull_view.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_zi_chan_plan;
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(getActivity());
        // The back button closes nothing here; it posts ZICHAN_VIEWPAGER_SCORLLTO1 on the RxBus
        // with no payload and leaves the response to that event's subscribers.
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.ZICHAN_VIEWPAGER_SCORLLTO1, null));
            }
        });
        scrollview.setNestedScrollingEnabled(false);
        /***
         * 将数据设置给各币种Recyclerview
         */
        LinearLayoutManager m1 = new LinearLayoutManager(getActivity());
        m1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager m2 = new LinearLayoutManager(getActivity());
        m2.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager m3 = new LinearLayoutManager(getActivity());
        m3.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager m4 = new LinearLayoutManager(getActivity());
        m4.setOrientation(LinearLayoutManager.VERTICAL);
        // Each list gets its own layout manager, since a LinearLayoutManager can be attached to
        // only one RecyclerView.
        url_list_usds.setLayoutManager(m1);
        url_list_btc.setLayoutManager(m2);
        url_list_eth.setLayoutManager(m3);
        url_list_bnb.setLayoutManager(m4);
        // The adapters start empty; callBackgetDetail fills them with replaceData.
        url_list_usds.setAdapter(quickAdapter_usDs);
        url_list_btc.setAdapter(quickAdapter_btc);
        url_list_eth.setAdapter(quickAdapter_eth);
        url_list_bnb.setAdapter(quickAdapter_bnb);
        // Initial tap target used until the status query answers; callBackgetRengou_Status then
        // replaces this listener.
        rengou_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VRengouMessageActivity.class);
            }
        });
        // interval(0, 5, SECONDS) fires at once and then every 5 seconds; ticks come from the io
        // scheduler but are observed on the main thread, so getDetail and the UI updates that
        // follow start there. A tick while is_front is false is skipped, not queued.
        Disposable disposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        if (is_front) {
                            getDetail();
                        }
                    }
                });
        // The subscription is added to the shared composite only when that composite exists and is
        // not yet disposed, so disposing the composite is what stops the polling.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void onResume() {
        // Re-queries the status on every resume, so the rengou_ly destination follows the latest
        // answer.
        super.onResume();
        getRengou_status();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVZiChanPlanImpl(mContext, this);
    }

    /**
     * One adapter per currency list; they live as long as the fragment instance, not as long as
     * its view.
     */
    QuickAdapter_USDs quickAdapter_usDs = new QuickAdapter_USDs();
    QuickAdapter_BTC quickAdapter_btc = new QuickAdapter_BTC();
    QuickAdapter_ETH quickAdapter_eth = new QuickAdapter_ETH();
    QuickAdapter_BNB quickAdapter_bnb = new QuickAdapter_BNB();

    @BindView(R.id.url_list_usds)
    RecyclerView url_list_usds;
    @BindView(R.id.url_list_btc)
    RecyclerView url_list_btc;
    @BindView(R.id.url_list_eth)
    RecyclerView url_list_eth;
    @BindView(R.id.url_list_bnb)
    RecyclerView url_list_bnb;

    /**
     * The request carries only what TestSignUtil.signMap puts into an empty map; the result comes
     * back through callBackgetDetail.
     */
    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map = TestSignUtil.signMap(map);
        mPresenter.getDetail(map);
    }

    /**
     * Only code 0 is handled; any other code leaves every widget as it was. is_front is checked
     * again because the answer can arrive after polling has paused.
     */
    @Override
    public void callBackgetDetail(int code, JSONObject data, String msg) {
        if (code == 0) {
            if (is_front) {
                // The inner data object is written back to a JSON string and parsed into
                // ZiChanTransBean, so field mapping follows that bean's declarations.
                ZiChanTransBean bean = JSON.parseObject(JSON.toJSONString(data.getJSONObject("data")), ZiChanTransBean.class);
                /***
                 * 显示总资产
                 */
                total_prop.setText("$" + SysUtils.twoNumber(bean.getTotal_currency_amount()));
                // Both amount and percentage have every minus sign removed before formatting, so
                // the text is always unsigned and the arrow carries the direction;
                // rise_fall_forehead "-12.5" becomes "12.5" in the text and selects the down arrow
                // below.
                zhangdie.setText("$" + SysUtils.twoNumber(bean.getRise_fall_forehead().replace("-", "")) + "(" + SysUtils.twoNumber(bean.getChange_percent().replace("-", ""))
                        + "%)");
                /***
                 * 涨跌
                 */
                if (!bean.getRise_fall_forehead().contains("-")) {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_up_white));
                } else {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_down_white));
                }
                /***
                 * 显示走势图
                 */
                List<String> list = new ArrayList<>();
                List<Double> list1 = new ArrayList<>();
                // Builds two parallel lists, time labels and amounts, index by index; a
                // reserve_amount that is not a number makes Double.parseDouble throw and ends the
                // whole update at this point.
                for (int i = 0; i < bean.getReserve_amount_list().size(); i++) {
                    String time = SysUtils.formatDateTime_(bean.getReserve_amount_list().get(i).getTimes());
                    Double amount = Double.parseDouble(bean.getReserve_amount_list().get(i).getReserve_amount());
                    list.add(time);
                    list1.add(amount);
                }
                /***
                 * 设置折线图中的数据
                 */
                if (list.size() != 0 && list1.size() != 0) {
                    view.init_Data_Zichan(list, list1);
                }
                mLineChart.init(list, list1);

                /***
                 * 显示饼状图
                 */
                initPieChart(bean.getAllocation_proportion_list());
                // These run after initPieChart has handed the chart its new entries.
                pieChart.setmShowLine(false);
                pieChart.update();
                /***
                 * 显示更新时间
                 */
                update_time.setText("（" + bean.getTims() + "更新）");
                /***
                 * 设置各币种的明细导航
                 */
                for (ZiChanTransBean.Rreserve_assets_address_list address_list : bean.getReserve_assets_address_list()) {
                    // USDC differs from the other three: its total is written even when its
                    // address list is empty, and it is formatted with twoNumber straight from the
                    // string.
                    if ("USDC".equals(address_list.getCurrency())) {
                        usds_amount.setText(SysUtils.twoNumber(address_list.getTotal_balance()));
                        if (address_list.getAddress_list().size() != 0) {
                            quickAdapter_usDs.replaceData(address_list.getAddress_list());
                            usd_ly.setVisibility(View.VISIBLE);
                        }
                    }
                    if ("BTC".equals(address_list.getCurrency())) {
                        if (address_list.getAddress_list().size() != 0) {
                            btc_ly.setVisibility(View.VISIBLE);
                            // The BTC total is parsed to a double and shown with fiveNumber, while
                            // ETH and BNB below use threeNumber on the raw string.
                            btc_amount.setText(SysUtils.fiveNumber(Double.parseDouble(address_list.getTotal_balance())));
                            quickAdapter_btc.replaceData(address_list.getAddress_list());
                        }

                    }
                    if ("ETH".equals(address_list.getCurrency())) {
                        if (address_list.getAddress_list().size() != 0) {
                            eth_ly.setVisibility(View.VISIBLE);
                            eth_amount.setText(SysUtils.threeNumber(address_list.getTotal_balance()));
                            quickAdapter_eth.replaceData(address_list.getAddress_list());
                        }

                    }
                    if ("BNB".equals(address_list.getCurrency())) {
                        if (address_list.getAddress_list().size() != 0) {
                            bnb_ly.setVisibility(View.VISIBLE);
                            bnb_amount.setText(SysUtils.threeNumber(address_list.getTotal_balance()));
                            quickAdapter_bnb.replaceData(address_list.getAddress_list());
                        }

                    }
                }
            }
        }

    }

    /**
     * Same signed empty map as getDetail; the answer arrives in callBackgetRengou_Status.
     */
    private void getRengou_status() {
        Map<String, String> map = new HashMap<>();
        map = TestSignUtil.signMap(map);
        mPresenter.getRengou_Status(map);
    }

    /**
     * A data value other than exactly "1", including a missing one, routes the tap to
     * SubscriptionActivity; on any code other than 0 the earlier listener stays in place.
     */
    @Override
    public void callBackgetRengou_Status(int code, JSONObject data, String msg) {
        if (code == 0) {

            /***
             * "1" 打开认购信息页，否则打开认购页
             */
            if ("1".equals(data.getString("data"))) {
                rengou_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(VRengouMessageActivity.class);
                    }
                });
            } else {
                rengou_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SubscriptionActivity.start(mContext);
                    }
                });
            }
        }
    }

    /**
     * 饼图
     */
    private void initPieChart(ArrayList<ZiChanTransBean.Allocation_map> pieData) {
        int btc = 0;
        int eth = 0;
        int bnb = 0;
        for (ZiChanTransBean.Allocation_map pieBen : pieData) {
            if ("BTC".equals(pieBen.getCurrency())) {
                ly_1.setVisibility(View.VISIBLE);
                btc = (int) Double.parseDouble(pieBen.getProportion());
                btc_tv.setText("BTC：" + pieBen.getProportion() + "%");
            }
            if ("ETH".equals(pieBen.getCurrency())) {
                ly_2.setVisibility(View.VISIBLE);
                eth = (int) Double.parseDouble(pieBen.getProportion());
                eth_tv.setText("ETH：" + pieBen.getProportion() + "%");
            }
            if ("BNB".equals(pieBen.getCurrency())) {
                ly_3.setVisibility(View.VISIBLE);
                bnb = (int) Double.parseDouble(pieBen.getProportion());
                bnb_tv.setText("BNB：" + pieBen.getProportion() + "%");
            }
        }
        // Slices are added in fixed BTC, ETH, BNB order with empty labels and per-currency
        // colours, whatever the order of pieData.
        ArrayList<PieEntry> data1 = new ArrayList<>();
        if (btc > 0) {
            data1.add(new PieEntry("", btc, ContextCompat.getColor(mContext, R.color.btc_color)));
        }
        if (eth > 0) {
            data1.add(new PieEntry("", eth, ContextCompat.getColor(mContext, R.color.eth_color)));
        }
        if (bnb > 0) {
            data1.add(new PieEntry("", bnb, ContextCompat.getColor(mContext, R.color.bnb_color)));
        }
        pieChart.setData(data1, "");
    }

    /**
     * Neither request shows a loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Binds one address string per row into R.id.url; the four adapters differ only in their item
     * layout.
     */
    public class QuickAdapter_USDs extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapter_USDs() {
            super(R.layout.zichan_prop_url_usds_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.url, s);
        }
    }

    /**
     * Same binding as QuickAdapter_USDs, with the BTC item layout.
     */
    public class QuickAdapter_BTC extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapter_BTC() {
            super(R.layout.zichan_prop_url_btc_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.url, s);
        }
    }

    /**
     * Same binding as QuickAdapter_USDs, with the ETH item layout.
     */
    public class QuickAdapter_ETH extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapter_ETH() {
            super(R.layout.zichan_prop_url_eth_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.url, s);
        }
    }

    /**
     * Same binding as QuickAdapter_USDs, with the BNB item layout.
     */
    public class QuickAdapter_BNB extends BaseQuickAdapter<String, BaseViewHolder> {
        public QuickAdapter_BNB() {
            super(R.layout.zichan_prop_url_bnb_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.url, s);
        }
    }

}
