/*
 * Shows the funds of one category, passed in as the FUND_TYPE extra, as a list where each row has
 * the fund's figures, a pie of its holdings and a nested list of those holdings. initView reads
 * the category, sets up the list and the back button, and then calls getFundList, which sends a
 * signed request through the FundImpl presenter made in createPresenter. The presenter answers
 * through callbackFundListByType, which fills FundAdapter. Each row's convert then draws its pie
 * with initPieView and lists its holdings with RadioAdapter. fundType is shared state: it is the
 * request parameter, and it also decides whether a row shows the fund's name or its mark.
 */
package com.galberex.mvp.module.caifu.fund;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.fund.FundListBean;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.mvp.module.fund_new.VFundDetailActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.MyValueFormatter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.ImageCrop.DisplayUtil;
import com.galberex.widget.PieEntry;
import com.galberex.widget.PieView;
import com.galberex.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 按基金类型展示的基金列表
 */
public class FundInfosActivity extends BaseActivity<FundImpl> implements IFund.FundCallback {

    @BindView(R.id.tv_dt_xinren_title)
    TextView tvTitle;
    @BindView(R.id.rv_dt_xinren)
    RecyclerView rvFund;

    @BindView(R.id.imagebtn_back)
    ImageButton ibBack;

    /**
     * Category code from the FUND_TYPE extra. initView sets it once; getFundList and
     * FundAdapter.convert both read it.
     */
    private String fundType;
    private FundAdapter adapter;

    /**
     * onActivityResult compares results against this code, and a RESULT_OK under it closes this
     * screen.
     */
    private static final int REQ_BUY_FUND = 1111;

    public static final String FUND_TYPE = "fund_type";
    /**
     * Opens the list for one category. type becomes fundType and is sent to the server as
     * categories_name.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, FundInfosActivity.class);
        starter.putExtra(FUND_TYPE, type);
        context.startActivity(starter);
    }



    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // A start without the category extra asks to finish the screen.
        if (intent.hasExtra(FUND_TYPE)) {
            fundType = intent.getStringExtra(FUND_TYPE);
        } else {
            finish();
        }

        tvTitle.setText(FundUtils.getFundTypeName(fundType));
        adapter = new FundAdapter();
        rvFund.setLayoutManager(new LinearLayoutManager(mContext));
        rvFund.setItemAnimator(new DefaultItemAnimator());
        rvFund.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dp2px(mContext, 10.0f)));
        rvFund.setAdapter(adapter);

        // throttleFirst passes only the first tap in each one-second window, so a burst of taps
        // calls finish once. The subscription goes to addDisposable.
        addDisposable(
                RxView.clicks(ibBack)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> finish())
        );

        // The request is sent last, after the adapter is attached, so the reply always finds an
        // adapter to fill.
        getFundList();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dt_xinren;
    }


    @Override
    public void createPresenter() {
        mPresenter = new FundImpl(mContext, this);
    }

    /**
     * Sends nothing when the stored account or token is empty, so a logged-out user sees an empty
     * list and no message. The only business parameter is categories_name. The map returned by
     * TestSignUtil.signMap is what goes to the presenter, with false as its flag.
     */
    private void getFundList() {

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        // When no language is stored, SystemLanguageUtils.getSystemLanguage() runs before the
        // request is built.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> param_map = new HashMap<>();
        param_map.put("categories_name", fundType);
        Log.i("封装好的参数为===", param_map.toString());

        Map<String, String> fmap = TestSignUtil.signMap(param_map);
        mPresenter.getFundListByType(fmap, false);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }



    @Override
    public void callbackFundListByType(int code, List<FundListBean> fundList, String msg) {
        // On code 0, a null or empty list keeps the rows already shown, and a non-empty list
        // replaces all of them. On code -2, loading is hidden before toLogin. Any other code is
        // ignored, and msg is never shown.
        if (code == 0) {
            // 成功了
            if(fundList != null && fundList.size() > 0) {
                adapter.replaceData(fundList);
            }
        } else if (code == -2) {
            // 需要重新登录
            loadingView(false, "");
            toLogin();
        }
    }

    @Override
    public void callbackFundDetail(int code, JSONObject data, String msg) {
    }

