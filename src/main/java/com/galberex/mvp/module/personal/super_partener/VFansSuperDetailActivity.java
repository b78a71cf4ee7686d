/*
 * Shows the detail screen for one fan entry: its counts, its earnings, and a line chart of
 * earnings over time. initView reads "uid" and "name" from the launching Intent, shows the name,
 * and sends a signed request through the presenter. The presenter answers through
 * callBackSuperPartner_detail. That callback fills the text views and copies each "earningsGrowth"
 * item's time and total into the shared arrays linex and liney. It then calls initLineChart, which
 * reads those arrays, so the chart can only be built after they are filled. A status of -2 sends
 * the user to login instead.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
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
import com.galberex.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VFansSuperDetailActivity extends BaseActivity<PVFansSuperDetailImpl> implements CVFansSuperDetail.IVVFansSuperDetail{

    /**
     * Read from the Intent extra "uid" in initView; it is the only parameter put into the detail
     * request.
     */
    private String uid;

    /**
     * Parallel arrays that the callback fills in one loop, so index i in both belongs to the same
     * "earningsGrowth" item. They start empty, so the chart has no points until a response
     * arrives.
     */
    private String[] linex = new String[]{};
    private String[] liney = new String[]{};

    @BindView(R.id.zhishu_fensi_total) TextView zhishu_fensi_total;
    @BindView(R.id.zhishu_shouyi_total) TextView zhishu_shouyi_total;
    @BindView(R.id.zhishu_fans) TextView zhishu_fans;
    @BindView(R.id.zhishu_super) TextView zhishu_super;
    @BindView(R.id.weikaihu_renshu) TextView weikaihu_renshu;
    @BindView(R.id.weirujin_renshu) TextView weirujin_renshu;
    @BindView(R.id.get_invited_port) Button get_invited_port;
    @BindView(R.id.fans_headiamg) CircleImageView fans_headiamg;
    @BindView(R.id.fans_name) TextView fans_name_tv;
    @BindView(R.id.haibao_desc) TextView haibao_desc;
    @BindView(R.id.gongxianzhi_show) TextView gongxianzhi_show;

    @BindView(R.id.imagebtn_back) ImageButton imagebtnBack;
    @BindView(R.id.super_lineCahrt) LineChart mLineChart;

    /**
     * Runs in this order: status bar styling, reading the extras, sending the request, then the
     * back-button listener. throttleFirst passes only the first tap in any one-second window, so a
     * double tap calls finish() once.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VFansSuperDetailActivity.this);
        Intent intent=getIntent();
        uid=intent.getStringExtra("uid");
        String fansname=intent.getStringExtra("name");
        fans_name_tv.setText(fansname);

        // Sends the request only; the views are filled later, when the response arrives through
        // callBackSuperPartner_detail.
        getSuperPartnerDetail();

        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVFansSuperDetailImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vfanssuperdetail;
    }

    /**
     * Builds the chart from linex and liney, and expects both to have the same length. Each
     * point's x is its array index and its y is the parsed total.
     */
    private void initLineChart() {
        // no description
        mLineChart.getDescription().setEnabled(false);

        // chart entries; empty y values count as 0
        List<Entry> values = new ArrayList<>();

        // The loop is bounded by linex.length and reads liney at the same index. An empty total is
        // written back into liney as "0" and plotted at 0. A total that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        for (int i = 0; i <linex.length; i++) {
            if (TextUtils.isEmpty(liney[i])) {
                liney[i] = "0";
                values.add(new Entry(i, Float.parseFloat((liney[i]))));
            }else{
                values.add(new Entry(i, Float.parseFloat((liney[i]))));
            }
        }

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setEnabled(true);
        // 是否绘制轴线
        xAxis.setDrawAxisLine(true);

        // 设置是否绘制网格线
        xAxis.setDrawGridLines(false);

        //隐藏X轴上文字
        xAxis.setDrawLabels(false);

        // 顶部，底部X轴标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置x轴标签文字的大小
        xAxis.setTextSize(8f);

        //     x轴最左和最右的两处是否会被遮挡
        xAxis.setAvoidFirstLastClipping(true);

        //标签文字旋转的角度
        xAxis.setLabelRotationAngle(15f);
        //自定义标签底部文字样式
        Log.i(TAG,"linex---->" + JSONObject.toJSONString(linex));
        // Maps each x index to its time string from linex. Labels are switched off by
        // setDrawLabels(false), so these strings only appear if labels are turned back on.
        MyXFormatter xFormatter=new MyXFormatter(linex);
        //标签数量
        xAxis.setLabelCount(linex.length,false);
        xAxis.setValueFormatter(xFormatter);

        mLineChart.getAxisRight().setEnabled(false);  //不设置右边显示y坐标

        LineDataSet set1 = new LineDataSet(values, "");
        set1.setColor(Color.parseColor("#18BC9B"));  //设置折线的颜色
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);  //设置折线为曲线  LINEAR为折线
        set1.setCircleColor(ColorTemplate.rgb("#18BC9B"));  //设置原点圆圈的颜色
        set1.setLineWidth(3f);   //设置折线的宽度为3dp
        set1.setDrawCircles(false);
        set1.setCircleRadius(3f);   //设置坐标点的半径
        set1.setHighlightEnabled(true);   //是否可以标记
        set1.setValueTextSize(9f);  //设置坐标点上字体的大小
        set1.setDrawFilled(false);  //设置是否将折线和X轴之间的区域填充颜色，true为填充

        YAxis leftAxis = mLineChart.getAxisLeft();  //获取y坐标

        // Forcing 5 labels over the range 0..maximum gives evenly spaced ticks, e.g. 0, 75, 150,
        // 225 and 300.
        leftAxis.setLabelCount(5,true);  //设置 y 坐标显示5个标签
        // The axis maximum is 300, or the largest total when that is higher.
        leftAxis.setAxisMaximum(Math.max(Float.parseFloat("300"), set1.getYMax()));   //设置 y 坐标最大值
        // Pinning the minimum at 0 and the maximum at 300 or above gives the five forced labels a
        // fixed base. For example, a largest total of 420 gives ticks at 0, 105, 210, 315 and 420.
        leftAxis.setAxisMinimum(Float.parseFloat("0"));   //设置 y 坐标最小值

        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10, 10, 0);
        leftAxis.setDrawZeroLine(false);

        // create a data object with the data sets
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets
        // create a data object with the data sets
        LineData lineData = new LineData(dataSets);
        // Values drawn on the points go through the integer formatter, so a total of 12.7 is shown
        // as "12".
        lineData.setValueFormatter(new LineChartIntegerYValueFormatter());

        mLineChart.setTouchEnabled(true);

        //移除的减慢系数 [0，1]。图形减速多快().
        mLineChart.setDragDecelerationFrictionCoef(0.9f);
        mLineChart.setDragEnabled(true);  //是否允许拖拽
        mLineChart.setScaleEnabled(false);  //是否允许缩放
        mLineChart.setDrawGridBackground(false);  //是否显示网格背景
        //如果设置为true，拖“circleview（圆视图）”时图标高亮
        mLineChart.setHighlightPerDragEnabled(true);
        // 如果启用，X轴 Y轴 可以同时缩放。只在x轴或y轴分开缩放。
        mLineChart.setPinchZoom(true);
        //设置缩放的程度
        float lineChartXScala=linex.length == 0 ? 1f : (float) linex.length/linex.length;
        // The x factor is 1 for an empty series and linex.length/linex.length otherwise, for
        // example 7/7 = 1. The zoom therefore leaves both axes at their unscaled size.
        mLineChart.zoom(lineChartXScala,1f,0,0);
        // set data
        mLineChart.setData(lineData);
        // invalidate redraws with the new data; the two animateX and animateY calls then replay
        // the draw over 800 ms along each axis.
        mLineChart.invalidate();
        mLineChart.animateX(800);
        mLineChart.animateY(800);
    }

    /**
     * Turns a point value into text with an int cast, which truncates toward zero: 12.7 gives "12"
     * and -3.9 gives "-3".
     */
    public class LineChartIntegerYValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "" + (int) value;
        }
    }


    /**
     * Turns an x-axis position into a label by indexing the array it was given, wrapping around
     * with the modulo.
     */
    public class MyXFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public MyXFormatter(String[] values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // The remainder is taken on the float before the cast. With 7 labels, a value of 9.0
            // gives 2.0, so index 2 is used.
            return mValues[(int) (value%mValues.length)];
        }
    }

    /**
     * Returns without sending anything when the stored account or token is empty; no callback then
     * follows, and only the name from the Intent is shown. When no language preference is stored,
     * SystemLanguageUtils.getSystemLanguage() is called before the request is built.
     */
    private void getSuperPartnerDetail(){
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        Log.i("封装好的参数为===", map.toString());
        // The map passes through TestSignUtil.signMap, and the presenter receives the signed map
        // rather than the raw one.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getSuperPartner_detaile(signMap);
    }

    /**
     * Handles three cases. Status 0 fills the views and builds the chart. Status -2 clears the
     * loading view and opens login. Any other status changes nothing on screen.
     */
    @Override
    public void callBackSuperPartner_detail(int status, JSONObject result, String msg) {
        if (status == 0) {
            loadingView(false, "");
            Log.i("直属粉丝详情页返回数据===", JSONObject.toJSONString(result));

            String headurl=result.getString("portrait");
            LoadImageUrl(fans_headiamg,headurl);
            String fansAllcount=result.getString("allFansCount");
            // Each count is shown with the R.string.person text appended directly after the value.
            zhishu_fensi_total.setText(fansAllcount+getResources().getString(R.string.person));
            String shouyi_total=result.getString("fansEarnings");
            zhishu_shouyi_total.setText(shouyi_total);

            String fans=result.getString("fansCount");
            zhishu_fans.setText(fans+getResources().getString(R.string.person));

            String super_s=result.getString("superFans");
            zhishu_super.setText(super_s+getResources().getString(R.string.person));

            //未开户
            String weikaihu_renshus=result.getString("unopenedQuantity");
            weikaihu_renshu.setText(weikaihu_renshus+getResources().getString(R.string.person));
            //未入金
            String weirujin_renshu_count=result.getString("notExtractMoney");
            weirujin_renshu.setText(weirujin_renshu_count+getResources().getString(R.string.person));

            //X轴的数据了。
            JSONArray datelist=result.getJSONArray("earningsGrowth");
            Log.i("超级伙伴获取到的X轴数据==",JSONObject.toJSONString(datelist));
            JSONArray.parseArray(JSONObject.toJSONString(datelist));
            List<String> linexs=new ArrayList<>();
            List<String> lineys=new ArrayList<>();
            for (int i=0;i<datelist.size();i++){
                JSONObject jsonObject = datelist.getJSONObject(i);
                String dattime=jsonObject.getString("time");
                String totalys=jsonObject.getString("total");
                linexs.add(dattime);
                lineys.add(totalys);
            }
            // Both arrays are replaced as a whole, so a repeated response replaces the earlier
            // points rather than adding to them.
            linex=linexs.toArray(new String[linexs.size()]);
            liney=lineys.toArray(new String[lineys.size()]);
            Log.i("超级伙伴获取到的X轴数据==",JSONObject.toJSONString(linex));
            //初始化折线图
            initLineChart();
        } else if (status == -2) {
            // The loading view is cleared before toLogin() is called, so it is not left showing
            // when the login screen opens.
            loadingView(false, "");
            toLogin();
        }
    }
}
