/*
 * Shows one coin's detail screen: a live price, a price chart whose period can be switched, the
 * user's holdings, buy and sell buttons, and a static about section chosen by coin code. The coin
 * code arrives as an Intent extra and goes into every signed request. Requests are sent from
 * initView, onResume, the period grid, pull to refresh and a three-second poll, and each reply
 * comes back on a matching callBack method that updates the views. time_select holds the selected
 * period: the grid adapter writes it, and the chart and price requests read it. Replies also fill
 * amount and balance, which the sell button forwards, and a code of -2 from the chart or price
 * reply sends the user to login.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.CurrencyBean;
import com.galberex.mvp.bean.TimeBean;
import com.galberex.mvp.module.caifu.VBuyintoEthActivity;
import com.galberex.mvp.module.caifu.VSoldoutEthActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VBtcPropertyActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.yy.mobile.rollingtextview.RollingTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xclcharts.view.AreaChartView;

/**
 * Acts as the view side of CSingleAsset.IVVSingleAsset. Each get method builds a map, signs it
 * with TestSignUtil.signMap and hands it to PVSingleAssetImpl. The answer comes back on the
 * matching callBack method with a result code, the JSON body and a message, and code 0 is the
 * success branch in every callback that reads data.
 */
public class VSingleAssetActivity extends BaseActivity<PVSingleAssetImpl> implements CSingleAsset.IVVSingleAsset {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.singl_zichan_title)
    TextView singl_zichan_title;
    @BindView(R.id.cur_to)
    LinearLayout cur_to;
    @BindView(R.id.circle_progress)
    ImageView circle_progress;
    @BindView(R.id.cury_name)
    TextView cury_name;
    @BindView(R.id.cur_name)
    TextView cur_name;
    @BindView(R.id.recyclerView_anniu)
    GridView gridView;
    @BindView(R.id.about_currency_title)
    TextView about_currency_title;
    @BindView(R.id.about_currency_cotent)
    TextView about_currency_cotent;
    @BindView(R.id.url1)
    TextView url1;
    @BindView(R.id.url2)
    TextView url2;
    @BindView(R.id.url3)
    TextView url3;
    @BindView(R.id.all1)
    TextView all1;
    @BindView(R.id.all2)
    TextView all2;
    @BindView(R.id.currency_name_twiter_tv)
    TextView currency_name_twiter_tv;
    @BindView(R.id.root)
    View root;
    /**
     * Drawn through init_Chart from each chart reply with code 0, and emptied with clearData when
     * that reply has no points. Its inner chart from getChart is also handed to the overlay view
     * so both show the same series.
     */
    @BindView(R.id.mLineChart)
    AreaChartView mLineChart;       //图表
    @BindView(R.id.buyinto_btc_btn)
    Button buyinto_btc_btn;
    @BindView(R.id.soldout_btc_btn)
    Button soldout_btc_btn;
    @BindView(R.id.today)
    TextView today;
    /**
     * Shows the latest price as a dollar string set by callBackNewestPrice; initView looks it up
     * again by id and gives it a 200 ms animation duration.
     */
    @BindView(R.id.holdon_data)
    RollingTextView holdon_data;      //价格
    @BindView(R.id.total)
    TextView total;      //总共多少BTC
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Visible only while the day period is selected, because only then does
     * callBackAccountSelectTime fill the one-hour change row; other periods set it to GONE.
     */
    @BindView(R.id.hour_data)
    View hour_data;      //一小时涨跌

    @BindView(R.id.up_down)
    ImageView up_down;
    @BindView(R.id.zhangdie)
    TextView zhangdie;      //一天涨跌
    @BindView(R.id.up_down_day)
    ImageView up_down_day;
    @BindView(R.id.zhangdie_day)
    TextView zhangdie_day;      //一小时涨跌

    @BindView(R.id.price)
    TextView price;      //BTC价值
    @BindView(R.id.num)
    TextView num;      //BTC数量

    /**
     * Overlay over the chart. Each chart reply with points makes it visible and gives it the same
     * x and y lists, the direction and the period flag; a reply with no points hides it.
     */
    @BindView(R.id.view)
    MyView view;          //凌空图标

    /**
     * Created once in initView, where the null check keeps a second call from replacing it, and
     * notified after each period tap so the grid repaints the selection.
     */
    private QuickAdapter mQuickAdapter;                                 //新版时间切换
    /**
     * Gives a 30 ms pulse after buy and sell taps and after a period tap.
     */
    private Vibrator vibrator;
    /**
     * Current chart period code: day, week, mon, year or all. The period grid writes it; pull to
     * refresh, the poll and getNewestPricee read it; callBackAccountSelectTime checks it for day
     * to show the hourly row and to set the chart's day flag.
     */
    private String time_select = "day";
    /**
     * Five period entries in grid order. The second field is the selection flag, "1" for the
     * chosen entry and "0" for the others, and initView marks the first entry so it matches the
     * initial day period.
     */
    private List<TimeBean> timeList = new ArrayList<>();                    //新版时间切换

    private String currencyType;//币种id
    private String currencyName;//币种名称
    private String index;
    private String new_price;
    /**
     * Raw day-change string from the last successful chart reply, kept unformatted. The sell
     * button forwards it as an extra, so it is null until a chart reply succeeds.
     */
    private String amount;
    private String percentage;
    /**
     * Held-quantity string from callBackgetBtcHoldNum, parsed with Double.valueOf for the quantity
     * label.
     */
    private String hold;
    private String minPrice;
    private String maxPrice;
    private String lastDay;
    private String totalRevenue;
    private String marketCapUsd;
    /**
     * Balance number from the holdings reply. The sell screen receives it, and it is null until
     * that reply succeeds.
     */
    private String balance;
    /**
     * Dollar value of the holding from the same reply, shown in the price label.
     */
    private String balanceAssets;
    private String usd_balc;
    /**
     * Replaced in initView by CryptUtils.getCurrencyBeans(). A tap on cur_to indexes into it to
     * pick the bean whose colour and names go to the property screen.
     */
    private List<CurrencyBean> currencyBeans = new ArrayList<>();
    private final Handler handler = new Handler();
    Double new_holdondata;

    /**
     * Builds the presenter with this activity as its view, so replies arrive on the callBack
     * methods below.
     */
    @Override
    public void createPresenter() {
        mPresenter = new PVSingleAssetImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsingle_asset;
    }


    /**
     * Reads the coin from the Intent and fills the static labels and the about section. It then
     * builds the period grid, wires the click, refresh and poll subscriptions, and sends the first
     * chart request for the day period. Price, button state and holdings are requested in
     * onResume, not here.
     */
    @Override
    protected void initView() {
        super.initView();
        root.setEnabled(false);
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Intent intent = getIntent();
        // These extras are read first because every label, the about section and every request
        // below use currencyName. new_price is only passed on to the property screen.
        currencyType = intent.getStringExtra("currencyType");
        currencyName = intent.getStringExtra("currencyName");
        index = intent.getStringExtra("index");
        new_price = intent.getStringExtra("new_price");
        // The title, icon and full-name labels all come from the bean looked up by currencyName,
        // the coin that the requests and the about section use too.
        singl_zichan_title.setText(CryptUtils.findBeanByName(currencyName).getCurrency_fullName());
        circle_progress.setBackgroundResource(CryptUtils.findBeanByName(currencyName).getCurrency_pic());
        cury_name.setText(CryptUtils.findBeanByName(currencyName).getCurrency_fullName());
        cur_name.setText(currencyName);

        currency_name_twiter_tv.setText("@" + CryptUtils.findBeanByName(currencyName).getCurrency_fullName());
        // Must come after currencyName is read, since getAboutInfo switches on that value.
        getAboutInfo();
        //新版时间切换
        timeList.add(new TimeBean("1天", "1"));
        timeList.add(new TimeBean("1周", "0"));
        timeList.add(new TimeBean("1月", "0"));
        timeList.add(new TimeBean("1年", "0"));
        timeList.add(new TimeBean("所有", "0"));
        if (mQuickAdapter == null) {
            mQuickAdapter = new QuickAdapter(this, timeList);
            gridView.setAdapter(mQuickAdapter);
        }
        currencyBeans = CryptUtils.getCurrencyBeans();
        holdon_data = (RollingTextView) findViewById(R.id.holdon_data);
        holdon_data.setAnimationDuration(200L);

        // throttleFirst passes the first click and drops any others for one second, so a double
        // tap finishes the activity only once.
        addDisposable(
                RxView.clicks(imagebtn_back)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> finish())
        );
        // Opens the buy screen with the coin id, code and full name, then vibrates. While
        // callBackButton_Status keeps this button disabled, a tap performs no click, so nothing is
        // emitted.
        addDisposable(
                RxView.clicks(buyinto_btc_btn)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent1 = new Intent(VSingleAssetActivity.this, VBuyintoEthActivity.class);
                            intent1.putExtra("currencyType", currencyType);
                            intent1.putExtra("currencyName", currencyName);
                            intent1.putExtra("currencyName_all", CryptUtils.findBeanByName(currencyName).getCurrency_fullName());
                            startActivity(intent1);
                            vibrator.vibrate(30);
                        })
        );
        // Same extras as the buy stream, plus the balance, the bean's picture resource and amount.
        // balance and amount are still null if the button is tapped before the holdings and chart
        // replies have succeeded.
        addDisposable(
                RxView.clicks(soldout_btc_btn)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent12 = new Intent(VSingleAssetActivity.this, VSoldoutEthActivity.class);
                            intent12.putExtra("currencyType", currencyType);
                            intent12.putExtra("currencyName", currencyName);
                            intent12.putExtra("currencyName_all", CryptUtils.findBeanByName(currencyName).getCurrency_fullName());
                            intent12.putExtra("balance", balance);
                            intent12.putExtra("currency_pic", CryptUtils.findBeanByName(currencyName).getCurrency_pic());
                            intent12.putExtra("amount", amount);
                            startActivity(intent12);
                            vibrator.vibrate(30);
                        })
        );

        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        // Pull to refresh reloads the currently selected period. A time_select outside the five
        // known values sends no request. The header is closed by finishRefresh in
        // getAccount_selectTime when no request is sent, or in callBackAccountSelectTime.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                if (time_select.equals("day")) {
                    getAccount_selectTime(time_select);
                } else if (time_select.equals("week")) {
                    getAccount_selectTime(time_select);
                } else if (time_select.equals("mon")) {
                    getAccount_selectTime(time_select);
                } else if (time_select.equals("year")) {
                    getAccount_selectTime(time_select);
                } else if (time_select.equals("all")) {
                    getAccount_selectTime(time_select);
                }
            }
        });

        //Rxjava 定时轮询
        Disposable disposable = Observable.interval(0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    // accept runs on the main thread because of observeOn. It fires once at once
                    // (initial delay 0) and then every 3 seconds while subscribed, so the request
                    // methods it calls may touch the refresh layout directly.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.e("VSinglebtc", "----------RxJava 定时轮询任务----------");
                        Calendar calendar = Calendar.getInstance();
                        // Nothing is requested while is_front is false; while it is true, every
                        // tick asks for the latest price.
                        if (is_front) {
                            getNewestPricee();
                            // The day chart reloads only in minutes 0, 15, 30 and 45, and together
                            // the two second tests pass only from second 8 on. With 3-second ticks
                            // that gives 17 or 18 reloads in each such minute, for example ticks
                            // at seconds 8, 11, … 59. Other periods are never reloaded by the
                            // poll.
                            if (calendar.get(Calendar.MINUTE) == 0 || calendar.get(Calendar.MINUTE) == 15 || calendar.get(Calendar.MINUTE) == 30 || calendar.get(Calendar.MINUTE) == 45) {
                                if (calendar.get(Calendar.SECOND) >= 5) {
                                    if (calendar.get(Calendar.SECOND) >= 8) {
                                        if (time_select.equals("day")) {
                                            getAccount_selectTime(time_select);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
        // The poll is tracked only when the container exists and is not already disposed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {//在任务容器中添加任务
            mCompositeDisposable.add(disposable);
        }

        // Opens the property screen for this coin with its colour, full and short names, type id,
        // and the price extra received from the caller.
        cur_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coin's own bean, found by its name (the first bean when the name is unknown).
                Integer integer = 0;
                try {
                    integer = Math.max(0, currencyBeans.indexOf(CryptUtils.findBeanByName(currencyName)));
                } catch (Exception e) {
                }
                Intent intent = new Intent(VSingleAssetActivity.this, VBtcPropertyActivity.class);
                // Index 0 is used when the lookup fails, so currencyBeans must hold at least one
                // bean; get runs outside the try.
                intent.putExtra("color", currencyBeans.get(integer).getCurrency_color());
                intent.putExtra("full_name", currencyBeans.get(integer).getCurrency_fullName());
                intent.putExtra("short_name", currencyBeans.get(integer).getCurrency_shortName());
                intent.putExtra("price", new_price);
                intent.putExtra("typ_id", "" + currencyBeans.get(integer).getType_id());
                startActivity(intent);
            }
        });

        // First chart load, while time_select is still day. Later loads come from taps, pull to
        // refresh and the poll.
        getAccount_selectTime(time_select);
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }


    /**
     * Passes the series to AreaChartView.initView: the x labels, the prices, a parallel average
     * list (all zeros when called from callBackAccountSelectTime), the up/down direction and the
     * day-period flag.
     */
    private void init_Chart(List<String> mxValue, List<Double> myValue, List<Double> average, boolean isUp, boolean is_yes) {
        mLineChart.initView(mxValue, myValue, average, isUp, is_yes);
        //设置数据
    }

    /**
     * Same delegation without the day-period flag, through AreaChartView's four-argument initView.
     */
    private void init_Chart(List<String> mxValue, List<Double> myValue, List<Double> average, boolean isUp) {
        mLineChart.initView(mxValue, myValue, average, isUp);
        //设置数据
    }


    /**
     * Runs on every return to the screen, so price, trade-button state and holdings refresh after
     * coming back from the buy or sell screen. The chart is not reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getNewestPricee();
        getButton_status();
        getBtcHoldNum();
    }

    //获取交易状态
    private void getButton_status() {
        // Without a stored token or user account nothing is sent, and the buttons keep their
        // current state.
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

        // This request names the coin under the key currencyName, while the chart, price and
        // holdings requests use the key currency.
        map.put("currencyName", currencyName);

        // The presenter gets the map returned by signMap, not the raw map.
        Map<String, String> resultMap = TestSignUtil.signMap(map);
        mPresenter.getButton_Status(resultMap);
    }

    /**
     * Non-zero codes change nothing, so the buttons keep whatever state they had.
     */
    @Override
    public void callBackButton_Status(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            String buy_rate = jsonObject1.getString("buy_switch");
            // A switch value of "1" greys out and disables the button. Any other value, including
            // null for a missing key, restores the active style and enables it. Buy and sell are
            // judged separately.
            if ("1".equals(buy_rate)) {
                buyinto_btc_btn.setBackgroundResource(R.drawable.btn_gray_25);
                buyinto_btc_btn.setEnabled(false);
            } else {
                buyinto_btc_btn.setBackgroundResource(R.drawable.buy_btn_style);
                buyinto_btc_btn.setEnabled(true);
            }
            String sell_rate = jsonObject1.getString("sell_switch");
            if ("1".equals(sell_rate)) {
                soldout_btc_btn.setBackgroundResource(R.drawable.btn_gray_25);
                soldout_btc_btn.setEnabled(false);
            } else {
                soldout_btc_btn.setBackgroundResource(R.drawable.sold_btn_style);
                soldout_btc_btn.setEnabled(true);
            }
        }
    }


    /**
     * Same token and account precondition as getButton_status. Without it no chart request is
     * sent, and a pending pull-to-refresh is finished at once.
     */
    private void getAccount_selectTime(String time) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            mRefreshLayout.finishRefresh();
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            mRefreshLayout.finishRefresh();
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        // period carries the raw time_select code, for example week after the second grid entry is
        // tapped.
        map.put("currency", currencyName);
        map.put("period", time);

        Map<String, String> resultMap = TestSignUtil.signMap(map);
        mPresenter.getAccount_selectTime(resultMap);
    }

    /**
     * Applies one chart reply in order: the day-change row, the hourly row for the day period,
     * then the chart and overlay. Every branch finishes a pending pull-to-refresh, so the header
     * closes after any reply.
     */
    @Override
    public void callBackAccountSelectTime(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            loadingView(false, "");
            Log.i("单币种详情时间切换接口返回数据==", JSONObject.toJSONString(jsonObject));
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");

            // Kept raw for the sell screen; the label below uses the formatted copy.
            amount = jsonObject1.getString("amount");         //当天涨跌额

            String am_am = SysUtils.twoNumber(jsonObject1.getString("amount"));
            String aplies = SysUtils.twoNumber(jsonObject1.getString("applies"));
            zhangdie.setText(am_am + " " + aplies);

            // Direction is read from a minus sign in the formatted text, and the sign is then
            // removed so the label shows sizes only. If the formatted values are -12.34 and -2.10,
            // the text is $12.34(2.10%) plus the day suffix, with the down colour and icon.
            // Anything without a minus, zero included, gets the up style.
            if (am_am.contains("-")) {
                zhangdie.setText("$" + am_am.replace("-", "") + "(" + aplies.replace("-", "") + "%) 今日");
                zhangdie.setTextColor(Color.parseColor("#F06151"));
                up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_down));
            } else {
                zhangdie.setText("$" + am_am.replace("-", "") + "(" + aplies.replace("-", "") + "%) 今日");
                zhangdie.setTextColor(Color.parseColor("#18BC9B"));
                up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_up));
            }
            // The hourly fields are read only for the day period. The same minus-sign rule picks
            // their colour and icon, and the label ends with the one-hour suffix.
            if ("day".equals(time_select)) {
                hour_data.setVisibility(View.VISIBLE);
                String hourAmount = SysUtils.twoNumber(jsonObject1.getString("hourAmount"));
                String hourApplies = SysUtils.twoNumber(jsonObject1.getString("hourApplies"));

                if (hourAmount.contains("-")) {
                    zhangdie_day.setText("$" + hourAmount.replace("-", "") + "(" + hourApplies.replace("-", "") + "%) 1小时前");
                    zhangdie_day.setTextColor(Color.parseColor("#F06151"));
                    up_down_day.setImageDrawable(getResources().getDrawable(R.drawable.cur_down));
                } else {
                    zhangdie_day.setText("$" + hourAmount.replace("-", "") + "(" + hourApplies.replace("-", "") + "%) 1小时前");
                    zhangdie_day.setTextColor(Color.parseColor("#18BC9B"));
                    up_down_day.setImageDrawable(getResources().getDrawable(R.drawable.cur_up));
                }
            } else {
                hour_data.setVisibility(View.GONE);
            }

            // Each entry needs dateTime and presentPrice. The three lists are filled together, so
            // index i points to the same point in all of them.
            JSONArray jsonArray = jsonObject1.getJSONArray("trendChartList");     //图表数据
            Log.i("币种详情图表数据==", JSONObject.toJSONString(jsonArray));

            List<String> xvalues = new ArrayList<>();
            List<Double> yvalues = new ArrayList<>();
            List<Double> invisable = new ArrayList<>();
            int pere_hour = jsonArray.size() / 40;
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                String dateTime = jsonObject2.getString("dateTime");
                // The price is rounded through SysUtils.fiveNumber and parsed back to a Double for
                // the chart.
                Double presentPrice = Double.valueOf(SysUtils.fiveNumber(jsonObject2.getDouble("presentPrice")));

                // Keeps the part before the first dot, e.g. 10:00:00.0 becomes 10:00:00; a value
                // without a dot is kept whole.
                xvalues.add(dateTime.split("\\.")[0]);
                yvalues.add(presentPrice);
                // The average series holds one zero per point.
                invisable.add(0.0);
            }
            // With points, the chart and the overlay get the same lists. The direction is true
            // unless the day change had a minus sign, and the flag is true only for the day
            // period. With no points, the overlay is hidden and the chart emptied, so an earlier
            // series does not stay on screen.
            if (yvalues.size() != 0) {
                view.setVisibility(View.VISIBLE);
                init_Chart(xvalues, yvalues, invisable, !am_am.contains("-"), "day".equals(time_select));
                view.init_Data(xvalues, yvalues, !am_am.contains("-"), mLineChart.getChart(), "day".equals(time_select));
            } else {
                view.setVisibility(View.GONE);
                mLineChart.clearData();
            }
            mRefreshLayout.finishRefresh();
        } else if (code == -2) {
            mRefreshLayout.finishRefresh();
            loadingView(false, "");
            showToast(message);
            toLogin();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Sends the coin and the current period without the token and account check that the chart and
     * button requests make. The poll, onResume and each period tap call it.
     */
    private void getNewestPricee() {
        Map<String, String> map = new HashMap<>();
        map.put("currency", currencyName);
        map.put("period", time_select);
        Map<String, String> resultMap = TestSignUtil.signMap(map);
        mPresenter.getNewestPricee(resultMap);
    }


    /**
     * On code 0 the data string is parsed as a Double and shown with a dollar sign, but only while
     * is_front is true; a non-numeric value makes Double.valueOf throw NumberFormatException. Code
     * -2 goes to login, and other codes are ignored.
     */
    @Override
    public void callBackNewestPrice(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            String price = jsonObject.getString("data");
            if (is_front) {
                String new_holdondata = SysUtils.twoNumber(Double.valueOf(price).doubleValue());
                holdon_data.setText("$" + new_holdondata);
            }
        } else if (code == -2) {
            showToast(message);
            toLogin();
        }
    }


    //        数字格式化
    public static String twoNumber(double data) {
        // The pattern 0.00 always gives two decimals with no grouping, e.g. 1234.5 gives 1234.50
        // and 0.004 gives 0.00. DecimalFormat rounds half-even by default.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(data);
    }


    /**
     * Grid adapter for the period buttons. It shares the activity's timeList and writes the
     * activity's time_select, so the selection lives in the TimeBean flags, not in the adapter.
     */
    public class QuickAdapter extends BaseAdapter {
        List<TimeBean> timeList;
        private Context mContext;

        public QuickAdapter(Context context, List<TimeBean> list) {
            this.mContext = context;
            this.timeList = list;
        }

        @Override
        public int getCount() {
            // Fixed at 5, matching the five entries initView adds; a shorter list would make
            // getView throw for the missing positions.
            return 5;
        }

        @Override
        public Object getItem(int position) {
            // Returns null; getView reads timeList directly instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates item_time_btn only when no recycled view is offered, and stores the two
            // child views in a ViewHolder tag so recycled cells skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_time_btn, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = (TextView) convertView.findViewById(R.id.time_textview);
                viewHolder.out = convertView.findViewById(R.id.time_out_rellayout);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView.setText(timeList.get(position).getTime());
            // Flag "0" draws the unselected style, and "1" the selected drawable with white text.
            // Any other flag leaves whatever style a recycled view already had.
            if (timeList.get(position).getIf_select().equals("0")) {
                viewHolder.out.setBackgroundColor(Color.parseColor("#ffffff"));
                viewHolder.textView.setTextColor(Color.parseColor("#9B9B9B"));
            } else if (timeList.get(position).getIf_select().equals("1")) {
                viewHolder.out.setBackground(getResources().getDrawable(R.drawable.item_time_style1));
                viewHolder.textView.setTextColor(Color.parseColor("#FFFFFF"));

            }
            // A new listener is set on each bind so that it uses the current position.
            viewHolder.out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks only the tapped entry "1" and every other entry "0", so at most one
                    // period is selected. For the tapped entry, the label is mapped to a period
                    // code and stored in time_select, and the chart and price are both requested
                    // with it. The vibration runs once, at the tapped index.
                    for (int i = 0; i < timeList.size(); i++) {
                        if (i == position) {
                            timeList.get(i).setIf_select("1");
                            vibrator.vibrate(30);
                            // Matching is by label text, so a label outside the five known ones
                            // changes the selection without changing time_select or sending a
                            // request.
                            if (timeList.get(position).getTime().equals("1天")) {
                                time_select = "day";
                                getAccount_selectTime(time_select);
                                getNewestPricee();
                            } else if (timeList.get(position).getTime().equals("1周")) {
                                time_select = "week";
                                getAccount_selectTime(time_select);
                                getNewestPricee();
                            } else if (timeList.get(position).getTime().equals("1月")) {
                                time_select = "mon";
                                getAccount_selectTime(time_select);
                                getNewestPricee();
                            } else if (timeList.get(position).getTime().equals("1年")) {
                                time_select = "year";
                                getAccount_selectTime(time_select);
                                getNewestPricee();
                            } else if (timeList.get(position).getTime().equals("所有")) {
                                time_select = "all";
                                getAccount_selectTime(time_select);
                                getNewestPricee();
                            }
                        } else {
                            timeList.get(i).setIf_select("0");
                        }
                    }
                    // Repaints every cell so the old selection loses its highlight.
                    mQuickAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView textView;
            View out;
        }
    }


    //获取用户资产信息
    @Override
    public void callBackAccountInfo(int code, JSONObject jsonObject, String message) {

    }

    //  获取币种拥有个数和折合美金
    private void getBtcHoldNum() {
        // Asks for the held quantity and its dollar value for this coin; no token check is made
        // before sending.
        Map<String, String> map = new HashMap<>();
        map.put("currency", currencyName);
        Map<String, String> resultMap = TestSignUtil.signMap(map);
        mPresenter.getBtcHoldNum(resultMap);
    }

    /**
     * Stores hold, balance and balanceAssets, then fills the value and quantity labels. The three
     * codes listed show the quantity through fiveNumber and all others through threeNumber,
     * followed by the code. A missing holdAmount or holdNumber makes Double.valueOf throw. Any
     * non-zero code shows the message instead.
     */
    @Override
    public void callBackgetBtcHoldNum(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            hold = jsonObject1.getString("holdNumber");
            balance = jsonObject1.getString("balanceNumber");
            balanceAssets = jsonObject1.getString("holdAmount");
            price.setText("$" + SysUtils.twoNumber(Double.valueOf(balanceAssets)));
            if ("BTC".equals(currencyName) || "ETH".equals(currencyName) || "BCH".equals(currencyName)) {
                num.setText(SysUtils.fiveNumber(Double.valueOf(hold)) + " " + currencyName);
            } else {
                num.setText(SysUtils.threeNumber(Double.valueOf(hold)) + " " + currencyName);
            }
        } else {
            show_Toast(msg);
        }
    }

    /**
     * Fills the three link labels, the two supply labels, the about title and the about text for
     * the coin code, and every case sets all seven views.
     */
    private void getAboutInfo() {
        // A switch on a null String throws NullPointerException, so currencyName must be set. A
        // code with no case leaves all seven views as the layout defines them.
        switch (currencyName) {
            case "BTC"://比特币
                url1.setText("https://bitcoin.org/");
                url2.setText("https://bitcointalk.org/");
                url3.setText("https://blockchain.info/");
                all1.setText("21 M BTC");
                all2.setText("18.692 M BTC");
                about_currency_title.setText(getResources().getString(R.string.about_BitCoin));
                about_currency_cotent.setText(getResources().getString(R.string.about_btc));
                break;
            case "LTC"://莱特币
                url1.setText("https://litecoin.org/");
                url2.setText("https://twitter.com/LitecoinProject");
                url3.setText("http://explorer.litecoin.net/chain/Litecoin");
                all1.setText("84 M LTC");
                all2.setText("66.752 M LTC");
                about_currency_title.setText(getResources().getString(R.string.about_Litecoin));
                about_currency_cotent.setText(getResources().getString(R.string.about_ltc));
                break;
            case "ETH"://以太币
                url1.setText("https://www.ethereum.org/");
                url2.setText("https://twitter.com/ethereum");
                url3.setText("https://etherscan.io/");
                all1.setText("115.627 M ETH");
                all2.setText("115.627 M ETH");
                about_currency_title.setText(getResources().getString(R.string.about_Ethereum));
                about_currency_cotent.setText(getResources().getString(R.string.about_eth));
                break;
            case "BCH"://比特现金
                url1.setText("http://bch.info/");
                url2.setText("https://bitcointalk.org/index.php?topic=2040221.0");
                url3.setText("https://explorer.bitcoin.com/bch");
                all1.setText("21 M BCH");
                all2.setText("18.719 M BCH");
                about_currency_title.setText(getResources().getString(R.string.about_Bitcoin_Cash));
                about_currency_cotent.setText(getResources().getString(R.string.about_bch));
                break;
            case "MKR"://MKR
                url1.setText("https://makerdao.com/");
                url2.setText("https://twitter.com/MakerDAO");
                url3.setText("https://etherscan.io/address/0x9f8f72aa9304c8b593d555f12ef6589cc3a579a2");
                all1.setText("1.006 M MKR");
                all2.setText("995,239 M MKR");
                about_currency_title.setText(getResources().getString(R.string.gy_mkr));
                about_currency_cotent.setText(getResources().getString(R.string.about_mkr));
                break;
            case "LINK"://Chain Link
                url1.setText("https://chain.link/");
                url2.setText("https://twitter.com/chainlink");
                url3.setText("https://etherscan.io/token/0x514910771af9ca656af840dff83e8264ecf986ca");
                all1.setText("1 Bn LINK");
                all2.setText("419.01 M LINK");
                about_currency_title.setText(getResources().getString(R.string.about_chainlink));
                about_currency_cotent.setText(getResources().getString(R.string.about_link));
                break;
            case "ETC"://以太经典
                url1.setText("https://ethereumclassic.org/");
                url2.setText("https://twitter.com/eth_classic");
                url3.setText("https://blockscout.com/etc/mainnet/");
                all1.setText("210.7 M ETC");
                all2.setText("116.313 M ETC");
                about_currency_title.setText(getResources().getString(R.string.gy_etc));
                about_currency_cotent.setText(getResources().getString(R.string.about_etc));
                break;
            case "ZEC"://ZEC
                url1.setText("https://z.cash/");
                url2.setText("https://twitter.com/electriccoinco");
                url3.setText("https://explorer.zcha.in/");
                all1.setText("21 M ZEC");
                all2.setText("11.651 M ZEC");
                about_currency_title.setText(getResources().getString(R.string.gy_zec));
                about_currency_cotent.setText(getResources().getString(R.string.about_zec));
                break;
            case "BSV"://BSV
                url1.setText("https://bitcoinsv.com/");
                url2.setText("https://twitter.com/BitcoinAssn");
                url3.setText("https://blockchair.com/bitcoin-sv");
                all1.setText("21 M BSV");
                all2.setText("18.716 M BSV");
                about_currency_title.setText(getResources().getString(R.string.gy_bsv));
                about_currency_cotent.setText(getResources().getString(R.string.about_bsv));
                break;
            case "XMR"://XMR
                url1.setText("https://www.getmonero.org/");
                url2.setText("https://twitter.com/monero");
                url3.setText("http://moneroblocks.info/");
                all1.setText("17.896 M XMR");
                all2.setText("17.896 M XMR");
                about_currency_title.setText(getResources().getString(R.string.gy_xmr));
                about_currency_cotent.setText(getResources().getString(R.string.about_xmr));
                break;
            case "DASH"://DASH
                url1.setText("https://www.dash.org/");
                url2.setText("https://twitter.com/Dashpay");
                url3.setText("https://explorer.dash.org/");
                all1.setText("18.9M DASH");
                all2.setText("10.099 M DASH");
                about_currency_title.setText(getResources().getString(R.string.about_Dash));
                about_currency_cotent.setText(getResources().getString(R.string.about_dash));
                break;
            case "DCR"://DCR
                url1.setText("https://www.decred.org/");
                url2.setText("https://twitter.com/decredproject");
                url3.setText("https://mainnet.decred.org/");
                all1.setText("21 M DCR");
                all2.setText("12.869 M DCR");
                about_currency_title.setText(getResources().getString(R.string.about_Decred));
                about_currency_cotent.setText(getResources().getString(R.string.about_dcr));
                break;
            case "ZEN"://ZEN
                url1.setText("https://horizen.global/");
                url2.setText("https://twitter.com/horizenglobal");
                url3.setText("https://explorer.zensystem.io/");
                all1.setText("21 M ZEN");
                all2.setText("11.022 M ZEN");
                about_currency_title.setText(getResources().getString(R.string.gy_zen));
                about_currency_cotent.setText(getResources().getString(R.string.about_zen));
                break;
            case "UMI":
                url1.setText("https://wallet.example/");
                url2.setText("https://twitter.com/examplewallet");
                url3.setText("https://etherscan.io/");
                all1.setText("36.5 M UMI");
                all2.setText("21 M UMI");
                about_currency_title.setText(getResources().getString(R.string.gy_umi));
                about_currency_cotent.setText(getResources().getString(R.string.about_umi));
                break;
            case "COMP":
                url1.setText("https://compound.finance/");
                url2.setText("https://twitter.com/compoundfinance");
                url3.setText("https://etherscan.io/token/0xc00e94cb662c3520282e6f5717214004a7f26888");
                all1.setText("10.0 M COMP");
                all2.setText("5.076 M COMP");
                about_currency_title.setText(getResources().getString(R.string.gy_comp));
                about_currency_cotent.setText(getResources().getString(R.string.about_comp));
                break;
            case "AAVE":
                url1.setText("https://aave.com/");
                url2.setText("https://twitter.com/AaveAave");
                url3.setText("https://etherscan.io/token/0x7fc66500c84a76ad7e9c93437bfc5ac33e2ddae9");
                all1.setText("16 M AAVE");
                all2.setText("12.488 M AAVE");
                about_currency_title.setText(getResources().getString(R.string.gy_aave));
                about_currency_cotent.setText(getResources().getString(R.string.about_aave));
                break;
            case "ATOM":
                url1.setText("https://cosmos.network/");
                url2.setText("https://twitter.com/cosmos");
                url3.setText("https://atomscan.com/");
                all1.setText("268.548 M ATOM");
                all2.setText("210.763 M ATOM");
                about_currency_title.setText(getResources().getString(R.string.gy_atom));
                about_currency_cotent.setText(getResources().getString(R.string.about_atom));
                break;
            case "AVAX"://AVAX
                url1.setText("https://www.avalabs.org/");
                url2.setText("https://twitter.com/AvalancheAVAX");
                url3.setText("https://avascan.info/");
                all1.setText("720 M AVAX");
                all2.setText("128.676 M AVAX");
                about_currency_title.setText(getResources().getString(R.string.gy_avax));
                about_currency_cotent.setText(getResources().getString(R.string.about_avax));
                break;
            case "FTT":
                url1.setText("https://ftx.com/");
                url2.setText("https://twitter.com/FTX_Official");
                url3.setText("https://etherscan.io/token/0x50d1c9771902476076ecfc8b2a83ad6b9355a4c9");
                all1.setText("331.218M");
                all2.setText("135.349M");
                about_currency_title.setText(getResources().getString(R.string.gy_ftt));
                about_currency_cotent.setText(getResources().getString(R.string.about_ftt));
                break;
            case "GMT":
                url1.setText("https://www.stepn.com/");
                url2.setText("https://twitter.com/STEPNofficial");
                url3.setText("https://bscscan.com/token/0x3019BF2a2eF8040C242C9a4c5c4BD4C81678b2A1");
                all1.setText("23.016M");
                all2.setText("21.774M");
                about_currency_title.setText(getResources().getString(R.string.gy_gmt));
                about_currency_cotent.setText(getResources().getString(R.string.about_gmt));
                break;
            case "SUSHI":
                url1.setText("https://sushiswap.org/");
                url2.setText("https://twitter.com/sushiswap");
                url3.setText("https://etherscan.io/token/0x6b3595068778dd592e39a122f4f5a5cf09c90fe2");
                all1.setText("250 M SUSHI");
                all2.setText("127.244 M SUSHI");
                about_currency_title.setText(getResources().getString(R.string.gy_sushi));
                about_currency_cotent.setText(getResources().getString(R.string.about_sushi));
                break;
            case "CRV":
                url1.setText("https://www.curve.fi/");
                url2.setText("https://reddit.com/r/CurveDAO");
                url3.setText("https://etherscan.io/token/0xD533a949740bb3306d119CC777fa900bA034cd52");
                all1.setText("39.61 M CRV");
                all2.setText("39.61 M CRV");
                about_currency_title.setText(getResources().getString(R.string.gy_crv));
                about_currency_cotent.setText(getResources().getString(R.string.about_crv));
                break;
            case "BNB":
                url1.setText("https://www.binance.com/");
                url2.setText("https://twitter.com/binance");
                url3.setText("https://explorer.binance.org/");
                all1.setText("170.533 M BNB");
                all2.setText("153.433 M BNB");
                about_currency_title.setText(getResources().getString(R.string.about_Bnb));
                about_currency_cotent.setText(getResources().getString(R.string.about_bnb));
                break;
            case "OKT":
                url1.setText("https://www.okex.com/okexchain");
                url2.setText("https://twitter.com/OKExChain");
                url3.setText("https://www.oklink.com/okexchain");
                all1.setText("41.963 M OKT");
                all2.setText("11.548 M OKT");
                about_currency_title.setText(getResources().getString(R.string.gy_okt));
                about_currency_cotent.setText(getResources().getString(R.string.about_okt));
                break;
            case "HT":
                url1.setText("https://www.hbg.com/");
                url2.setText("https://twitter.com/HuobiGlobal");
                url3.setText("https://etherscan.io/token/0x6f259637dcd74c767781e37bc6133cd6a68aa161");
                all1.setText("500 M HT");
                all2.setText("182.827 M HT");
                about_currency_title.setText(getResources().getString(R.string.gy_ht));
                about_currency_cotent.setText(getResources().getString(R.string.about_ht));
                break;
            case "DOT":
                url1.setText("https://polkadot.network/");
                url2.setText("https://twitter.com/Polkadot");
                url3.setText("http://polkascan.io/");
                all1.setText("1.069 Bn DOT");
                all2.setText("933.339 M DOT");
                about_currency_title.setText(getResources().getString(R.string.gy_dot));
                about_currency_cotent.setText(getResources().getString(R.string.about_dot));
                break;
            case "PERP":
                url1.setText("https://perp.com/");
                url2.setText("https://twitter.com/perpprotocol");
                url3.setText("https://etherscan.io/token/0xbc396689893d065f41bc2c6ecbee5e0085233447");
                all1.setText("150 M PERP");
                all2.setText("74.475 M PERP");
                about_currency_title.setText(getResources().getString(R.string.gy_perp));
                about_currency_cotent.setText(getResources().getString(R.string.about_perp));
                break;
            case "RAD":
                url1.setText("https://radicle.xyz/");
                url2.setText("https://twitter.com/radicle_xyz");
                url3.setText("https://etherscan.io/token/0x31c8eacbffdd875c74b94b077895bd78cf1e64a3");
                all1.setText("99.999 M RAD");
                all2.setText("30,508 M RAD");
                about_currency_title.setText(getResources().getString(R.string.gy_perp));
                about_currency_cotent.setText(getResources().getString(R.string.about_perp));
                break;
            case "FIL":
                url1.setText("https://filecoin.io/");
                url2.setText("https://twitter.com/protocollabs");
                url3.setText("https://filfox.io/");
                all1.setText("242.915M");
                all2.setText("242.915M");
                about_currency_title.setText(getResources().getString(R.string.gy_fil));
                about_currency_cotent.setText(getResources().getString(R.string.about_fil));
                break;
            case "ANT":
                url1.setText("https://aragon.org/");
                url2.setText("https://twitter.com/AragonProject");
                url3.setText("https://etherscan.io/token/0xa117000000f279d81a1d3cc75430faa017fa5a2e");
                all1.setText("39.61 M ANT");
                all2.setText("39.61 M ANT");
                about_currency_title.setText(getResources().getString(R.string.gy_ant));
                about_currency_cotent.setText(getResources().getString(R.string.about_ant));
                break;
            case "ENS":
                url1.setText("https://ens.domains/");
                url2.setText("https://twitter.com/ensdomains");
                url3.setText("https://etherscan.io/token/0xC18360217D8F7Ab5e7c516566761Ea12Ce7F9D72");
                all1.setText("100 M ENS");
                all2.setText("20.245 M ENS");
                about_currency_title.setText(getResources().getString(R.string.gy_perp));
                about_currency_cotent.setText(getResources().getString(R.string.about_perp));
                break;
            case "NEAR":
                url1.setText("https://near.org/");
                url2.setText("https://twitter.com/NEARProtocol");
                url3.setText("https://explorer.near.org/");
                all1.setText("1 Bn NEAR");
                all2.setText("361.812 M NEAR");
                about_currency_title.setText(getResources().getString(R.string.gy_near));
                about_currency_cotent.setText(getResources().getString(R.string.about_near));
                break;
            case "MATIC":
                url1.setText("https://polygon.technology/");
                url2.setText("https://twitter.com/0xPolygon");
                url3.setText("https://etherscan.io/token/0x7D1AfA7B718fb893dB30A3aBc0Cfc608AaCfeBB0");
                all1.setText("10Bn");
                all2.setText("8.007Bn");
                about_currency_title.setText(getResources().getString(R.string.gy_matic));
                about_currency_cotent.setText(getResources().getString(R.string.about_matic));
                break;
            case "SNX":
                url1.setText("https://www.synthetix.io/");
                url2.setText("https://twitter.com/synthetix_io");
                url3.setText("https://etherscan.io/address/0xc011a73ee8576fb46f5e1c5751ca3b9fe0af2a6f");
                all1.setText("215.259 M SNX");
                all2.setText("114.842 M SNX");
                about_currency_title.setText(getResources().getString(R.string.gy_snx));
                about_currency_cotent.setText(getResources().getString(R.string.about_snx));
                break;
            case "SOL":
                url1.setText("https://solana.com/");
                url2.setText("https://twitter.com/solana");
                url3.setText("https://explorer.solana.com/");
                all1.setText("493.887 M SOL");
                all2.setText("269.857 M SOL");
                about_currency_title.setText(getResources().getString(R.string.gy_sol));
                about_currency_cotent.setText(getResources().getString(R.string.about_sol));
                break;
            case "UNI":
                url1.setText("https://uniswap.org/");
                url2.setText("https://twitter.com/Uniswap");
                url3.setText("https://etherscan.io/token/0x1f9840a85d5af5bf1d1762f925bdaddc4201f984");
                all1.setText("1 Bn UNI");
                all2.setText("523.384 M UNI");
                about_currency_title.setText(getResources().getString(R.string.gy_uni));
                about_currency_cotent.setText(getResources().getString(R.string.about_uni));
                break;
            case "AR":
                url1.setText("https://www.arweave.org/");
                url2.setText("https://twitter.com/arweaveteam");
                url3.setText("https://viewblock.io/arweave");
                all1.setText("63.19 M AR");
                all2.setText("33.395 M AR");
                about_currency_title.setText(getResources().getString(R.string.gy_ar));
                about_currency_cotent.setText(getResources().getString(R.string.about_ar));
                break;
            case "LUNA":
                url1.setText("https://terra.money/");
                url2.setText("https://twitter.com/terra_money");
                url3.setText("https://finder.terra.money/");
                all1.setText("959.596 M LUNA");
                all2.setText("375.378 M LUNA");
                about_currency_title.setText(getResources().getString(R.string.gy_luna));
                about_currency_cotent.setText(getResources().getString(R.string.about_luna));
                break;
            case "FLOW":
                url1.setText("https://www.onflow.org/");
                url2.setText("https://twitter.com/flow_blockchain");
                url3.setText("https://flowscan.org/");
                all1.setText("1.334 Bn FLOW");
                all2.setText("33.968 M FLOW");
                about_currency_title.setText(getResources().getString(R.string.gy_flow));
                about_currency_cotent.setText(getResources().getString(R.string.about_flow));
                break;
            case "WNXM":
                url1.setText("https://nexusmutual.io/");
                url2.setText("https://twitter.com/NexusMutual");
                url3.setText("https://etherscan.io/token/0x0d438f3b5175bebc262bf23753c1e53d03432bde");
                all1.setText("1.677 M WNXM");
                all2.setText("1.677 M WNXM");
                about_currency_title.setText(getResources().getString(R.string.gy_wnxm));
                about_currency_cotent.setText(getResources().getString(R.string.about_wnxm));
                break;
            case "YFI":
                url1.setText("https://yearn.finance/");
                url2.setText("https://twitter.com/iearnfinance");
                url3.setText("https://etherscan.io/token/0x0bc529c00c6401aef6d220be8c6ea1667f6ad93e");
                all1.setText("36,666 YFI");
                all2.setText("36,635 YFI");
                about_currency_title.setText(getResources().getString(R.string.gy_yfi));
                about_currency_cotent.setText(getResources().getString(R.string.about_yfi));
                break;
            case "APE":
                url1.setText("http://apecoin.com/");
                url2.setText("https://twitter.com/apecoin");
                url3.setText("https://etherscan.io/token/0x4d224452801aced8b2f0aebe155379bb5d594381");
                all1.setText("1 Bn");
                all2.setText("306.875M");
                about_currency_title.setText(getResources().getString(R.string.gy_ape));
                about_currency_cotent.setText(getResources().getString(R.string.about_ape));
                break;
            case "AXS":
                url1.setText("https://axieinfinity.com/");
                url2.setText("https://twitter.com/AxieInfinity");
                url3.setText("https://etherscan.io/token/0xbb0e17ef65f82ab018d8edd776e8dd940327b28b");
                all1.setText("270 M AXS");
                all2.setText("60.908 M AXS");
                about_currency_title.setText(getResources().getString(R.string.gy_axs));
                about_currency_cotent.setText(getResources().getString(R.string.about_axs));
                break;
            case "LPT":
                url1.setText("https://livepeer.org/");
                url2.setText("https://twitter.com/LivepeerOrg");
                url3.setText("https://explorer.livepeer.org/");
                all1.setText("22.859 M LPT");
                all2.setText("21.165 M LPT");
                about_currency_title.setText(getResources().getString(R.string.gy_lpt));
                about_currency_cotent.setText(getResources().getString(R.string.about_lpt));
                break;
            case "EGLD":
                url1.setText("https://elrond.com/");
                url2.setText("https://twitter.com/elrondnetwork");
                url3.setText("https://explorer.elrond.com/");
                all1.setText("23.016 M EGLD");
                all2.setText("21.774 M EGLD");
                about_currency_title.setText(getResources().getString(R.string.gy_egld));
                about_currency_cotent.setText(getResources().getString(R.string.about_egld));
                break;
        }
    }


    /**
     * Chart marker that shows a point's x label and price. MarkerView's constructor inflates
     * layoutResource into this view, and the fields below are set only after that super call.
     * Their findViewById therefore resolves inside the marker's own layout, not the activity's.
     */
    public class DetailsMarkerView extends MarkerView {
        private IAxisValueFormatter xAxisValueFormatter;
        /**
         * The layout passed in must contain tv_chart_price; otherwise mTvChart1 stays null and the
         * setText in refreshContent throws inside its try.
         */
        private TextView mTvMonth = (TextView) findViewById(R.id.tv_chart_month);
        private TextView mTvChart1 = (TextView) findViewById(R.id.tv_chart_price);

        public DetailsMarkerView(Context context, int layoutResource, IAxisValueFormatter xAxisValueFormatter) {
            super(context, layoutResource);
            this.xAxisValueFormatter = xAxisValueFormatter;
        }

        /**
         * A y of exactly zero is shown as no data. Otherwise the x value is formatted through
         * xAxisValueFormatter and cut to its first 16 characters, then followed by a newline and
         * the dollar price. A label shorter than 16 characters makes substring throw; the catch
         * only prints the trace and leaves the previous text.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            super.refreshContent(e, highlight);

            //在这里设置自定义显示的数据
            try {

                if (e.getY() == 0) {
                    mTvChart1.setText("no data..");
                } else {
                    String s = xAxisValueFormatter.getFormattedValue(e.getX(), null).substring(0, 16);
                    mTvChart1.setText((s + "\n$" + SysUtils.twoNumber(Double.valueOf(e.getY()))));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            //强制布局重新渲染
            super.refreshContent(e, highlight);
        }

        /**
         * Centres the marker horizontally over the point (minus half its width) and draws it 600
         * pixels above the point.
         */
        @Override
        public MPPointF getOffset() {
            return new MPPointF(-(getWidth() / 2), -600f);
        }

        /**
         * Rounds the float half-up to two places and puts s in front. new BigDecimal(float) keeps
         * the exact binary value, so 1.125f, which is exact, gives s followed by 1.13;
         * toPlainString avoids exponent notation.
         */
        public String concat(float data, String s) {
            BigDecimal bd = new BigDecimal(data);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return s + bd.toPlainString();
        }

    }

    /**
     * Maps an x position to a label from the given array, wrapping around its length.
     */
    public class MyXFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public MyXFormatter(String[] values) {
            this.mValues = values;
        }

        /**
         * The float remainder is cut to an index, e.g. with 5 labels a value of 7.6 gives 2.6 and
         * so index 2. A negative value gives a negative index and throws. An empty array gives
         * NaN, which casts to 0 and also throws.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            return mValues[(int) (value % mValues.length)];
        }
    }


    /**
     * Labels a point's value as a dollar sign followed by SysUtils.twoNumber of the value.
     */
    public class LineChartIntegerYValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "$" + SysUtils.twoNumber(Double.valueOf(value).doubleValue());
        }
    }
}