    @Override
    public void callbackTargetListByType(int code, JSONObject data, String msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_BUY_FUND && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Turns one fund's holdings into slices of the custom PieView. Each ratio string is parsed as
     * a float, and an empty one counts as 0. A holding gets a slice only when its value is above
     * 0.00001, so zero holdings get none. Example: ratios "60" and "" give one slice of 60,
     * labelled with the name, a space, SysUtils.twoNumber(60) and "%". A ratio that is not numeric
     * makes Float.parseFloat throw NumberFormatException.
     */
    private void initPieView(PieView pieChart, List<FundListBean.FundRatiosBean> fund_ratios) {
        //准备数据
        List<PieEntry> pieEntryList = new ArrayList<>();//用于存放扇形图信息的集合
        Float baifenbiData;
        List<Integer> color1 = new ArrayList<>();
        int size = fund_ratios.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.isEmpty(fund_ratios.get(i).getRatio())) {
                baifenbiData = 0f;
            } else {
                baifenbiData = Float.parseFloat(fund_ratios.get(i).getRatio());
            }
            String name = fund_ratios.get(i).getFund_name();
            color1.add(Color.parseColor(CryptUtils.getCorlorByName(fund_ratios.get(i).getFund_name())));

            if (baifenbiData - 0.0f > 0.00001) {
                // The slice colour comes from CryptUtils.getCorlorByName for the fund name, parsed
                // by Color.parseColor. That string must therefore be a colour Color.parseColor
                // accepts, or it throws.
                PieEntry pieEntry = new PieEntry(name+" "+ SysUtils.twoNumber(baifenbiData)+"%", baifenbiData,Color.parseColor(CryptUtils.getCorlorByName(fund_ratios.get(i).getFund_name())) );
                pieEntryList.add(pieEntry);
            }
        }


