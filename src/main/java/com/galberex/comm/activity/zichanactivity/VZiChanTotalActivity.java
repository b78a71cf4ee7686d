/*
 * Shows an account's asset summary. On startup it sends three signed presenter requests: chart
 * data for a period, yearly yield rows, and account info. Each presenter callback fills its own
 * views. The period grid rewrites the select flags in timeList and calls getData with a dateType
 * code. root's enabled flag is cleared while a chart request is pending, and grid taps are ignored
 * until callBackgetDataList sets it again. A year wheel in a popup feeds getReward. Its callback
 * shows the first row as a total and lists the rest, capped at five rows until the more row is
 * tapped.
 */
package com.galberex.comm.activity.zichanactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.comm.bean.XiChanRewarBean;
import com.galberex.comm.bean.ZiChanToatalDataListBean;
import com.galberex.comm.bean.ZiChanTotalInfo;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.TimeBean;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.wheel.WheelView;
import com.galberex.widget.wheelview.MyYearWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xclcharts.view.AreaChartView;

/**
 * The presenter is created in createPresenter and answers through the three callBack methods
 * below. Each callback treats type 0 as success.
 */
public class VZiChanTotalActivity extends BaseActivity<PVZiChanTotalImpl> implements CVZiChanTotal.IVVZiChanTotal {

