/*
 * Shows the partner earnings screen. On start it requests the account's partner details and its
 * contribution ranking, and two view callbacks write counts, earnings and the top three
 * contributors into the bound views. The details response also fills two parallel string arrays, x
 * positions and daily totals, which initLineChart turns into a single smoothed line on an
 * MPAndroidChart chart. The fields can_cash and isSuperPartner stay null until that response
 * arrives, and the withdraw and earnings buttons refuse to open their screens until both are set.
 * Every click handler is throttled and registered through addDisposable.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.galberex.mvp.module.bean.ProfitGrowthBean;
import com.galberex.mvp.module.personal.invite.VInviteFriendsActivity;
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

/**
 * Views are injected by id through ButterKnife, and createPresenter builds the presenter with this
 * activity as its view.
 */
public class VSuperPartenerActivity extends BaseActivity<PVSuperPartenerImpl> implements CVSuperPartener.IVVSuperPartener {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.kefu_imagbtn)
    ImageButton kefu_imagbtn;
    @BindView(R.id.zhishu_super_llayout)
    LinearLayout zhishu_super_llayout;
    @BindView(R.id.my_shouyi)
    LinearLayout my_shouyi;
    @BindView(R.id.super_lineCahrt)
    LineChart mLineChart;//折线图
    @BindView(R.id.top10_rank_tvbtn)
    TextView top10_rank_tvbtn;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.zhishu_user)
    TextView zhishu_user;
    @BindView(R.id.zhishu_chaoji_num)
    TextView zhishu_chaoji_num;
    @BindView(R.id.today_add_num)
    TextView today_add_num;
    @BindView(R.id.today_shouyi_data)
    TextView today_shouyi_data;
    @BindView(R.id.weikaihu_renshu)
    TextView weikaihu_renshu;
    @BindView(R.id.weirujin_renshu)
    TextView weirujin_renshu;
    //贡献值排行榜
    @BindView(R.id.mine_rank_headimag)
    CircleImageView mine_rank_headimag;
    @BindView(R.id.my_rank_num)
    TextView my_rank_num;
    @BindView(R.id.my_gongxianzhi_tv)
    TextView my_gongxianzhi_tv;
    @BindView(R.id.gongxianzhi_one)
    TextView gongxianzhi_one;
    @BindView(R.id.gongxianzhi_two)
    TextView gongxianzhi_two;
    @BindView(R.id.gongxianzhi_three)
    TextView gongxianzhi_three;
    @BindView(R.id.headimag_one)
    CircleImageView headimag_one;
    @BindView(R.id.headimag_two)
    CircleImageView headimag_two;
    @BindView(R.id.headimag_three)
    CircleImageView headimag_three;
    @BindView(R.id.username_one)
    TextView username_one;
    @BindView(R.id.username_two)
    TextView username_two;
    @BindView(R.id.username_three)
    TextView username_three;
    @BindView(R.id.tiqu)
    Button tiqu;//提取收益
    @BindView(R.id.invite)
    Button invite;//邀请
    @BindView(R.id.zhishu_user_llayout)
    LinearLayout zhishu_user_llayout;
    /**
     * Earnings amount copied from fansEarnings. It stays null until the details callback succeeds,
     * so until then the tiqu and my_shouyi handlers only show the wait toast.
     */
    private String can_cash;
    /**
     * Both arrays start empty, so a chart built before any response has no points. After a
     * response they have the same length, one entry per earnings item, with linex holding "0",
     * "1", ... and liney holding the totals.
     */
    private String[] linex = new String[]{};
    private String[] liney = new String[]{};
    String isSuperPartner;//是否超级伙伴


    @Override
    public void createPresenter() {
        mPresenter = new PVSuperPartenerImpl(mContext, this);
    }

    /**
     * Rebuilds the whole chart from linex and liney, so each new set of details replaces the old
     * data.
     */
    private void initLineChart() {
        mLineChart.getDescription().setEnabled(false);//右下角的关于
        List<Entry> fenshu = new ArrayList<>();
        //数据
        for (int i = 0; i < linex.length; i++) {
            if (TextUtils.isEmpty(liney[i])) {
                liney[i] = "0";
                fenshu.add(new Entry(i, Float.parseFloat(liney[i])));
            } else {
                fenshu.add(new Entry(i, Float.parseFloat(liney[i])));
            }
        }
        //设置x轴的数据
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);//是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawGridLines(false);//是否绘制X轴上对应值的直线（就是从该点到X轴画一条直线）
        // X labels are hidden, so MyXFormatter and the label count only take effect if labels are
        // turned on.
        xAxis.setDrawLabels(false);//是否显示X坐标轴上的刻度
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴位置在底部还是顶部
        xAxis.setTextSize(8f);//设置X轴字体大小
        xAxis.setAvoidFirstLastClipping(true);//图表将避免第一个最后一个问题标签条目被减掉在图表或屏幕的边缘 key:避免剪切
        xAxis.setLabelRotationAngle(15f);//让bottom上的label倾斜

        //自绘制X轴data
        Log.i(TAG, "linex---->" + JSONObject.toJSONString(linex));
        IAxisValueFormatter formatter = new MyXFormatter(linex);
        // Passing false lets the library space the labels itself instead of forcing exactly
        // linex.length of them.
        xAxis.setLabelCount(linex.length, false);//设置x轴标签个数到对应的数目
        xAxis.setValueFormatter(formatter);//自定义X轴标签

        //右侧Y轴
        YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setEnabled(false);


        //设置数据
        LineDataSet d = new LineDataSet(fenshu, "");
        d.setColor(Color.parseColor("#18BC9B"));
        d.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        d.setCircleColor(ColorTemplate.rgb("#18BC9B"));
        d.setLineWidth(3f);//设置折线的宽度
        d.setDrawCircles(false);//不绘制折点
        d.setCircleRadius(3f);//设置节点半径
        d.setHighlightEnabled(true);//选中后是否有十字线
        // A value text size of 0 keeps point values from being visible, even though a value
        // formatter is set below.
        d.setValueTextSize(0f);//折线上的数值
        d.setDrawFilled(false);//折点覆盖部分渲染

        YAxis axisLeft = mLineChart.getAxisLeft();
        // Forces exactly five evenly spaced labels over 0 to 500, or to the largest total when
        // that is higher: 0, 125, 250, 375, 500.
        axisLeft.setLabelCount(5, true);//Y轴数据显疏密  目标轴所绘制的标签条目的数量。
        // The top grows with the data: a largest total of 800 gives labels 0, 200, 400, 600 and
        // 800.
        axisLeft.setAxisMaximum(Math.max(Float.parseFloat("500"), d.getYMax()));
        axisLeft.setAxisMinimum(Float.parseFloat("0"));
        axisLeft.setDrawGridLines(true);
        axisLeft.enableGridDashedLine(10f, 10f, 0f);//Y轴网格虚线
        axisLeft.setDrawZeroLine(false);//不绘制Y轴0线

        //设置要显示的数据
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(d);
        LineData lineData = new LineData(sets);//添加线条数据传入 这里只有一个LineDataSet
        // Applies to every dataset in lineData, which here is only d.
        lineData.setValueFormatter(new LineChartIntegerYValueFormatter());//点上数据的格式
        mLineChart.setTouchEnabled(true);// 通过触摸启用/禁用图表的所有类型的交互
        mLineChart.setDragDecelerationFrictionCoef(0.9f);//设置空气阻力  减速比例
        // Enable dragging
        mLineChart.setDragEnabled(true);// 使能够通过单指拖动图表
        mLineChart.setScaleEnabled(false);// 禁用缩放
        mLineChart.setDrawGridBackground(false);//图表网格后面的背景禁用网格背景。
        mLineChart.setHighlightPerDragEnabled(true);// 拖动时高亮显示值

        // if true, dragging highlights and displays the value  If false,
        // currently highlighted value is only changed if a single tap takes
        // place directly on a value (or the nearest value in step mode).

        // Force pinch zoom along both axis
        mLineChart.setPinchZoom(true);// 如果两个坐标轴缩放值的Y轴和X轴可以单独捏缩放。如果假，x轴或y轴内缩放手势单独使用。

        //视图的缩放，以给定量在每个轴。
        float count = linex.length == 0 ? 1f : linex.length / (float) linex.length;
        mLineChart.zoom(count, (float) 1, 0, 0);

        // Data is set before invalidate and the animations, so the redraw and the 800 ms
        // animations run on the new entries.
        mLineChart.setData(lineData);
        mLineChart.invalidate();//重新绘制
        mLineChart.animateX(800);//表的绘制动画。
        mLineChart.animateY(800);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        getSuperPartnerInfo();
        getGongxianzhi_rank();
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                }));
        //超级合伙人显示
        addDisposable(RxView.clicks(kefu_imagbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(VUpgradeSuperPartenerActivity.class);
                }));
        addDisposable(RxView.clicks(tiqu)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Both values come from the details response. Until it has arrived, or when
                    // the account or token was empty so no request went out, a tap only shows the
                    // wait message.
                    if (TextUtils.isEmpty(can_cash) || TextUtils.isEmpty(isSuperPartner)) {
                        show_Toast(getResources().getString(R.string.wait));
                        return;
                    }
                    Intent intent = new Intent(this, VCashBalanceActivity.class);
                    intent.putExtra("can_cash", can_cash);
                    intent.putExtra("isSuperPartner", isSuperPartner);
                    startActivity(intent);
                }));
        addDisposable(RxView.clicks(my_shouyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (TextUtils.isEmpty(can_cash) || TextUtils.isEmpty(isSuperPartner)) {
                        show_Toast(getResources().getString(R.string.wait));
                        return;
                    }
                    Intent intent = new Intent(this, VZhishuShouyiActivity.class);
                    intent.putExtra("isSuperPartner", isSuperPartner);
                    intent.putExtra("can_cash", can_cash);
                    startActivity(intent);
                }));
        addDisposable(RxView.clicks(zhishu_super_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(VZhishuSuperActivity.class);
                }));
        addDisposable(RxView.clicks(top10_rank_tvbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(VTopTenRankActivity.class);
                }));
        addDisposable(RxView.clicks(zhishu_user_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(VZhishuFansActivity.class);
                }));
        addDisposable(RxView.clicks(zhishu_super_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(VZhishuSuperActivity.class);
                }));
        addDisposable(RxView.clicks(invite)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(VInviteFriendsActivity.class);
                }));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsuperpartener;
    }

    /**
     * 获取超级合伙人基本信息
     */
    private void getSuperPartnerInfo() {
        // With no account or no token, no request is sent and the screen keeps its layout
        // defaults.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        // Called only for its effect before signing; its return value is not used here.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // The request carries no parameters of its own; TestSignUtil.signMap builds the map that
        // is actually sent.
        Map<String, String> map = new HashMap<>();
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getSuperPartner_detaile(signMap);
    }

    @Override
    public void callBackSuperPartner_detail(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            //刷新UI
            Log.i("超级伙伴返回的数据为==", JSONObject.toJSONString(jsonObject));
            zhishu_user.setText(jsonObject.getString("fansCount"));
            shouyi.setText(jsonObject.getString("fansEarnings"));//收益
            can_cash = jsonObject.getString("fansEarnings");//提取收益
            zhishu_chaoji_num.setText(jsonObject.getString("superFans"));
            // Counts get the localized person string as a suffix, and today's earnings get "
            // USDC".
            today_add_num.setText(jsonObject.getString("todayGrowth") + getResources().getString(R.string.person));
            today_shouyi_data.setText(jsonObject.getString("todayEarnings") + " USDC");
            weikaihu_renshu.setText(jsonObject.getString("unopenedQuantity") + getResources().getString(R.string.person));
            weirujin_renshu.setText(jsonObject.getString("notExtractMoney") + getResources().getString(R.string.person));
            isSuperPartner = jsonObject.getString("isSuperPartner");
            //收益增长走势
            jsonObject.getJSONArray("earningsGrowth");
            List<ProfitGrowthBean> yearList = JSONArray.parseArray(jsonObject.getString("earningsGrowth"), ProfitGrowthBean.class);
            List<String> x = new ArrayList<>();
            List<String> y = new ArrayList<>();
            // Each earnings item becomes one point, with its position as the x value and its total
            // as the y value; three items give linex ["0","1","2"].
            for (int i = 0; i < yearList.size(); i++) {
                x.add(String.valueOf(i));
                y.add(yearList.get(i).getTotal());
            }
            linex = x.toArray(new String[x.size()]);
            liney = y.toArray(new String[y.size()]);
            Log.i("超级伙伴获取到的X轴数据==", JSONObject.toJSONString(linex));
            initLineChart();//启动线图
        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * 获取贡献值排行榜
     */
    private void getGongxianzhi_rank() {
        // Same preconditions as getSuperPartnerInfo: without both account and token, nothing is
        // requested.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getGongxianzhi_rank(signMap);
    }

    @Override
    public void callBackGongxianzhi_rank(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            loadingView(false, "");
            //刷新UI
            Log.i("贡献值排行榜接口返回数据为==", JSONObject.toJSONString(jsonObject));
            LoadImageUrl(mine_rank_headimag, jsonObject.getString("portrait"));//我的头像
            my_rank_num.setText("我的排名 " + jsonObject.getString("ranking"));

            my_gongxianzhi_tv.setText("贡献值 " + jsonObject.getString("contribution"));
            JSONArray contributionRankingList = jsonObject.getJSONArray("contributionRankingList");
            // Positions 0, 1 and 2 fill the first, second and third places; a place the list
            // does not reach keeps its views as laid out.
            if (contributionRankingList.size() > 0) {
                JSONObject temOne = (JSONObject) contributionRankingList.get(0);
                gongxianzhi_one.setText(temOne.getString("contribution"));//第一名贡献值
                LoadImageUrl(headimag_one, temOne.getString("portrait"));//第一名头像
                username_one.setText(temOne.getString("nickname"));
            }

            if (contributionRankingList.size() > 1) {
                JSONObject temTwo = (JSONObject) contributionRankingList.get(1);
                gongxianzhi_two.setText(temTwo.getString("contribution"));//第二名贡献值
                LoadImageUrl(headimag_two, temTwo.getString("portrait"));//第二名头像
                username_two.setText(temTwo.getString("nickname"));
            }

            if (contributionRankingList.size() > 2) {
                JSONObject temThree = (JSONObject) contributionRankingList.get(2);
                gongxianzhi_three.setText(temThree.getString("contribution"));//第三名贡献值
                LoadImageUrl(headimag_three, temThree.getString("portrait"));//第三名头像
                username_three.setText(temThree.getString("nickname"));
            }

        } else if (code == -2) {
            loadingView(false, "");
            toLogin();
        }
    }


    //重写ValueFormatter   里面将Y轴数值强转为int
    public class LineChartIntegerYValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // The cast truncates toward zero, so 12.9 becomes "12" and -1.5 becomes "-1".
            return ((int) value) + "";
        }
    }

    /**
     * Maps an x value to a label by wrapping it into the array with modulo. Because the labels
     * here are the strings of their own indices, an in-range x gets its own position as its label.
     */
    public class MyXFormatter implements IAxisValueFormatter {

        /**
         * Holds the array that was passed in, not a copy. The activity later assigns a new array
         * to its own linex field, which does not change this reference.
         */
        private String[] mValues;

        public MyXFormatter(String[] values) {
            this.mValues = values;
        }

        /**
         * Worked case: with seven labels, x = 9 gives 9 % 7 = 2, so the label at index 2 is
         * returned.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // 返回 value对应的 x轴显示值
            return mValues[(int) (value % mValues.length)];
        }

    }
}
