/*
 * Market-maker home screen: each resume and each pull-to-refresh tries to send a signed request
 * through the presenter. callbackMaketMakerShouye then fills the available and frozen balances and
 * keeps the formatted available amount for the buy and sell screens. It also replaces the list of
 * pending trades and restarts a one-second ticker that redraws the list, so each row's
 * elapsed-time text moves on. Taps on the controls are throttled to one per second: back closes
 * the screen, the others open further screens, and a list row opens the payment screen for that
 * trade.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.SoldBuyBean;
import com.galberex.mvp.module.personal.market_maker.CVMarketMaker;
import com.galberex.mvp.module.personal.market_maker.PVMarketMakerImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 我是市场商
 */
public class VMarketMakerActivity extends BaseActivity<PVMarketMakerImpl>
        implements CVMarketMaker.IVVMarketMaker {

    @BindView(R.id.sell_btn)
    Button sell_btn;

    @BindView(R.id.tran_btn)
    Button tran_btn;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.bankband_imagbtn)
    ImageView bankband_imagbtn;

    @BindView(R.id.usable_balance_tv)
    TextView usable_balance_tv;
    @BindView(R.id.dj_assets)
    TextView dj_assets;

    /**
     * Available balance, formatted to two decimals by the last successful load; null until then.
     * Sell only opens once it is non-empty, while buy passes it along as it is.
     */
    String OTCassets;

    @BindView(R.id.buy_btn)
    Button buy_btn;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.trade_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Points at the same list the adapter was last given; each successful load swaps in a new list
     * rather than adding to it.
     */
    private List<SoldBuyBean> itemBeans = new ArrayList<>();
    /**
     * Created with the activity because it is an inner class that uses the activity's resources
     * and starts activities from it.
     */
    private QuickAdapter mAdapter = new QuickAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmarketmaker;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMaketMake_shouye();

            }
        });
        // Only pull-down refresh is used, since every load replaces the whole list.
        mRefreshLayout.setEnableLoadMore(false);


        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        addDisposable(RxView.clicks(bankband_imagbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(TradeRecordActivity.class)));

        addDisposable(RxView.clicks(sell_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Sell does nothing until a successful load has set OTCassets.
                    if (!TextUtils.isEmpty(OTCassets)) {
                        Intent intent = new Intent(this, Buy_And_SellActivity.class);
                        intent.putExtra("tag", "卖出");
                        intent.putExtra("OTCassets", OTCassets);
                        startActivity(intent);
                    }
                }));

        addDisposable(RxView.clicks(tran_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(VUsdcEduActivity.class)));

        addDisposable(RxView.clicks(buy_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, Buy_And_SellActivity.class);
                    intent.putExtra("tag", "买入");
                    intent.putExtra("OTCassets", OTCassets);
                    startActivity(intent);
                }));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the balances and list are fetched again after coming
        // back from any screen opened here.
        getMaketMake_shouye();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVMarketMakerImpl(mContext, this);
    }

    /**
     * Returns without sending anything when there is no token or account. In that case the
     * callback never runs, so a refresh started by a pull is finished here instead.
     */
    private void getMaketMake_shouye() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            mRefreshLayout.finishRefresh();
            return;
        }
        String userId = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userId)) {
            mRefreshLayout.finishRefresh();
            return;
        }
        // lang falls back to the system language when no language was chosen in the app.
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> mapParam = new HashMap<>();
        // The account id is sent under both uid keys.
        mapParam.put("gateway_uid", userId);
        mapParam.put("uid", userId);
        mapParam.put("token", token);
        mapParam.put("lang", lang);


        // The presenter gets the map returned by TestSignUtil.signMap, not mapParam itself.
        Map<String, String> params = TestSignUtil.signMap(mapParam);
        mPresenter.getMaketMake_shouye(params);
    }


    @Override
    public void callbackMaketMakerShouye(int code, JSONObject jsonObject, String message) {
        // Any code other than 0 skips the update, so the screen keeps its previous balances and
        // list. The loading view and refresh indicator are closed either way below.
        if (code == 0) {
            showToast(message);
            Log.i(TAG, "获取做市商首页待处理接口返回的参数--->" + JSONObject.toJSONString(jsonObject));
            JSONObject data = jsonObject.getJSONObject("data");
            // Each amount goes from string to Double and back through SysUtils.twoNumber. A
            // missing or non-numeric value makes Double.valueOf throw before the list is replaced.
            usable_balance_tv.setText(SysUtils.twoNumber(Double.valueOf(data.getString("OTCassets"))));//获得的USDC资产
            OTCassets = SysUtils.twoNumber(Double.valueOf(data.getString("OTCassets")));

            dj_assets.setText(SysUtils.twoNumber(Double.valueOf(data.getString("OTCfreeze"))));//冻结的资产

            JSONObject count = data.getJSONObject("count");
            JSONArray jsonArray = count.getJSONArray("list");
            List<SoldBuyBean> listBean = JSONObject.parseArray(JSONArray.toJSONString(jsonArray), SoldBuyBean.class);
            itemBeans = listBean;
            mAdapter.replaceData(listBean);

            // The ticker starts only after the new list is in the adapter, and every later
            // successful load restarts it.
            starTime();
        }
        loadingView(false, "");
        mRefreshLayout.finishRefresh();
    }


    //待支付、待付款 倒计时刷新问题
    Disposable disposable;

    /**
     * Disposes any running ticker first so repeated loads never stack timers. The new ticker emits
     * at once and then every second, on the main thread, and redraws the list only while is_front
     * is set. It is also put in mCompositeDisposable when that exists and is not disposed, so it
     * is released with the other subscriptions.
     */
    private void starTime() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (is_front) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }


    /**
     * Parses a yyyy-MM-dd HH:mm:ss string in the device's default time zone. A string in any other
     * shape prints the stack trace and returns null.
     */
    private Date transTime(String time) {
        //获取处理时长

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }


    /**
     * 里面包含了，待支付、待放行、待确认、待付款等
     */
    public class QuickAdapter extends BaseQuickAdapter<SoldBuyBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_waiting_trade);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SoldBuyBean item) {

            // Type 1 rows read as sold in red and type 2 as bought in green. State 0 picks a
            // different state text for each type, and type 2 also has a text for state 3.
            if (item.getTrade_type().equals("1")) {
                helper.setTextColor(R.id.sold_buy_tv, Color.parseColor("#F06151"))
                        .setText(R.id.sold_buy_tv, getResources().getString(R.string.sold_out) + " " +
                                SysUtils.twoNumber(Double.valueOf(item.getUnumber())) + " USDs");
                if (item.getState().equals("0")) {
                    helper.setText(R.id.state_tv, getResources().getString(R.string.qrfx));
                }
            } else if (item.getTrade_type().equals("2")) {
                helper.setTextColor(R.id.sold_buy_tv, Color.parseColor("#18BC9B"))
                        .setText(R.id.sold_buy_tv, getResources().getString(R.string.buy_into) + " " +
                                SysUtils.twoNumber(Double.valueOf(item.getUnumber())) + " USDs");
                if (item.getState().equals("0")) {
                    helper.setText(R.id.state_tv, getResources().getString(R.string.dfk));
                } else if (item.getState().equals("3")) {
                    helper.setText(R.id.state_tv, getResources().getString(R.string.ddfx));
                }
            }

            // The elapsed time is recomputed on each bind, which the one-second ticker triggers
            // through notifyDataSetChanged.
            helper.setText(R.id.chuli_time_tv, "处理时长：" + getTime(item.getCreate_time()))
                    .setText(R.id.jine_money_tv, "¥ " + SysUtils.twoNumber((Double.valueOf(item.getMoney()))));


            helper.setOnClickListener(R.id.sold_buy_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payment screen gets the trade's id, type and state as extras.
                    Intent intent = new Intent(VMarketMakerActivity.this, MarketPayActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", item.getTrade_type());
                    intent.putExtra("state", item.getState());
                    startActivity(intent);
                }
            });
        }


        /**
         * 循环刷新时间
         */
        public String getTime(String createTime) {
            // Worked example: created 10:00:00, now 10:05:30. Subtracting 15 minutes gives
            // 09:45:00, so the difference is 20 min 30 s, or 1,230,000 ms, shown as 00:20:30. HH
            // is the hour of the day, so 25 hours shows as 01:00:00.
            Date createDate = transTime(createTime);
            //当前时间-(创建时间-15分钟)=处理时长
            Date before2Min = new Date(createDate.getTime() - 15 * 60 * 1000);
            Date now = new Date(System.currentTimeMillis());
            long date = now.getTime() - before2Min.getTime();

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            // Formatting a millisecond count as a time in GMT turns it into a duration. In a GMT+8
            // device zone the same 1,230,000 ms would read 08:20:30.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            return sdf.format(date);
        }

    }

    /**
     * Left empty; the callback hides loading through the inherited loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
