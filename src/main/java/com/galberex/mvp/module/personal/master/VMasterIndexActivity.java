/*
 * Shows the user's master index. It reads the score string from the launching Intent extra
 * "zhishu", maps it to one of seven level texts and the next level's threshold, animates the arc
 * progress bar from 0 up to the score, and asks the presenter for the growth history. The
 * presenter answers through callBackGrowthIndex, which fills the shared linex/liney arrays and
 * then calls initLineChart to plot them. zhishu_ is parsed in initView and read again by
 * initLineChart to choose the Y-axis range. When the extra is empty, initView returns early, so no
 * level text, animation, history request or click handler is set up.
 */
package com.galberex.mvp.module.personal.master;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;
import com.galberex.widget.ArcProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VMasterIndexActivity extends BaseActivity<PVMasterIndexImpl> implements CVMasterIndex.IVVMasterIndex {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.description_iamgbtn)
    ImageButton description_iamgbtn;
    @BindView(R.id.arcProgressBar)
    ArcProgressBar mArcProgressBar;
    @BindView(R.id.mLineChart)
    LineChart mLineChart;
    @BindView(R.id.master_level_desc)
    TextView master_level_desc;
    /**
     * Raw score text from the Intent; it becomes the final progress label and is forwarded to
     * VMasterHonourActivity.
     */
    private String zhishu;
    /**
     * Next level's threshold as text, sent to the honour screen as "upLevel".
     */
    private String upLevel_desc;
    /**
     * create_time values in the order the server returned them; MyXFormatter keeps a reference to
     * the array passed to it.
     */
    private String[] linex = new String[]{};//x轴数据
    private String[] liney = new String[]{};//y轴数据
    /**
     * Numeric score, used both for the level text here and for the Y-axis bounds in initLineChart.
     */
    private double zhishu_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        zhishu = getIntent().getStringExtra("zhishu");
        if (TextUtils.isEmpty(zhishu)) {
            return;
        }
        // parseDouble throws NumberFormatException on non-numeric text. The ranges are half-open,
        // so 300 falls into level 2 with next threshold "500", and 299.9 stays at level 1. A
        // negative score matches no branch, and 50000 or more sets the level text but leaves
        // upLevel_desc unassigned.
        zhishu_ = Double.parseDouble(zhishu);
        if (zhishu_ >= 0 && zhishu_ < 300) {//level 1
            master_level_desc.setText(getResources().getString(R.string.master_level1));
            upLevel_desc = "300";
        } else if (zhishu_ >= 300 && zhishu_ < 500) {//level 2
            master_level_desc.setText(getResources().getString(R.string.master_level2));
            upLevel_desc = "500";
        } else if (zhishu_ >= 500 && zhishu_ < 1000) {//level 3
            master_level_desc.setText(getResources().getString(R.string.master_level3));
            upLevel_desc = "1000";
        } else if (zhishu_ >= 1000 && zhishu_ < 5000) {//level 4
            master_level_desc.setText(getResources().getString(R.string.master_level4));
            upLevel_desc = "5000";
        } else if (zhishu_ >= 5000 && zhishu_ < 10000) {//level 5
            master_level_desc.setText(getResources().getString(R.string.master_level5));
            upLevel_desc = "10000";
        } else if (zhishu_ >= 10000 && zhishu_ < 50000) {//level 6
            master_level_desc.setText(getResources().getString(R.string.master_level6));
            upLevel_desc = "50000";
        } else if (zhishu_ >= 50000) {//level 7
            master_level_desc.setText(getResources().getString(R.string.master_level7));

        }
        //获取大师指数
        getGrowthIndex();

        //设置进度条数据
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, Integer.valueOf(zhishu));
        // Requires zhishu to be integer text: "350.5" passes parseDouble above, but
        // Integer.valueOf in the line before throws on it.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame pushes the current int, so the bar climbs from 0 to the score over
                // 800 ms.
                mArcProgressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The label is set only once the animation ends, so it shows the exact score text
                // rather than intermediate values.
                mArcProgressBar.setProgressDesc(zhishu);
            }
        });
        valueAnimator.setDuration(800);
        valueAnimator.start();

        //返回
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        //大师说明
        addDisposable(RxView.clicks(description_iamgbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VMasterHonourActivity.class);
                    intent.putExtra("index", zhishu);//大师指数
                    intent.putExtra("level", master_level_desc.getText().toString().trim());//当前等级
                    intent.putExtra("upLevel", upLevel_desc);//当前下一级
                    startActivity(intent);
                }));
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVMasterIndexImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmasterindex;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /***
     * 获取大师指数成长指数历史
     */
    private void getGrowthIndex() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> map = new HashMap<>();
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getGrowthIndex(signMap);
    }


    @Override
    public void callBackGrowthIndex(int code, JSONArray param, String message) {
        // Only code 0 counts as success; any other code hides the loading view and sends the user
        // to login.
        if (0 == code) {
            loadingView(false, "");
            ToastUtils.show(message);
            Log.i("大师指数接口返回数据为==", JSONObject.toJSONString(param));
            List<String> xList = new ArrayList<>();
            List<String> yList = new ArrayList<>();
            // Pairs each record's create_time and growth_value at the same index, so both lists
            // always have equal length.
            for (int i = 0; i < param.size(); i++) {
                JSONObject jo = param.getJSONObject(i);
                String create_time = jo.getString("create_time");
                String growth_value = jo.getString("growth_value");
                xList.add(create_time);
                yList.add(growth_value);
            }
            linex = xList.toArray(new String[xList.size()]);
            liney = yList.toArray(new String[yList.size()]);
            // Arrays.asList wraps liney without copying, so reversing the list reverses liney in
            // place while linex keeps server order. For example, three records with values [1,2,3]
            // leave liney as [3,2,1], and point i is plotted against label i.
            Collections.reverse(Arrays.asList(liney));
            Log.i("大师指数huoqu到X轴数据==", JSONObject.toJSONString(linex));
            Log.i("大师指数huoqu到Y轴数据==", JSONObject.toJSONString(liney));
            Log.i("大师指数huoqu到X轴数据个数==", param.size() + "");

            initLineChart();//大师指数
        } else {
            loadingView(false, "");
            toLogin();
        }
    }

    /***
     * 启动曲线图
     */
    private void initLineChart() {
        mLineChart.getDescription().setEnabled(false);//描述
        //设置曲线数据
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < linex.length; i++) {
            // Empty strings are replaced by "0" in the array itself; any other text must parse as
            // a float.
            if (liney[i].equals("")) {
                liney[i] = "0";
                entries.add(new Entry(i, Float.parseFloat(liney[i])));
            } else {
                entries.add(new Entry(i, Float.parseFloat(liney[i])));
            }
        }
        //x轴属性
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Labels are not drawn, so the date formatter set below has no visible effect while this
        // stays false.
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(15f);
        Log.i(TAG, "linex---->" + JSONObject.toJSONString(linex));
        MyXFormatter xFormatter = new MyXFormatter(linex);
        // Forces exactly one label slot per point, spread evenly across the axis.
        xAxis.setLabelCount(linex.length, true);
        xAxis.setValueFormatter(xFormatter);

        //禁用右边的Y轴
        mLineChart.getAxisRight().setEnabled(false);

        /* 设置折线数据*/
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#18BC9B"));//线条颜色
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCircleColor(ColorTemplate.rgb("#18BC9B"));
        dataSet.setLineWidth(3f);
        dataSet.setDrawCircles(false);//画点
        dataSet.setCircleRadius(3f);
        dataSet.setHighlightEnabled(true);//高亮线
        dataSet.setValueTextSize(9f);
        dataSet.setDrawFilled(false);//填充
        dataSet.setDrawValues(false);//绘制每个点的数值
        /* Y轴属性*/
        YAxis yAxis = mLineChart.getAxisLeft();
        // -10 stays the floor only for a negative score or one of 50000 and more; levels 1–6
        // replace it with 0 and a fixed maximum. For example, a score of 420 gives 0–500 with five
        // labels at 0, 125, 250, 375 and 500. Level 3 uses 1050 as its top, and level 7 sets no
        // maximum, so the library sizes the top from the data.
        yAxis.setAxisMinimum(-10);//设置y轴的最小值
        yAxis.setDrawGridLines(true);//是否绘制Y轴上的刻度线
        yAxis.enableGridDashedLine(10f, 10f, 0f);//设置虚线
        yAxis.setDrawZeroLine(false);//是否绘制0线
        yAxis.setLabelCount(5, true);//控制Y轴有几条杠
        if (zhishu_ >= 0 && zhishu_ < 300) {//level 1
            yAxis.setAxisMaximum(Float.parseFloat("300"));//设置y轴的最大值
            yAxis.setAxisMinimum(Float.parseFloat("0"));//设置y轴的最小值
        } else if (zhishu_ >= 300 && zhishu_ < 500) {//level 2
            yAxis.setAxisMaximum(Float.parseFloat("500"));//设置y轴的最大值
            yAxis.setAxisMinimum(Float.parseFloat("0"));//设置y轴的最小值
        } else if (zhishu_ >= 500 && zhishu_ < 1000) {//level 3
            yAxis.setAxisMaximum(Float.parseFloat("1050"));//设置y轴的最大值
            yAxis.setAxisMinimum(Float.parseFloat("0"));//设置y轴的最小值
        } else if (zhishu_ >= 1000 && zhishu_ < 5000) {//level 4
            yAxis.setAxisMaximum(Float.parseFloat("5000"));//设置y轴的最大值
            yAxis.setAxisMinimum(Float.parseFloat("0"));//设置y轴的最小值
        } else if (zhishu_ >= 5000 && zhishu_ < 10000) {//level 5
            yAxis.setAxisMaximum(Float.parseFloat("10000"));//设置y轴的最大值
            yAxis.setAxisMinimum(Float.parseFloat("0"));//设置y轴的最小值
        } else if (zhishu_ >= 10000 && zhishu_ < 50000) {//level 6
            yAxis.setAxisMaximum(Float.parseFloat("50000"));//设置y轴的最大值
            yAxis.setAxisMinimum(Float.parseFloat("0"));//设置y轴的最小值
        }

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        // The formatter truncates values to integers, but point values are not drawn because
        // setDrawValues is false.
        lineData.setValueFormatter(new LineChartIntegerYValueFormatter());
        //设置是否可以触摸
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragDecelerationFrictionCoef(0.9f);//惯性滑动
        // 是否可以拖拽
        mLineChart.setDragEnabled(true);
        // 是否可以缩放
        mLineChart.setScaleEnabled(false);
        mLineChart.animateY(800);
        mLineChart.animateX(800);

        // 如果禁用,可以不重绘背景
        mLineChart.setDrawGridBackground(false);
        // 设置高亮显示是否跟随拖动
        mLineChart.setHighlightPerDragEnabled(true);
        // 设置是否可以通过双指缩放
        mLineChart.setPinchZoom(true);


        //缩放 (X轴缩放比例等)
        float ratio = (float) linex.length / (float) linex.length;
        // linex.length divided by itself is 1 for any non-empty history, so the horizontal scale
        // is left unchanged.
        mLineChart.zoom(ratio, 1f, 0f, 0f);

        // Data is attached last, after all axis and dataset settings, and invalidate forces a
        // redraw with it.
        mLineChart.setData(lineData);
        mLineChart.invalidate();
        mLineChart.animateX(800);
    }

    /**
     * X轴自定义数据显示
     */
    public class MyXFormatter implements IAxisValueFormatter {
        private String[] mValues;

        public MyXFormatter(String[] lineXList) {
            this.mValues = lineXList;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            int vlen = mValues.length;
            return mValues[(int) (value % vlen)];
        }
    }

    /**
     * 重写曲线上的数字
     */
    public class LineChartIntegerYValueFormatter implements IValueFormatter {
        public LineChartIntegerYValueFormatter() {
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
            return (int) value + "";
        }
    }


}
