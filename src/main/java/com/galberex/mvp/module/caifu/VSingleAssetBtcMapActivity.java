/*
 * Shows one currency holding in detail: held amount, total value, average price, position share
 * ring, daily and total change, and a price line chart above a sales bar chart. On each resume it
 * asks the presenter for account info and a USDC balance. The account callback fills the views and
 * the chart arrays and redraws both charts, while a period tap fetches that period's series and
 * redraws only the views that depend on the period. A five-second poll fetches the latest price
 * once the holding is known and uses it to revalue the holding. The share, buy and sell buttons
 * pass along fields gathered by these callbacks, so they do nothing until the needed callbacks
 * have run.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.comm.activity.WebViewActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.TimeBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleProgressView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Views get data only through presenter callbacks; each callback treats success code 0 as success
 * and -2 as a lost login that shows the login screen, and any other code changes nothing apart
 * from the refresh ending in callBackAccountInfo.
 */
public class VSingleAssetBtcMapActivity extends BaseActivity<PVSingleAssetBtcMapImpl> implements CVSingleAssetBtcMap.IVVSingleAssetBtcMap {

    /**
     * Disabled in initView and enabled again at the end of callBackAccountInfo, whatever the
     * result code.
     */
    @BindView(R.id.root)
    LinearLayout root;
    //返回
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    //列表
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Taken from the launching intent and parsed with Integer.valueOf into an index for pic_list,
     * currency_name and color_array; a non-numeric value throws in initView.
     */
    private String currencyType;
    /**
     * Sent as the "currency" parameter of the account, period and price requests, and appended to
     * the displayed held amount.
     */
    private String currencyName;
    /**
     * Current chart period key: "day", "week", "mon", "year" or "all". Starts as "day" to match
     * the time button marked selected at start.
     */
    private String time_select = "day";
    //分享按钮
    @BindView(R.id.shared_imagbrn)
    ImageButton shared_imagbrn;
    //官网
    @BindView(R.id.guanwang_rellayout)
    RelativeLayout guanwang_rellayout;
    //推特
    @BindView(R.id.Ethereum_rellayout)
    RelativeLayout Ethereum_rellayout;
    //买入按钮
    @BindView(R.id.buyinto_btc_btn)
    Button buyinto_btc_btn;
    //出售按钮
    @BindView(R.id.soldout_btc_btn)
    Button soldout_btc_btn;
    //--------------基本信息-------------------
    //币种名
    @BindView(R.id.singl_zichan_title)
    TextView singl_zichan_title;
    //币种图标
    @BindView(R.id.center_imageview)
    ImageView center_imageview;
    //推特名字
    @BindView(R.id.twiter_btc_guanwan)
    TextView twiter_btc_guanwan;


    //--------------持有信息-------------------
    //持有币种数量
    @BindView(R.id.balance_zichan)
    TextView balance_zichan;
    //持有币种总价
    @BindView(R.id.holdon_data)
    TextView holdon_data;
    /**
     * Raw "hold" string from account info. Once it is non-empty the price poll starts sending
     * requests, and each polled price is combined with it.
     */
    private String holdondata;
    /**
     * Latest price, first from the intent and then replaced by each poll result; the buy and sell
     * buttons do nothing while it is null.
     */
    private String new_price;
    //转USDS行情
    private String usd_balc;
    /**
     * Result of SysUtils.mul on the held amount and the latest polled price; it replaces the
     * server value in holdon_data after each poll.
     */
    Double new_holdondata;
    /**
     * Server total value ("balanceAssets"), forwarded to the share and sell screens and used to
     * hide the chart block when zero.
     */
    private String balance;
    //平均价格
    @BindView(R.id.pinjun_price)
    TextView pinjun_price;
    //占有仓位百分比
    @BindView(R.id.peizi_percent)
    TextView peizi_percent;
    @BindView(R.id.circle_progress)
    CircleProgressView circle_progress;
    /**
     * Ring percentage as a whole-number string, built in callBackAccountInfo and forwarded to the
     * share screen.
     */
    private String progress_str;
    //最近一天涨跌
    @BindView(R.id.lastday_up)
    TextView lastday_up;
    //总收益
    @BindView(R.id.total_shouyi)
    TextView total_shouyi;
    //最近一个涨跌百分比
    @BindView(R.id.lastday_down_left)
    TextView lastday_down_left;
    //最近一天涨跌金额
    @BindView(R.id.lastday_down_right)
    TextView lastday_down_right;

    //----------持有列表------------
    //列表跟曲线图
    @BindView(R.id.upChart_table_data)
    FrameLayout upChart_table_data;

    //更改曲线币种名字
    @BindView(R.id.lineChart_currency_name)
    TextView lineChart_currency_name;
    //曲线图现价
    @BindView(R.id.lineChart_price)
    TextView lineChart_price;
    //最低值
    @BindView(R.id.lowest_data)
    TextView lowest_data;
    //最高值
    @BindView(R.id.highest_data)
    TextView highest_data;
    //市值
    @BindView(R.id.marketCapUsd)
    TextView marketCapUsd;
    /**
     * Chart header price taken from "minimumValue" of statisticalCharts, shown until a poll result
     * or a marker touch overwrites the header.
     */
    private String currency_price;

