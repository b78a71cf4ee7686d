/*
 * Builds fund cards. FundAdapter binds each FundListBean to a list item, showing name,
 * introduction, net value prefixed with "$", minimum purchase and a hold period label, and then
 * draws the fund's allocation as a donut chart. initPieChart styles the chart and turns the fund
 * ratios into pie entries and colours. setPieChartData then wraps these in a data set whose labels
 * sit outside the slices.
 */
package com.galberex.mvp.module.caifu.dingtou;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.fund.FundListBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.MyValueFormatter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class DingtouActivity extends BaseActivity<DingtouImpl> implements IDingtou.DingtouCallback {

    @Override
    public int setContentViewId() {
        return R.layout.activity_dt_xinren;
    }

    @Override
    public void createPresenter() {
        mPresenter = new DingtouImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Percent values are on, so slices show their share of the total rather than the raw ratio.
     * The legend is disabled, so fund names appear only as slice labels.
     */
    private void initPieChart(PieChart chart, List<FundListBean.FundRatiosBean> fundRatios) {
        chart.setUsePercentValues(true);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setExtraOffsets(12, 12, 12, 12);
        chart.setDragDecelerationFrictionCoef(2.0f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(ContextCompat.getColor(mContext, R.color.mainColor));
        chart.setHoleRadius(65);
        chart.setCenterTextColor(0xFFFFFFFF);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setTransparentCircleColor(0xFFFFFFFF);
        chart.setTransparentCircleRadius(0);
        chart.setDrawCenterText(true);
        chart.setCenterTextSize(15);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        //不显示图例
        l.setEnabled(false);

        // A NullPointerException raised while reading the ratios is logged, and no new data is set
        // on the chart.
        try {
            ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
            int length = fundRatios.size();
            float ratio;
            String name;
            List<Integer> color_list = new ArrayList<>();
            //设置颜色，按照定义好的颜色
            for (int i = 0; i < length; i++) {
                // Ratios are parsed as floats and an empty ratio counts as 0. For example, "40"
                // and "60" become slices of 40 and 60, shown as 40% and 60% of their 100 total.
                if (TextUtils.isEmpty(fundRatios.get(i).getRatio())) {
                    ratio = 0F;
                } else {
                    ratio = Float.parseFloat(fundRatios.get(i).getRatio());
                }
                name = fundRatios.get(i).getFund_name();
                // The colour comes from CryptUtils.getCorlorByName for the fund name and is parsed
                // as a colour string.
                color_list.add(Color.parseColor(CryptUtils.getCorlorByName(fundRatios.get(i).getFund_name())));
                // Only ratios above 1e-5 become slices, so zero or empty ratios add no entry.
                if ((ratio - 0) > 1e-5) {
                    yVals1.add(new PieEntry(ratio, name));
                }
            }
            setPieChartData(yVals1, color_list, chart);

        } catch (NullPointerException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Value lines start 30% out from each slice and take the slice colour. Value text colours
     * reuse color_list, so each label's text matches its slice colour.
     */
    private void setPieChartData(ArrayList<PieEntry> values, List<Integer> color_list, PieChart chart) {
        PieDataSet dataSet = new PieDataSet(values, null);
        dataSet.setValueLinePart1OffsetPercentage(30f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        //设置不那么长的时候 setValueLinePart2Length这一句转折也可以
        dataSet.setUsingSliceColorAsValueLineColor(true);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(10f);

        dataSet.setColors(color_list);

        PieData data = new PieData(dataSet);
        data.setDrawValues(true);

        data.setValueFormatter(new MyValueFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColors(color_list);

        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);
        //加载完所有数据后再开始动画
        if(AuthPreferences.getIfFirstLoad_zichan().equals("0")){//加载默认的第一种类
            chart.invalidate();
            chart.animateY(800, Easing.EasingOption.EaseInOutQuad);
        }

    }

    /**
     * Maps hold-period codes 1, 2 and 3 to 7 days, 6 months and 12 months; any other code,
     * including null, gives an empty label.
     */
    private String getProidString(String proid) {
        if ("1".equals(proid)) {
            return "7天";
        } else if ("2".equals(proid)) {
            return "6个月";
        } else if ("3".equals(proid)) {
            return "12个月";
        }
        return "";
    }

    private class FundAdapter extends BaseQuickAdapter<FundListBean, BaseViewHolder> {

        public FundAdapter() {
            super(R.layout.listitem_fund);
        }

        @Override
        protected void convert(BaseViewHolder helper, FundListBean item) {
            helper.setText(R.id.tv_fund_name, item.getName());
            helper.setText(R.id.tv_fund_content, item.getFund_introduce());
            helper
                    .setText(R.id.tv_fund_value, "$" + item.getNet_value());
            helper.setText(R.id.tv_fund_min_buy, item.getMinimal_buy());
            helper.setText(R.id.tv_fund_hold_recycle, getProidString(item.getHold_period()));
            PieChart chart = helper.getView(R.id.pc_fund_value);
            initPieChart(chart, item.getFund_ratios());
        }
    }

    @Override
    public void callbackFundListByType(int status, List<FundListBean> fundListBeans, String msg) {

    }

    @Override
    public void callbackTargetListByType(int status, JSONObject data, String msg) {

    }

    @Override
    public void callbackFundDetail(int status, JSONObject data, String msg) {

    }
}