    /**
     * Besides being the layout root, its enabled flag is used as a busy flag for chart requests
     * (see getData and the grid click handler).
     */
    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.mLineChart)
    AreaChartView mLineChart;
    @BindView(R.id.view)
    MyView view;
    @BindView(R.id.recyclerView_anniu)
    GridView gridView;

    @BindView(R.id.holdon_data)
    TextView holdon_data;
    @BindView(R.id.zhangdie)
    TextView zhangdie;
    @BindView(R.id.time_text)
    TextView time_text;

    @BindView(R.id.time_ly)
    View time_ly;

    @BindView(R.id.last_ben_1)
    TextView last_ben_1;
    @BindView(R.id.last_ben_2)
    TextView last_ben_2;
    @BindView(R.id.per_s)
    TextView per_s;
    @BindView(R.id.last_ben_rate)
    TextView last_ben_rate;

    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.year)
    TextView year;

    @BindView(R.id.every_week)
    TextView every_week;
    @BindView(R.id.week_rate)
    TextView week_rate;
    @BindView(R.id.start_time)
    TextView start_time;

    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.up_down)
    ImageView up_down;

    @BindView(R.id.more_ly)
    View more_ly;
    @BindView(R.id.reward_recycle)
    RecyclerView reward_recycle;

    private Vibrator vibrator;

    private PopupWindowFactory mPopupWindow;

    /**
     * The dateType code sent by getData. It starts at "1", which matches the first grid cell, the
     * one flagged as selected.
     */
    private String time_select = "1";

    /**
     * Each TimeBean holds a label and a flag, "1" for selected and "0" for not. After any grid tap
     * exactly one entry holds "1".
     */
    private List<TimeBean> timeList = new ArrayList<>();
    private QuickAdapter mQuickAdapter;

    WheelView wheelView;

    /**
     * The reward list adapter. Inside initView it is shadowed by a local of the same name from the
     * wheel setup onward, but the more-row listener still refers to this field.
     */
    RewardListAdapter adapter = new RewardListAdapter();

    /**
     * True once the full reward list is shown. callBackgetRewardList sets it back to false
     * whenever more than five rows arrive, so the more row works again for the new year.
     */
    boolean show_More = false;

    @Override
    public void createPresenter() {
        mPresenter = new PVZiChanTotalImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzi_chan_total;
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

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The five period presets, in grid order. Only the first starts flagged "1", so the
        // highlighted cell matches the initial time_select request.
        timeList.add(new TimeBean("1月", "1"));
        timeList.add(new TimeBean("3月", "0"));
        timeList.add(new TimeBean("6月", "0"));
        timeList.add(new TimeBean("1年", "0"));
        timeList.add(new TimeBean("所有", "0"));
        mQuickAdapter = new QuickAdapter(this, timeList);
        gridView.setAdapter(mQuickAdapter);

        getData(time_select);

        reward_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        reward_recycle.setAdapter(adapter);

        // Loads the same year that sits at index 0 of year_List, which is also where the wheel is
        // reset on each open.
        getReward("2021");
        more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap swaps in the full beans list, which already has the total row
                // removed, and hides the more row. Later taps return early.
                if (show_More) {
                    return;
                } else {
                    show_More = true;
                    adapter.replaceData(beans);
                    more_ly.setVisibility(View.GONE);
                }
            }
        });

        getInfo();

        // year_List covers every year from the starting year up to the current year, inclusive.
        // Wheel index i therefore maps to year_List.get(i). When the current year is the starting
        // year, the list has one entry.
        int year_select=Calendar.getInstance().get(Calendar.YEAR);
        for (int i=2021;i<=year_select;i++){
            year_List.add(i);
        }

        View popupWindowView = getLayoutInflater().inflate(R.layout.popupwindow_year, null);

        quxiao_btn_tv = popupWindowView.findViewById(R.id.quxiao_btn_tv);
        queding_btn_tv = popupWindowView.findViewById(R.id.queding_btn_tv);

        wheelView = popupWindowView.findViewById(R.id.wheel_view);


        int visibleItems = 7;
        wheelView.setVisibleItems(visibleItems);
        // The wheel shows year_List directly, so wheel positions and list indices line up.
        MyYearWheelAdapter adapter = new MyYearWheelAdapter(this, year_List);
        adapter.setTextSize(15);
        wheelView.setViewAdapter(adapter);
        wheelView.setCyclic(false);

        quxiao_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mPopupWindow.dismiss();
            }
        });

        queding_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                getReward(String.valueOf(year_List.get(wheelView.getCurrentItem())));
                mPopupWindow.dismiss();
            }
        });

        // The popup spans the full screen width and half the screen height.
        mPopupWindow = new PopupWindowFactory(this, popupWindowView, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this)*(1)/(2), false, 4);

        time_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is shown only if it is not already open. The wheel is then reset to
                // the first year on every tap, so it does not keep the last choice.
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(time_ly, Gravity.BOTTOM, 0, 0);
                }
                wheelView.setCurrentItem(0);
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {


    }

    private void getInfo(){
        // No parameters of its own go into this request; the map holds only what
        // TestSignUtil.signMap returns.
        Map<String, String> map = new HashMap<>();
        map = TestSignUtil.signMap(map);
        mPresenter.getInfo(map);
    }
    @Override
    public void callBackgetInfo(int type, JSONObject jsonObject, String error) {
        // Only the success case is handled here. Any other type leaves the views unchanged, and
        // unlike the other two callbacks it shows no toast.
        if (type == 0) {
            // The "data" object is serialized back to a JSON string and parsed into
            // ZiChanTotalInfo.
            ZiChanTotalInfo info=JSON.parseObject(JSON.toJSONString(jsonObject.getJSONObject("data")),ZiChanTotalInfo.class);
            //持有资产
            holdon_data.setText("$"+ SysUtils.twoNumber(info.getTotal_assets()));
            //上次跟新日期盈亏
            if (info.getVip_record().getIncome().contains("-")){
                // For negative income both parts turn red and per_s turns red. The text is rebuilt
                // as "-$" plus the whole digits, with every minus removed so the sign does not
                // appear twice.
                last_ben_1.setTextColor(Color.parseColor("#F06151"));
                last_ben_2.setTextColor(Color.parseColor("#F06151"));
                // The whole part comes from SysUtils.twoNumber output, e.g. "-12.3" gives "-$12". The
                // fraction on the next line comes from the same output, which must
                // contain a "."; otherwise split(...)[1] throws ArrayIndexOutOfBoundsException.
                last_ben_1.setText("-$"+SysUtils.twoNumber(info.getVip_record().getIncome()).split("\\.")[0].replace("-",""));
                last_ben_2.setText("."+SysUtils.twoNumber(info.getVip_record().getIncome()).split("\\.")[1].replace("-",""));
                per_s.setTextColor(Color.parseColor("#F06151"));
            }else {
                last_ben_1.setTextColor(Color.parseColor("#18BC9B"));
                last_ben_2.setTextColor(Color.parseColor("#18BC9B"));
                // For positive income the prefix is "+$". The same split on "." applies here, so
                // twoNumber's output must contain a dot.
                last_ben_1.setText("+$"+SysUtils.twoNumber(info.getVip_record().getIncome()).split("\\.")[0]);
                last_ben_2.setText("."+SysUtils.twoNumber(info.getVip_record().getIncome()).split("\\.")[1]);
            }
            //上次跟新日期收益率
            if (info.getVip_record().getIncome_yield().contains("-")){
                last_ben_rate.setTextColor(Color.parseColor("#F06151"));
                last_ben_rate.setText(SysUtils.twoNumber(info.getVip_record().getIncome_yield()));
            }else {
                last_ben_rate.setTextColor(Color.parseColor("#18BC9B"));
                last_ben_rate.setText("+"+SysUtils.twoNumber(info.getVip_record().getIncome_yield()));
            }

            //日回撤
            if (info.getVip_record_max_retract().getDayRetract().contains("-")){
                // Drawdowns are always shown as negative. A value that already contains "-" is
                // shown as returned, and any other value gets "-" prepended, so "3.2" becomes "-"
                // plus twoNumber("3.2") plus "%".
                day.setText(SysUtils.twoNumber(info.getVip_record_max_retract().getDayRetract())+"%");
            }else {
                day.setText("-"+SysUtils.twoNumber(info.getVip_record_max_retract().getDayRetract())+"%");
            }
            //周回撤
            if (info.getVip_record_max_retract().getWeekRetract().contains("-")){
                week.setText(SysUtils.twoNumber(info.getVip_record_max_retract().getWeekRetract())+"%");
            }else {
                week.setText("-"+SysUtils.twoNumber(info.getVip_record_max_retract().getWeekRetract())+"%");
            }
            //年回撤
            if (info.getVip_record_max_retract().getYearRetract().contains("-")){
                year.setText(SysUtils.twoNumber(info.getVip_record_max_retract().getYearRetract())+"%");
            }else {
                year.setText("-"+SysUtils.twoNumber(info.getVip_record_max_retract().getYearRetract())+"%");
            }
            //每周交易次数
            every_week.setText(SysUtils.twoNumber(info.getVip_account().getWeekly_trade()));
            //周盈亏比
            week_rate.setText(SysUtils.twoNumber(info.getVip_account().getProfit_weeks())+"%");
            //起始计息时间
            start_time.setText(SysUtils.formatDateTime_1(info.getVip_account().getStart_trade()));
        }
    }
    /**
     * The first five reward rows, shown while the list is collapsed.
     */
    List<XiChanRewarBean> beans_6;
    /**
     * The yield rows for the selected year, minus the first row, which callBackgetRewardList moves
     * into total.
     */
    List<XiChanRewarBean> beans;
    private void getReward(String selectTime){
        // The year label changes right away, before the response arrives, and does not depend on
        // whether the request succeeds.
        time_text.setText(selectTime+"年");

        Map<String, String> signMap = new HashMap<>();
        signMap.put("yearNumber", selectTime);
        Map<String, String> map = TestSignUtil.signMap(signMap);
        mPresenter.getRewardList(map);
    }

    @Override
    public void callBackgetRewardList(int type, JSONObject jsonObject, String error) {
        if (type == 0) {
            // The "data" array is round-tripped through a JSON string into XiChanRewarBean
            // objects.
            beans=JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")),XiChanRewarBean.class);
            // The first row is treated as the year's total: it is shown in total and then removed
            // from beans. An empty response shows "--" in grey instead.
            if (beans.size()!=0){
                if (beans.get(0).getIncome_yield().contains("-")){
                    total.setText(SysUtils.twoNumber(beans.get(0).getIncome_yield())+"%");
                    total.setTextColor(Color.parseColor("#F06151"));
                }else {
                    total.setText("+"+SysUtils.twoNumber(beans.get(0).getIncome_yield())+"%");
                    total.setTextColor(Color.parseColor("#18BC9B"));
                }
                beans.remove(0);
            }else {
                total.setText("--");
                total.setTextColor(Color.parseColor("#4A4A4A"));
            }
            // The list is sized by the number of rows left after the total is removed. With 12
            // rows, the more row appears and only five are listed. With 5 rows, all five are
            // listed and the more row is hidden. With 0 rows, the list is cleared.
            if (beans.size()==0){
                more_ly.setVisibility(View.GONE);
                adapter.replaceData(beans);
            }else if (beans.size()>5){
                show_More = false;
                more_ly.setVisibility(View.VISIBLE);
                beans_6=sub_array(beans);
                adapter.replaceData(beans_6);
            }else {
                more_ly.setVisibility(View.GONE);
                adapter.replaceData(beans);
            }
        }else {
            show_Toast(error);
        }
    }

    /**
     * Returns a new list with the first five items. A list shorter than five is returned as the
     * same object, and a list of exactly five is copied. It is only called with more than five
     * items.
     */
    private List<XiChanRewarBean> sub_array(List<XiChanRewarBean> t_beans){
        List<XiChanRewarBean> new_beans=new ArrayList<>();
        if (t_beans.size() < 5){
            return t_beans;
        }else {
            //截取前5个
            for (int i=0;i<5;i++){
                new_beans.add(t_beans.get(i));
            }
            return new_beans;
        }
    }

    private void getData(String time_select) {

        // Grid taps check root.isEnabled() and are dropped until callBackgetDataList re-enables
        // root, so a second period cannot be requested while one is pending.
        root.setEnabled(false);

        Map<String, String> signMap = new HashMap<>();
        signMap.put("dateType", time_select);
        Map<String, String> map = TestSignUtil.signMap(signMap);
        mPresenter.getDataList(map);

    }

    @Override
    public void callBackgetDataList(int type, JSONObject jsonObject, String error) {

        if (type == 0) {

            ZiChanToatalDataListBean bean = JSON.parseObject(JSON.toJSONString(jsonObject.getJSONObject("data")), ZiChanToatalDataListBean.class);

            // This text is always overwritten by one of the branches below. Both branches strip
            // every minus sign from the revenue and the yield, so direction is shown only by the
            // up_down icon.
            zhangdie.setText("+$" + SysUtils.twoNumber(bean.getTotalRevenue()) + "(" + SysUtils.twoNumber(bean.getOverallYield()) + "%)");
            if (bean.getTotalRevenue().contains("-")) {
                zhangdie.setText("$" + SysUtils.twoNumber(bean.getTotalRevenue()).replace("-", "") + "(" + SysUtils.twoNumber(bean.getOverallYield()).replace("-", "") + "%)");
                up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_down_green));
                zhangdie.setTextColor(Color.parseColor("#18BC9B"));
            } else {
                zhangdie.setText("$" + SysUtils.twoNumber(bean.getTotalRevenue()).replace("-", "") + "(" + SysUtils.twoNumber(bean.getOverallYield()).replace("-", "") + "%)");
                up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_up));
                zhangdie.setTextColor(Color.parseColor("#18BC9B"));
            }

            List<String> rainList = new ArrayList<>();
            List<Double> scoreList = new ArrayList<>();
            // Each earnings record supplies one axis label and one value. The label keeps only the
            // part of dateTime before its first ".". Double.parseDouble throws
            // NumberFormatException if presentPrice is not numeric.
            for (int i = 0; i < bean.getEarningsRecord().size(); i++) {
                String time = bean.getEarningsRecord().get(i).getDateTime();
                Double cost = Double.parseDouble(bean.getEarningsRecord().get(i).getPresentPrice());
                rainList.add(time.split("\\.")[0]);
                scoreList.add(cost);
            }

            // The same two lists drive both MyView and the area chart, so their points line up one
            // to one.
            view.init_Data(rainList, scoreList, true);
            mLineChart.init_ZiChan_Toal(rainList, scoreList);
        } else {
            show_Toast(error);
        }

        // Reached on both the success path and the error path, ending the busy state that getData
        // set.
        root.setEnabled(true);
    }

    /**
     * Filled in initView, one entry per selectable year.
     */
    List<Integer> year_List=new ArrayList<>();
    private TextView quxiao_btn_tv;
    private TextView queding_btn_tv;

    /**
     * Adapter for the five period cells. It reads the activity's timeList and drives chart reloads
     * through getData.
     */
    public class QuickAdapter extends BaseAdapter {
        private Context mContext;
        List<TimeBean> timeList;

        class ViewHolder {
            TextView textView;
            View out;
        }


        public QuickAdapter(Context context, List<TimeBean> mList) {
            mContext = context;
            timeList = mList;
        }

        @Override
        public int getCount() {
            // Fixed at five, matching the five TimeBean entries added in initView. getView indexes
            // timeList by this position.
            return 5;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflated cells keep their views in a ViewHolder tag, so recycled cells skip the
            // findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_time_btn, parent, false);
                holder = new ViewHolder();

                holder.textView = convertView.findViewById(R.id.time_textview);
                holder.out = convertView.findViewById(R.id.time_out_rellayout);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.textView.setText(timeList.get(position).getTime());
            // Flag "0" gives a white background and grey text, and flag "1" gives the selected
            // drawable and white text. Any other flag leaves a recycled cell's previous style in
            // place.
            if (timeList.get(position).getIf_select().equals("0")){
                holder.out.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.textView.setTextColor(Color.parseColor("#9B9B9B"));
            }else if (timeList.get(position).getIf_select().equals("1")){
                holder.out.setBackground(getResources().getDrawable(R.drawable.item_time_style1));
                holder.textView.setTextColor(Color.parseColor("#FFFFFF"));
            }

            // The listener is set again on each bind so it captures this cell's position.
            holder.out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops the tap while a chart request is pending.
                    if (!root.isEnabled()){
                        return;
                    }
                    // Every cell is visited: the tapped one is flagged "1" and all others "0". The
                    // tapped label maps to dateType "1" to "5" in grid order, followed by a 30 ms
                    // vibration and a request. Tapping the already-selected cell requests the same
                    // period again.
                    for (int i=0;i<timeList.size();i++){
                        if (i==position){
                            timeList.get(i).setIf_select("1");
                            vibrator.vibrate(30);
                            if (timeList.get(position).getTime().equals("1月")){
                                time_select="1";
                                getData(time_select);
                            }else if (timeList.get(position).getTime().equals("3月")){
                                time_select="2";
                                getData(time_select);
                            }else if (timeList.get(position).getTime().equals("6月")){
                                time_select="3";
                                getData(time_select);
                            }else if (timeList.get(position).getTime().equals("1年")){
                                time_select="4";
                                getData(time_select);
                            }else if (timeList.get(position).getTime().equals("所有")){
                                time_select="5";
                                getData(time_select);
                            }
                        }else {
                            timeList.get(i).setIf_select("0");
                        }
                    }
                    // Redraws all cells so the changed flags show.
                    mQuickAdapter.notifyDataSetChanged();
                }
            });

            return convertView;
        }
    }


    /**
     * Binds each yield row into the zc_reward_item layout, showing a month label and its signed
     * rate.
     */
    public class RewardListAdapter extends BaseQuickAdapter<XiChanRewarBean, BaseViewHolder> {

        public RewardListAdapter() {
            super(R.layout.zc_reward_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, XiChanRewarBean item) {

            TextView time = helper.getView(R.id.time);
            TextView rate = helper.getView(R.id.rate);

            // Mon_number "0" is labelled as a total row in bold. The rate color set here is
            // replaced by the sign branch below.
            if ("0".equals(item.getMon_number())){
                time.setText("总计");
                time.setTypeface(null, Typeface.BOLD);
                rate.setTextColor(Color.parseColor("#4A4A4A"));
            }else {
                // Other rows show the month number with its suffix. The typeface is reset because
                // rows are recycled and may have been bold before.
                time.setText(item.getMon_number()+"月");
                time.setTypeface(null, Typeface.NORMAL);
            }

            // The sign is read from the raw income_yield string: negatives are red with no prefix,
            // and all others get "+" and the other color.
            if (item.getIncome_yield().contains("-")){
                rate.setText(SysUtils.twoNumber(item.getIncome_yield())+"%");
                rate.setTextColor(Color.parseColor("#F06151"));
            }else {
                rate.setText("+"+SysUtils.twoNumber(item.getIncome_yield())+"%");
                rate.setTextColor(Color.parseColor("#18BC9B"));
            }

        }
    }

}