    //曲线图
    @BindView(R.id.mLineChart)
    LineChart mLineChart;
    //柱状图
    @BindView(R.id.mBarChart)
    BarChart mBarChart;


    //选择时间段
    @BindView(R.id.recyclerView_anniu)
    RecyclerView mRecyclerView;
    /**
     * This array and the two below are parallel, 16 entries each, and indexed by currencyType, so
     * an entry added to one must go at the same index in all three; index 3, for instance, gives
     * btc_big, "Bitcoin" and "#F59C3D".
     */
    private Integer[] pic_list = {R.mipmap.usdc_big, R.mipmap.eth_big, R.mipmap.umi_big, R.mipmap.btc_big, R.mipmap.bch_big, R.mipmap.ltc_big, R.mipmap.etc_big, R.mipmap.xmr_big, R.mipmap.zec_big, 0, R.mipmap.dash_big, 0, R.mipmap.atom_big, R.mipmap.dcr_big, R.mipmap.rep_big, R.mipmap.zen_big};
    private String[] currency_name = {"0", "Ethereum", "UMICOIN", "Bitcoin", "Bitcoin cash", "Litecoin", "Ethereum Classic", "Monero", "Zcash", "9", "Dash", "11", "Cosmos", "Decred", "Augur", "Horizen"};
    //资产圆形圈颜色
    private String[] color_array = {"0", "#4D4E50", "#0F7C66", "#F59C3D", "#8DC351", "#BEBEBE", "#669073", "#FF6600", "#EFB954", "9", "#2BBDF5", "11", "#303146", "#2DD8A2", "#602453", "#1AB9BE"};