        pieChart.setHoleColor(ContextCompat.getColor(mContext,R.color.white));
        pieChart.setPieTxtColorSame(true);
        pieChart.setData(pieEntryList, "");

    }


    /**
     * Sets up a library PieChart: percent values, a white hole and rotation on touch, with the
     * legend hidden. It then builds entries by the same rules as initPieView (an empty ratio
     * counts as 0, and only values above 0.00001 are kept) and passes them with the colour list to
     * setPieChartData. Only NullPointerException is caught and logged here, so a ratio that is not
     * numeric still throws.
     */
    private void initPieChart(PieChart pieChart, List<FundListBean.FundRatiosBean> fund_ratios) {
        // 百分百显示label    setUsePercentValues
        pieChart.setUsePercentValues(true);
        // 去掉描述
        Description description = pieChart.getDescription();
        description.setEnabled(false);
        // 设置自身四周偏移距离
        pieChart.setExtraOffsets(12,12,12,12);
        //设置拖动减速系数
        pieChart.setDragDecelerationFrictionCoef(2f);

//        显示中间空洞
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(ContextCompat.getColor(mContext,R.color.white));

        // The hole radius is a percentage of the chart radius, so 65 leaves a ring that is 35
        // percent of the radius wide.
        pieChart.setHoleRadius(65f);// 空心
        //设置标签文字颜色
        pieChart.setEntryLabelColor(ContextCompat.getColor(mContext,R.color.color_4a4a4a));

        //半透明圈的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        //半透明圈（看上去） 圆圈周边厚度
        pieChart.setTransparentCircleRadius(0f);

//        PieChart图 中间文字
        pieChart.setDrawCenterText(true);
//        字号大小====
        pieChart.setCenterTextSize(15f);
        //设置起始位置
        pieChart.setRotationAngle(0);
        //        可以手动旋转比例
        pieChart.setRotationEnabled(true);
        //        点击高亮
        pieChart.setHighlightPerTapEnabled(true);

        // 描述 只有颜色 没有值
        Legend legend = pieChart.getLegend();
//        隐藏
        legend.setEnabled(false);
        // 设置图例位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // The legend is disabled above, so these placement settings only matter if it is enabled
        // again.
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);

        try {

            ArrayList<com.github.mikephil.charting.data.PieEntry> yVals1 = new ArrayList<>();
            Float baifenbiData;
            List<Integer> color1 = new ArrayList<>();
            int size = fund_ratios.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.isEmpty(fund_ratios.get(i).getRatio())) {
                    baifenbiData = 0f;
                } else {
                    baifenbiData = Float.parseFloat(fund_ratios.get(i).getRatio());
                }
                String name = fund_ratios.get(i).getFund_name();
                color1.add(Color.parseColor(CryptUtils.getCorlorByName(fund_ratios.get(i).getFund_name())));

                if (baifenbiData - 0.0f > 0.00001) {
                    yVals1.add(new com.github.mikephil.charting.data.PieEntry(baifenbiData, name));
                }
            }

            setPieChartData(yVals1, color1, pieChart);
        } catch (NullPointerException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Builds one unlabelled data set. Values and names are drawn outside the slices on leader
     * lines that take each slice's colour. The same colour list sets both slice colours and value
     * text colours, matched by index. MyValueFormatter formats the values.
     */
    private void setPieChartData(ArrayList<com.github.mikephil.charting.data.PieEntry> yVals1, List<Integer> color1, PieChart pieChart) {

        PieDataSet pieDataSet = new PieDataSet(yVals1, null);
        // 折线占圆饼大小
        pieDataSet.setValueLinePart1OffsetPercentage(30f);
        // 折线 长度
        pieDataSet.setValueLinePart1Length(0.2f);
        // 折线 长度
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(true);

        pieChart.setEntryLabelColor(ContextCompat.getColor(mContext,R.color.color_4a4a4a));
        pieChart.setEntryLabelTextSize(10f);


        pieDataSet.setColors(color1);


        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new MyValueFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColors(color1);
        pieChart.setData(pieData);

        // Clears any highlight left from earlier data. invalidate and the 800 ms Y animation run
        // only when getIfFirstLoad_zichan() returns "0"; otherwise the data is set without either
        // call here.
        pieChart.highlightValues(null);
        if (AuthPreferences.getIfFirstLoad_zichan().equals("0")) {
            pieChart.invalidate();
            pieChart.animateY(800, Easing.EasingOption.EaseInOutQuad);
        }
    }

    /**
     * Maps hold_period codes to labels: "1" to 7天, "2" to 6个月, "3" to 12个月 and "4" to 1个月. Because
     * equals is called on the literal, a null or unknown code falls through to "" without an
     * exception, and the field shows blank.
     */
    private String getProidString(String hold_period) {
        if ("1".equals(hold_period)) {
            return "7天";
        } else if ("2".equals(hold_period)) {
            return "6个月";
        } else if ("3".equals(hold_period)) {
            return "12个月";
        } else if ("4".equals(hold_period)) {
            return "1个月";
        } else {
            return "";
        }
    }


    /**
     * Binds one row per fund, using the listitem_fund layout.
     */
    private class FundAdapter extends BaseQuickAdapter<FundListBean, BaseViewHolder> {

        public FundAdapter() {
            super(R.layout.listitem_fund);
        }

        @Override
        protected void convert(BaseViewHolder helper, FundListBean item) {

            // The "XRDT" and "HHZS" categories show the fund's name. Every other category shows
            // its mark.
            if ("XRDT".equals(fundType) || "HHZS".equals(fundType)) {
                helper.setText(R.id.tv_fund_name, item.getName());
            } else {
                helper.setText(R.id.tv_fund_name, item.getMark());
            }

            helper.setText(R.id.tv_fund_content, item.getFund_introduce());
            // Net value is formatted to 4 decimal places and the minimum buy to 2. minimal_buy
            // must be a numeric string, because Double.parseDouble throws on null or on any other
            // text.
            helper.setText(R.id.tv_fund_value, SysUtils.formatDollorWithPosition(item.getNet_value(), 4));
            helper.setText(R.id.tv_fund_min_buy, SysUtils.formatDollorWithPosition(Double.parseDouble(item.getMinimal_buy()), 2));
            helper.setText(R.id.tv_fund_hold_recycle, getProidString(item.getHold_period()));


            PieView pieView = helper.getView(R.id.pc_fund_value);
            initPieView(pieView, item.getFund_ratios());

            // The buy button opens VFundDetailActivity. Its "id" extra is the fund's own type
            // turned into a string, not this screen's category. The activity is started without a
            // request code.
            helper.setOnClickListener(R.id.tv_fund_buy, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FundInfosActivity.this, VFundDetailActivity.class);
                    intent.putExtra("id", String.valueOf(item.getType()));
                    startActivity(intent);
                }
            });


            // Each bind gives the nested list a new layout manager and a new RadioAdapter, so a
            // recycled row shows only the current fund's holdings. This list includes zero-ratio
            // holdings, which the pie leaves out.
            RecyclerView recyclerView = helper.getView(R.id.rv_fund);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            RadioAdapter radioAdapter = new RadioAdapter();
            recyclerView.setAdapter(radioAdapter);
            radioAdapter.replaceData(item.getFund_ratios());


        }
    }


    /**
     * Binds one row per holding, using the listitem_fund_coin layout.
     */
    private class RadioAdapter extends BaseQuickAdapter<FundListBean.FundRatiosBean, BaseViewHolder> {
        public RadioAdapter() {
            super(R.layout.listitem_fund_coin);
        }

        @Override
        protected void convert(BaseViewHolder helper, FundListBean.FundRatiosBean item) {
            // Looks up the coin by fund_name twice, once for the icon and once for the full name.
            // The name text is the full name followed by the fund name in brackets. The ratio is
            // printed as received plus "%", so an empty ratio shows "%" alone.
            helper.setImageResource(R.id.iv_fund_coin_img, CryptUtils.findBeanByName(item.getFund_name()).getCurrency_pic());
            helper.setText(R.id.tv_fund_coin_name, CryptUtils.findBeanByName(item.getFund_name()).getCurrency_fullName() + "（" + item.getFund_name() + ")");
            helper.setText(R.id.tv_fund_coin_rate, item.getRatio() + "%");
        }
    }

}