    //时间Adapter
    private QuickAdapter mQuickAdapter;
    /**
     * Period buttons. The second TimeBean field is the selection flag: "1" is selected, "0" is
     * not.
     */
    private List<TimeBean> timeList = new ArrayList<>();
    /**
     * Used for a 30 ms vibration on buy, sell and period taps.
     */
    private Vibrator vibrator;
    /**
     * Chart inputs: linex holds trend labels, liney trend prices, barx the same labels as linex
     * and bary the sales values. Each account or period callback replaces all of them together.
     */
    private String[] liney;
    private String[] linex;
    private String[] barx;
    private String[] bary;
    /**
     * Kept as strings and parsed only when initLineChart sets the left axis range, so both must be
     * set before the line chart is built.
     */
    private String minPrice;
    private String maxPrice;
    //分享
    private String pinjunprice;
    //占有仓位百分比
    private String peizibili;
    //最近一天涨跌
    private String lastdayup;
    //总收益
    private String totalshouyi;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsingleassetbtcmap;
    }

    /**
     * Starts the chart arrays empty rather than null, so chart loops and formatters see a length
     * of zero before the first response.
     */
    public VSingleAssetBtcMapActivity() {
        mQuickAdapter = new QuickAdapter();
        linex = new String[0];
        liney = new String[0];
        barx = new String[0];
        bary = new String[0];
    }

    @Override
    protected void initView() {
        super.initView();
        // Blocks the root until callBackAccountInfo enables it again.
        root.setEnabled(false);
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Intent intent = getIntent();

        currencyType = intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        new_price = intent.getStringExtra("new_price");
        // currencyType must parse to an index from 0 to 15 for these lookups and for the color
        // lookup just below.
        singl_zichan_title.setText(currency_name[Integer.valueOf(currencyType)]);
        center_imageview.setBackgroundResource(pic_list[Integer.valueOf(currencyType)]);

        twiter_btc_guanwan.setText("@BITCOIN");
        //控件颜色
        circle_progress.setProgressCorlor(Color.parseColor(color_array[Integer.valueOf(currencyType)]));


        //资产环形百分比动画效果实现
        circle_progress.setOnAnimProgressListener(new CircleProgressView.OnAnimProgressListener() {
            // The ring reports animation progress here, but nothing is done with the value.
            @Override
            public void valueUpdate(int value) {
            }
        });

        //List数据源
        timeList.add(new TimeBean("1天", "1"));
        // Only the first entry, "1天", carries "1"; these carry "0", matching the initial
        // time_select of "day".
        timeList.add(new TimeBean("1周", "0"));
        timeList.add(new TimeBean("1月", "0"));
        timeList.add(new TimeBean("1年", "0"));
        timeList.add(new TimeBean("所有", "0"));

        // The adapter renders these items, and its click handler changes their selection flags
        // later.
        mQuickAdapter.replaceData(timeList);

        //选择时间段
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Horizontal layout so the five period buttons sit in one row.
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mQuickAdapter);

        // Each button subscription uses throttleFirst, so repeated taps within one second act
        // once; each subscription is registered through addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

        //分享
        addDisposable(RxView.clicks(shared_imagbrn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Apart from currencyType and currencyName, which come from the intent, all of these
            // fields are set only by callBackAccountInfo, so sharing does nothing until account
            // info has loaded once.
            if (currencyType == null) return;
            if (currencyName == null) return;
            if (holdondata == null) return;
            if (balance == null) return;
            if (progress_str == null) return;
            if (pinjunprice == null) return;
            if (peizibili == null) return;
            if (lastdayup == null) return;
            if (totalshouyi == null) return;
            Intent intent2 = new Intent(this, VShardCurrencyTypeActivity.class);
            intent2.putExtra("currencyType", currencyType);
            intent2.putExtra("currencyName", currencyName);
            intent2.putExtra("holdondata", holdondata);
            intent2.putExtra("balance", balance);
            intent2.putExtra("progress_str", progress_str);
            intent2.putExtra("pinjunprice", pinjunprice);
            intent2.putExtra("peizibili", peizibili);
            intent2.putExtra("lastdayup", lastdayup);
            intent2.putExtra("totalshouyi", totalshouyi);
            startActivity(intent2);
        }));

        //买入
        addDisposable(RxView.clicks(buyinto_btc_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // usd_balc is set only by callBackHomeYueData, so buying waits for that balance reply
            // as well as a known price.
            if (new_price == null) return;
            if (usd_balc == null) return;
            Intent intent2 = new Intent(this, VBuyintoEthActivity.class);
            intent2.putExtra("currencyType", currencyType);
            intent2.putExtra("currencyName", currencyName);
            // The buy screen gets the held amount under "balance". The sell screen below gets the
            // same key plus the total value under "balance_usds".
            intent2.putExtra("balance", holdondata);
            //最新价格
            intent2.putExtra("currency_price", new_price);
            //USDS行情
            intent2.putExtra("usd_balc", usd_balc);
            startActivity(intent2);
            // The vibration follows startActivity, so it plays as the next screen opens.
            vibrator.vibrate(30);
        }));

        //出售
        addDisposable(RxView.clicks(soldout_btc_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // This button is hidden by callBackAccountInfo when the holding is zero or less, so a
            // tap here needs a positive holding as well as a price.
            if (new_price == null) return;
            Intent intent2 = new Intent(this, VSoldoutEthActivity.class);
            intent2.putExtra("currencyType", currencyType);
            intent2.putExtra("currencyName", currencyName);
            intent2.putExtra("balance", holdondata);
            intent2.putExtra("balance_usds", balance);
            //最新价格
            intent2.putExtra("currency_price", new_price);
            startActivity(intent2);
            vibrator.vibrate(30);
        }));

        //官网
        addDisposable(RxView.clicks(guanwang_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Both link rows open the web view with the currency's display name from currency_name
            // as the title.
            Intent intent2 = new Intent(this, WebViewActivity.class);
            intent2.putExtra("title", currency_name[Integer.valueOf(currencyType)]);
            intent2.putExtra("url", "https://bitcoin.org");
            startActivity(intent2);
        }));

        //推特
        addDisposable(RxView.clicks(Ethereum_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent2 = new Intent(this, WebViewActivity.class);
            intent2.putExtra("title", currency_name[Integer.valueOf(currencyType)]);
            intent2.putExtra("url", "https://twitter.com/bitcoin");
            startActivity(intent2);
        }));

        // Pull-to-refresh reloads only the account info; callBackAccountInfo calls finishRefresh
        // to end the animation.
        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAccount_info();
            }
        });

        //最新价格查询
        Disposable disposable = Observable.interval(0,5,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.e("VSinglebtc","----------RxJava 定时轮询任务----------");
                        if (!TextUtils.isEmpty(holdondata)) {
                            if (is_front){
                                getNewestPricee();
                            }
                        }
                    }
                });
        // The poll subscription goes straight into mCompositeDisposable, and only if that
        // container exists and has not been disposed; otherwise the subscription is not
        // registered.
        if (mCompositeDisposable != null) {
            if (!mCompositeDisposable.isDisposed()){
                mCompositeDisposable.add(disposable);
            }
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSingleAssetBtcMapImpl(mContext, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so holdings, charts and the USDC balance reload each
        // time; callBackAccountInfo then reloads a non-day period if one was chosen.
        getAccount_info();
        getHomeYueData();
    }

    //获取行情
    private void getHomeYueData() {
        // Without a stored token and account no request is sent. When no language is stored, the
        // system language is looked up first. The request methods below repeat this guard, build a
        // parameter map, sign it with signMap and pass the signed map to the presenter.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> hashMap = new HashMap<>();
        //当前用户下的币种类型
        hashMap.put("currency", "USDC");
        // The signed map is what the presenter receives; the log line below prints the unsigned
        // map.
        Map<String, String> stringMap = TestSignUtil.signMap(hashMap);
        Log.i("封装数据==", JSONObject.toJSONString(hashMap));
        mPresenter.getHomeYueData(stringMap);
    }

    @Override
    public void callBackHomeYueData(int success, JSONObject data, String err_msg) {
        // On success usd_balc is stored only when the response has a "data" key; a missing key
        // leaves the previous value, or null.
        if (success == 0) {
            loadingView(false, "");
            Log.i("首页余额接口数据===", JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                usd_balc = data.getString("data");
            }
        } else if (success == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (circle_progress != null) {
            circle_progress.destroy();
        }
    }

    //-----------------------------------------曲线图-------------------------------------------------
    private void initLineChart() {
        // Rebuilds the whole line chart from linex, liney, minPrice and maxPrice, so all four must
        // be set first; both response callbacks set them just before calling this.
        mLineChart.getDescription().setEnabled(false);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setExtraOffsets(0, 0, 0, 0);

        ArrayList<Entry> values = new ArrayList<Entry>();
        // Loops over linex but reads liney at the same index, so both arrays must have the same
        // length. An empty price is written back into liney as "0" and plotted at zero; for
        // example liney {"10.5", ""} gives points (0, 10.5) and (1, 0).
        for (int i = 0; i < linex.length; i++) {
            if (liney[i].equals("")) {
                liney[i] = "0";
                values.add(new Entry(i, Float.parseFloat(liney[i])));
            } else {
                values.add(new Entry(i, Float.parseFloat(liney[i])));
            }
        }
        XAxis xAxis = mLineChart.getXAxis();
        //显示X轴
        xAxis.setEnabled(true);
        //在曲线图中显示X轴的线
        xAxis.setDrawAxisLine(true);
        //设置在曲线图中显示的网格线
        xAxis.setDrawGridLines(false);
        // Axis labels stay hidden, but the formatter set below is still read back through
        // getValueFormatter by the marker view to find the label of a touched point.
        xAxis.setDrawLabels(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(15f);
        Log.i(TAG,"linex---->"+JSONObject.toJSONString(linex));
        xAxis.setValueFormatter(new MyXFormatter(linex));

        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        set1.setColor(Color.parseColor("#18BC9B"));
        // Cubic bezier smoothing with circles off, so only the line is drawn. A touch shows a
        // vertical green highlight line with no horizontal one.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCircleColor(ColorTemplate.rgb("#18BC9B"));
        set1.setLineWidth(3f);
        set1.setDrawCircles(false);
        set1.setCircleRadius(3f);
        set1.setHighlightEnabled(true);
        set1.setHighlightLineWidth(2f);
        //点击后的高亮线颜色
        set1.setHighLightColor(ColorTemplate.rgb("#18BC9B"));
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setValueTextSize(2f);
        set1.setDrawFilled(false);
        set1.setDrawValues(false);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        //设置y轴网格线
        leftAxis.setDrawGridLines(true);
        //设置数据是否覆盖在网格线之上
        leftAxis.setDrawLimitLinesBehindData(true);
        //y轴最大值增加一定比例，防止改点是曲线的最大点位于顶点
        leftAxis.setSpaceTop(5f);
        //设置网格虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // "day" adds 80 above the maximum, while the other periods pad both ends by 0.05. For
        // example, a minimum of 90 and a maximum of 100 give a day axis from 89.95 to 180 and a
        // week axis from 89.95 to 100.05. Forced label counts are 5 for day, week and month, 4 for
        // year and 3 for all. Any other key leaves the axis range and label count as they were.
        if (time_select == "day") {
            leftAxis.setLabelCount(5, true);
            //设置最大值
            leftAxis.setAxisMaximum(Float.parseFloat(maxPrice) + Float.parseFloat("80"));
            leftAxis.setAxisMinimum(Float.parseFloat(minPrice) - 0.05f);
        } else if (time_select == "week") {
            leftAxis.setLabelCount(5, true);
            leftAxis.setAxisMaximum(Float.parseFloat(maxPrice) + 0.05f);
            leftAxis.setAxisMinimum(Float.parseFloat(minPrice) - 0.05f);
        } else if (time_select == "mon") {
            leftAxis.setLabelCount(5, true);
            leftAxis.setAxisMaximum(Float.parseFloat(maxPrice) + 0.05f);
            leftAxis.setAxisMinimum(Float.parseFloat(minPrice) - 0.05f);
        } else if (time_select == "year") {
            leftAxis.setLabelCount(4, true);
            leftAxis.setAxisMaximum(Float.parseFloat(maxPrice) + 0.05f);
            leftAxis.setAxisMinimum(Float.parseFloat(minPrice) - 0.05f);
        } else if (time_select == "all") {
            leftAxis.setLabelCount(3, true);
            leftAxis.setAxisMaximum(Float.parseFloat(maxPrice) + 0.05f);
            leftAxis.setAxisMinimum(Float.parseFloat(minPrice) - 0.05f);
        }
        leftAxis.setTextSize(2f);
        leftAxis.setDrawZeroLine(false);

        // create a data object with the datasets
        List<ILineDataSet> set = new ArrayList<>();
        set.add(set1);
        LineData data = new LineData(set);
        // Prices would be written as whole dollars by this formatter, but value text is switched
        // off on the data set above.
        data.setValueFormatter(new LineChartIntegerYValueFormatter());
        mLineChart.setTouchEnabled(true);

        mLineChart.setDragDecelerationFrictionCoef(0.9f);
        mLineChart.setDragEnabled(true);
        // Dragging and highlight-per-drag are on while scaling is off, so a finger sweep moves the
        // highlight and the marker along the curve instead of zooming.
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);

        mLineChart.setPinchZoom(true);

        // The marker gets the x-axis formatter so it can show the label that belongs to the
        // touched index.
        DetailsMarkerView mv = new DetailsMarkerView(this, R.layout.linchart_marker_view, xAxis.getValueFormatter());
        mv.setChartView(mLineChart);
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {
            }
        });
        mLineChart.setMarkerView(mv);
        float ratio = (float) linex.length / linex.length;//改变数字->放大缩小倍数
        mLineChart.zoom(ratio, 1, 0, 0);
        // Data is set after the axes, marker and zoom are set up; invalidate redraws, and both 800
        // ms animations replay the curve on every rebuild.
        mLineChart.setData(data);
        mLineChart.invalidate();
        mLineChart.animateX(800);
        mLineChart.animateY(800);
    }

    /**
     * Writes a value as its integer part followed by a dollar sign: 123.9 becomes "123$", because
     * the int cast drops the fraction toward zero.
     */
    public class LineChartIntegerYValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return (int) value + "$";
        }
    }

    //-----------------------------------------柱状图-------------------------------------------------
    private void initBarChart() {
        // Rebuilds the bar chart from bary, with x labels from barx. Bars get x positions 0, 1, 2…
        // like the line points, so bar i lines up under line point i.
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.getDescription().setEnabled(false);
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        // Unlike the line loop, empty strings are not replaced here, so each sales entry must
        // parse as a float.
        for (int i = 0; i < bary.length; i++) {
            BarEntry barEntry = new BarEntry(i, Float.valueOf(bary[i]));
            values.add(barEntry);
        }
        mBarChart.setDragXEnabled(false);    //设置拖动
        mBarChart.setDragYEnabled(false);
        XAxis xAxis = mBarChart.getXAxis();
        //显示X轴
        xAxis.setEnabled(true);
        //在曲线图中显示X轴的线
        xAxis.setDrawAxisLine(true);
        //设置在曲线图中显示的网格线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(6f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(25f);

        Log.i(TAG,"barx---->"+JSONObject.toJSONString(barx));
        MyXFormatter formatter = new MyXFormatter(barx);
        // Asks for one x label slot per label string.
        xAxis.setLabelCount(barx.length);
        xAxis.setValueFormatter(formatter);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setEnabled(false);
        // The hidden left axis still starts at zero, so bar heights are measured from zero and not
        // from the smallest sale.
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);

        BarDataSet set1;
        set1 = new BarDataSet(values, "Data Set");
        // Truncates bar values to integers, e.g. 7.8 becomes "7"; value text is switched off just
        // below.
        IValueFormatter iValueFormatter = new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) (value) + "";
            }
        };
        set1.setValueFormatter(iValueFormatter);
        set1.setDrawValues(false);
        set1.setColors(
                Color.parseColor("#18BC9B")
        );

        BarData data = new BarData(set1);
        mBarChart.setData(data);
        mBarChart.invalidate();
    }

    //---------------------------------------获取基本资产信息-----------------------------------
    private void getAccount_info() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> hashMap = new HashMap<>();
        //当前用户下的币种类型
        hashMap.put("currency", currencyName);
        Map<String, String> stringMap = TestSignUtil.signMap(hashMap);
        mPresenter.getAccount_info(stringMap);

    }


    @Override
    public void callBackAccountInfo(int success, JSONObject data, String err_msg) {
        // On success, data.data is the account object. Its fields and its nested
        // currencyFluctuations and statisticalCharts objects fill the asset views, the share
        // fields and both charts.
        if (success == 0) {
            Log.i("单币种BTC详情接口data返回数据==", JSONObject.toJSONString(data));
            JSONObject account_info = data.getJSONObject("data");

            //------------资产信息--------------------

            //持有数量
            holdondata = account_info.getString("hold");
            // holdondata must be numeric: it is parsed here, in the checks below and in every
            // later price poll.
            balance_zichan.setText(SysUtils.fiveNumber(Double.parseDouble(holdondata)) + currencyName);
            //当持有为零隐藏出售按钮
            if (Double.parseDouble(account_info.getString("hold")) > 0) {
                soldout_btc_btn.setVisibility(View.VISIBLE);
            } else {
                soldout_btc_btn.setVisibility(View.GONE);
            }

            //总价
            balance = account_info.getString("balanceAssets");
            holdon_data.setText("$" + balance);

            //主页图表和列表根据当前币种的数量和总价进行控制
            if (Double.parseDouble(holdondata) <= 0.00 || Double.parseDouble(balance) <= 0.00) {
                upChart_table_data.setVisibility(View.GONE);
            } else {
                upChart_table_data.setVisibility(View.VISIBLE);
            }
            JSONObject currencyFluctuations = account_info.getJSONObject("currencyFluctuations");

            // Kept with its dollar sign because the share screen receives this exact string.
            pinjunprice = (("$" + currencyFluctuations.getString("averagePrice")));
            //平均价格
            pinjun_price.setText(pinjunprice);
            //仓位
            peizibili = (Double.valueOf(currencyFluctuations.getString("proportion")) + "%");
            peizi_percent.setText(peizibili);

            //最近一天涨跌
            lastdayup = (currencyFluctuations.getString("lastDay"));
            // The sign is found with contains("-") and the minus is stripped before the arrow is
            // added: lastDay "-12.5" shows "▼$12.5" in red and "3" shows "▲$3" in green.
            // totalRevenue, percentage and amount below follow the same rule, and lastdayup keeps
            // the signed string for sharing.
            if (lastdayup.contains("-")) {
                lastday_up.setText("▼$" + lastdayup.replace("-", ""));
                lastday_up.setTextColor(Color.parseColor("#DC5843"));
            } else {
                lastday_up.setText("▲$" + lastdayup);
                lastday_up.setTextColor(Color.parseColor("#18BC9B"));
            }

            //总收益
            totalshouyi = (currencyFluctuations.getString("totalRevenue"));
            if (totalshouyi.contains("-")) {
                total_shouyi.setText("▼$" + totalshouyi.replace("-", ""));
                total_shouyi.setTextColor(Color.parseColor("#DC5843"));
            } else {
                total_shouyi.setText("▲$" + totalshouyi);
                total_shouyi.setTextColor(Color.parseColor("#18BC9B"));
            }

            // The percentage is shown without a dollar sign; the amount below gets one.
            String percentage = currencyFluctuations.getString("percentage");
            if (percentage.contains("-")) {
                lastday_down_left.setText("▼" + percentage.replace("-", ""));
                lastday_down_left.setTextColor(Color.parseColor("#DC5843"));
            } else {
                lastday_down_left.setText("▲" + percentage);
                lastday_down_left.setTextColor(Color.parseColor("#18BC9B"));
            }
            String amount = currencyFluctuations.getString("amount");
            if (amount.contains("-")) {
                lastday_down_right.setText("▼$" + amount.replace("-", ""));
                lastday_down_right.setTextColor(Color.parseColor("#DC5843"));
            } else {
                lastday_down_right.setText("▲$" + amount);
                lastday_down_right.setTextColor(Color.parseColor("#18BC9B"));
            }
            lowest_data.setText(("$" + currencyFluctuations.getString("lowestPrice")));
            // Saved for initLineChart, which parses both to set the left axis range.
            minPrice = (currencyFluctuations.getString("lowestPrice"));
            maxPrice = (currencyFluctuations.getString("highestPrice"));
            highest_data.setText(("$" + maxPrice));
            marketCapUsd.setText("$" + currencyFluctuations.getString("marketCapUsd"));

            //----------圆圈环形百分比--------------
            Double proportion = currencyFluctuations.getDouble("proportion");
            // DecimalFormat("0") rounds half-even to a whole number, so 42.6 gives "43" and 42.5
            // gives "42". The same integer becomes progress_str and is animated on the ring over
            // 600 ms.
            DecimalFormat df1 = new DecimalFormat("0");// 格式化小数
            progress_str = "" + Integer.parseInt(df1.format(proportion));
            circle_progress.startAnimProgress(Integer.parseInt(df1.format(proportion)), 600);
            //----------曲线图--------------------
            JSONObject statisticalCharts = account_info.getJSONObject("statisticalCharts");
            //币种名字
            lineChart_currency_name.setText(currency_name[Integer.valueOf(currencyType)]);
            currency_price = statisticalCharts.getString("minimumValue");
            // twoNumber formats the header price with two decimals, e.g. 1234.5 shows as
            // "$1234.50".
            lineChart_price.setText("$" + twoNumber(Double.parseDouble(currency_price)));
            //X轴的数据
            JSONArray trendChartList = statisticalCharts.getJSONArray("trendChartList");
            Log.i("超级伙伴获取到的X轴数据==", JSONObject.toJSONString(trendChartList));
            JSONArray.parseArray(JSONObject.toJSONString(trendChartList));
            List<String> nameList = new ArrayList<String>();
            List<String> valueList = new ArrayList<String>();
            // Each trend item adds one dateTime label and one presentPrice value to the two lists,
            // which stay index-aligned as initLineChart requires.
            for (int i = 0; i < trendChartList.size(); i++) {
                JSONObject jsonObject = trendChartList.getJSONObject(i);
                String dateTime = jsonObject.getString("dateTime");
                String presentPrice = jsonObject.getString("presentPrice");
                nameList.add(dateTime);
                valueList.add(presentPrice);
            }
            linex = nameList.toArray(new String[nameList.size()]);
            liney = valueList.toArray(new String[valueList.size()]);
            Log.i("超级伙伴获取到的X轴数据==", JSONObject.toJSONString(linex));
            initLineChart();
            //-------------柱状图-----------------
            JSONArray salesList = statisticalCharts.getJSONArray("salesList");
            // Bars reuse the trend labels, so bar i shows label linex[i].
            barx = linex;
            // salesList is turned into JSON text and parsed back into a String array of sales
            // values for initBarChart.
            bary = JSONArray.parseArray(JSONObject.toJSONString(salesList)).toArray(new String[]{});
            initBarChart();
            // The account info carries the default period, so a chosen period is loaded again.
            if (!"day".equals(time_select)) {
                getAccount_selectTime(time_select);
            }
        } else if (success == -2) {
            showToast(err_msg);
            toLogin();
        }
        // Runs for every result code, ending any pull-to-refresh and enabling the root.
        mRefreshLayout.finishRefresh();
        root.setEnabled(true);
    }

    /**
     * DecimalFormat "0.00" rounds half-even to two places: 1234.5 gives "1234.50" and 0.125 gives
     * "0.12".
     */
    public static String twoNumber(double number) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(number);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    //------------------------------ 切换时间段----------------------------------
    private void getAccount_selectTime(String timeType) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> hashMap = new HashMap<>();
        //当前用户下的币种类型
        hashMap.put("currency", currencyName);
        // Adds the period key to the same currency parameter used by the account request.
        hashMap.put("period", timeType);
        Map<String, String> stringMap = TestSignUtil.signMap(hashMap);
        mPresenter.getAccount_selectTime(stringMap);
    }

    @Override
    public void callBackAccountSelectTime(int success, JSONObject data, String err_msg) {
        // A period reply refreshes only views that depend on the period: change percentage and
        // amount, lowest and highest price, and both charts. Holdings, average price, the ring and
        // the share fields are left as they are.
        if (success == 0) {
            loadingView(false, "");
            Log.i("单币种详情时间切换接口返回数据==", JSONObject.toJSONString(data));
            JSONObject account_info = data.getJSONObject("data");

            //------------资产信息--------------------
            JSONObject currencyFluctuations = account_info.getJSONObject("currencyFluctuations");
            //最近一个涨跌百分比
            String percentage = currencyFluctuations.getString("percentage");
            if (percentage.contains("-")) {
                lastday_down_left.setText("▼" + percentage.replace("-", ""));
                lastday_down_left.setTextColor(Color.parseColor("#DC5843"));
            } else {
                lastday_down_left.setText("▲" + percentage);
                lastday_down_left.setTextColor(Color.parseColor("#18BC9B"));
            }
            //最近一天涨跌金额
            String amount = currencyFluctuations.getString("amount");
            if (amount.contains("-")) {
                lastday_down_right.setText("▼$" + amount.replace("-", ""));
                lastday_down_right.setTextColor(Color.parseColor("#DC5843"));
            } else {
                lastday_down_right.setText("▲$" + amount);
                lastday_down_right.setTextColor(Color.parseColor("#18BC9B"));
            }
            // Updated before initLineChart so the axis range matches the new series.
            minPrice = (currencyFluctuations.getString("lowestPrice"));
            maxPrice = (currencyFluctuations.getString("highestPrice"));
            lowest_data.setText(("$" + currencyFluctuations.getString("lowestPrice")));
            highest_data.setText(("$" + currencyFluctuations.getString("highestPrice")));

            //----------曲线图--------------------
            JSONObject statisticalCharts = account_info.getJSONObject("statisticalCharts");
            //X轴的数据
            JSONArray trendChartList = statisticalCharts.getJSONArray("trendChartList");
            Log.i("币种详情图表数据==", JSONObject.toJSONString(trendChartList));
            JSONArray.parseArray(JSONObject.toJSONString(trendChartList));
            List<String> nameList = new ArrayList<String>();
            List<String> valueList = new ArrayList<String>();
            for (int i = 0; i < trendChartList.size(); i++) {
                JSONObject jsonObject = trendChartList.getJSONObject(i);
                String dateTime = jsonObject.getString("dateTime");
                String presentPrice = jsonObject.getString("presentPrice");
                nameList.add(dateTime);
                valueList.add(presentPrice);
            }
            linex = nameList.toArray(new String[nameList.size()]);
            liney = valueList.toArray(new String[valueList.size()]);
            Log.i("超级伙伴获取到的X轴数据==", JSONObject.toJSONString(linex));
            initLineChart();
            //-------------柱状图-----------------
            JSONArray salesList = statisticalCharts.getJSONArray("salesList");
            barx = linex;
            bary = JSONArray.parseArray(JSONObject.toJSONString(salesList)).toArray(new String[]{});
            initBarChart();

        } else if (success == -2) {
            loadingView(false, "");
            showToast(err_msg);
            toLogin();
        }
    }

    //----------------最新交易价格----------------------
    private void getNewestPricee() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> hashMap = new HashMap<>();
        //当前用户下的币种类型
        hashMap.put("currency", currencyName);
        Map<String, String> stringMap = TestSignUtil.signMap(hashMap);

        // Called only from the poll, and only after holdondata is known.
        mPresenter.getNewestPricee(stringMap);
    }

    @Override
    public void callBackNewestPrice(int success, JSONObject data, String err_msg) {
        if (success == 0) {
            // is_front is checked again because a reply can arrive after the screen has left the
            // foreground; in that case the price and the holding value stay as they were.
            if (is_front){
                new_price = data.getString("data");
                Log.i("获取财富单币种BTC最新价格接口返回==", JSONObject.toJSONString(data));
                lineChart_price.setText("$" + twoNumber(Double.valueOf(data.getString("data"))));

                // holdondata and the new price are both parsed as doubles; polling starts only
                // after holdondata is non-empty, which lets this parse find a value.
                new_holdondata = SysUtils.mul(Double.parseDouble(holdondata), Double.parseDouble(data.getString("data")));

                holdon_data.setText("$" + SysUtils.twoNumber(new_holdondata));
            }
        } else if (success == -2) {
            showToast(err_msg);
            toLogin();
        }
    }


    /**
     * Renders the period buttons from TimeBean items and handles selection, sharing mQuickAdapter,
     * vibrator and time_select with the activity.
     */
    public class QuickAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_time_btn);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, TimeBean item) {
            viewHolder.setText(R.id.time_textview, item.getTime());
            //首次进来选中1天
            if (item.getIf_select().equals("0")) {
                viewHolder.setBackgroundColor(R.id.time_out_rellayout, Color.parseColor("#18BC9B"));
                viewHolder.setTextColor(R.id.time_textview, Color.parseColor("#FFFFFF"));
            } else if (item.getIf_select().equals("1")) {
                viewHolder.setBackgroundRes(R.id.time_out_rellayout, R.drawable.bg_shape_time_btn);
                viewHolder.setTextColor(R.id.time_textview, Color.parseColor("#18BC9B"));
            }
            viewHolder.setOnClickListener(R.id.time_out_rellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On tap, the tapped row becomes "1" and every other row "0". The tapped label
                    // maps to a period key, that period is requested and the phone vibrates for 30
                    // ms; all rows are then redrawn. A label outside the five keeps the previous
                    // time_select but still sends a request.
                    for (int i = 0; i < mQuickAdapter.getData().size(); i++) {
                        if (i == viewHolder.getPosition()) {
                            mQuickAdapter.getItem(i).setIf_select("1");
                            vibrator.vibrate(30);
                            if (item.getTime().equals("1天")) {
                                time_select = "day";
                            } else if (item.getTime().equals("1周")) {
                                time_select = "week";
                            } else if (item.getTime().equals("1月")) {
                                time_select = "mon";
                            } else if (item.getTime().equals("1年")) {
                                time_select = "year";
                            } else if (item.getTime().equals("所有")) {
                                time_select = "all";
                            }
                            getAccount_selectTime(time_select);
                        } else {
                            mQuickAdapter.getItem(i).setIf_select("0");
                        }
                    }
                    mQuickAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Popup drawn over a touched line point: it shows the point's label and copies the price into
     * the chart header.
     */
    public class DetailsMarkerView extends MarkerView {
        private TextView mTvMonth;
        private TextView mTvChart1;
        private IAxisValueFormatter xAxisValueFormatter;

        public DetailsMarkerView(Context context, int layoutResource, IAxisValueFormatter xAxisValueFormatter) {
            super(context, layoutResource);

            mTvMonth = (TextView) findViewById(R.id.tv_chart_month);
            mTvChart1 = (TextView) findViewById(R.id.tv_chart_price);

            this.xAxisValueFormatter = xAxisValueFormatter;
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            super.refreshContent(e, highlight);
            try {

                // A zero price shows "no data.." and leaves the header alone. Otherwise the header
                // takes the touched price and the popup shows the first 16 characters of the x
                // label; a label shorter than 16 characters throws, the catch below logs it, and
                // the popup text stays as before.
                if (e.getY() == 0) {
                    mTvChart1.setText("no data..");
                } else {
                    lineChart_price.setText(concat(e.getY(), "$"));
                    String mTvMonth1 = xAxisValueFormatter.getFormattedValue(e.getX(), null);
                    String time_date = mTvMonth1.substring(0, 16);
                    mTvChart1.setText(time_date);
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Centres the popup horizontally above the point: a 200 by 80 view gets an offset of
            // (-100, -80).
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }

        public String concat(float price, String unit) {
            // new BigDecimal(float) keeps the exact binary value, which is then rounded half-up to
            // two places, so 123.456f gives "$123.46".
            BigDecimal bigDecimal = new BigDecimal(price);
            BigDecimal bigDecimalY = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return unit + bigDecimalY.toPlainString();
        }
    }

    /**
     * Turns an axis position into a label from the array it was built with; the line chart and the
     * marker use it for linex, the bar chart for barx.
     */
    public class MyXFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public MyXFormatter(String[] values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            return mValues[(int) (value % mValues.length)];
        }
    }
}
