/*
 * Shows the net-value history for a chosen period and leads on to the buy screen. initView builds
 * five period entries and requests data for period code "1". Each grid tap sends a new signed
 * request with the matching datetype. callBackgetInfo fills the two text views and both chart
 * views, and wires the next button. The enabled state of root is the busy flag shared by getInfo,
 * the callback and the grid's click handler.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.TimeBean;
import com.galberex.mvp.module.bean.LittelGoalDetailBean;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xclcharts.view.AreaChartView;

public class VLittelGoalDetailActivity extends BaseActivity<PVLittelGoalChartImpl> implements CVLittelGoalChart.IVLittelGoalChart {

    @BindView(R.id.root)
    View root;

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.mLineChart)
    AreaChartView mLineChart;

    @BindView(R.id.view)
    MyView view;

    @BindView(R.id.recyclerView_anniu)
    GridView gridView;

    @BindView(R.id.next)
    View next;

    @BindView(R.id.history)
    TextView history;

    @BindView(R.id.newest)
    TextView newest;

    /**
     * Datetype code of the last tapped period, from "1" to "5". It starts at "1" to match the
     * first request.
     */
    private String time_select = "1";

    private QuickAdapter mQuickAdapter;
    private List<TimeBean> timeList = new ArrayList<>();

    private Vibrator vibrator;

    /**
     * Net value from the latest successful response, read by the next button's listener when it is
     * tapped.
     */
    private String net_value;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The second argument is the selection flag, "1" for selected and "0" otherwise, so the
        // first entry starts selected to match getInfo("1").
        timeList.add(new TimeBean("1月","1"));
        timeList.add(new TimeBean("3月","0"));
        timeList.add(new TimeBean("6月","0"));
        timeList.add(new TimeBean("1年","0"));
        timeList.add(new TimeBean("所有","0"));

        getInfo("1");

        // The adapter receives this same list instance, so its taps change the flags created here.
        mQuickAdapter = new QuickAdapter(this,timeList);
        gridView.setAdapter(mQuickAdapter);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vlittel_goal_detail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVLittelGoalChartImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getInfo(String datetype) {
        // Disabling root marks a request as pending, and grid taps are ignored until
        // callBackgetInfo enables it again.
        root.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("datetype", datetype);
        params = TestSignUtil.signMap(params);
        mPresenter.getInfo(params);
    }

    @Override
    public void callBackbuyLittleGoal(int backCode, JSONObject jsonObject, String msg) {

    }

    @Override
    public void callBackgetInfo(int backCode, JSONObject jsonObject, String msg) {
        if (backCode == 0) {
            LittelGoalDetailBean mInfoBean = JSON.parseObject(JSON.toJSONString(jsonObject), LittelGoalDetailBean.class);
            // Both strings are parsed as doubles first. newest is formatted with fourNumber and
            // history with twoNumber.
            newest.setText(SysUtils.fourNumber(Double.parseDouble(mInfoBean.getNet_value())));
            net_value = mInfoBean.getNet_value();
            history.setText(SysUtils.twoNumber(Double.parseDouble(mInfoBean.getIncrease_range())));
            List<String> mDateTimes = new ArrayList<>();
            List<Double> mNetValues = new ArrayList<>();
            // Builds parallel date and value lists, one point per entry in response order, and
            // hands the same pair to both chart views.
            for (int i = 0; i < mInfoBean.getNet_value_list().getNetValueList().size(); i++) {
                String datetime = mInfoBean.getNet_value_list().getNetValueList().get(i).getDateTime();
                Double s3 = Double.parseDouble(mInfoBean.getNet_value_list().getNetValueList().get(i).getNetValue());
                // Keeps only the text before the first '.', and a dateTime with no dot is kept
                // whole.
                mDateTimes.add(datetime.split("\\.")[0]);
                mNetValues.add(s3);
            }
            view.init_Data_LittleGoal(mDateTimes,mNetValues);
            mLineChart.init_LittleGoalView(mDateTimes, mNetValues);
            // The next button gets its listener only after a successful response. The listener
            // reads net_value when tapped, so it passes the latest value.
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VLittelGoalDetailActivity.this,VLittleGoalBuyActivity.class);
                    intent.putExtra("net_value",net_value);
                    startActivity(intent);
                }
            });


        }
        // Re-enabled for every backCode, so a failed request still allows new taps.
        root.setEnabled(true);
    }

    @Override
    public void callBackgetIntro(int backCode, JSONObject jsonObject, String msg) {

    }

    /**
     * Grid adapter for the period buttons. It uses the activity's timeList and calls the
     * activity's getInfo, vibrator and root.
     */
    public class QuickAdapter extends BaseAdapter {
        private Context mContext;
        List<TimeBean> timeList;

        public QuickAdapter(Context mContext,List<TimeBean> timeList) {
            this.mContext = mContext;
            this.timeList = timeList;
        }
        @Override
        public int getCount() {
            // Fixed at 5, the number of entries initView puts in timeList.
            return 5;
        }

        @Override
        public Object getItem(int pos) {
            return null;
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            // Inflates and caches the holder only for a new view, and a recycled view reuses its
            // tagged holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_time_btn,parent, false);
                holder = new ViewHolder();
                holder.textView = convertView.findViewById(R.id.time_textview);
                holder.out = convertView.findViewById(R.id.time_out_rellayout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.textView.setText(timeList.get(position).getTime());


            // Recycled views are restyled on every call, so each position shows the style of its
            // own flag: white with grey text for "0", or the selected drawable with white text for
            // "1".
            if (timeList.get(position).getIf_select().equals("0")) {
                holder.out.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.textView.setTextColor(Color.parseColor("#9B9B9B"));
            } else if (timeList.get(position).getIf_select().equals("1")) {
                holder.out.setBackground(getResources().getDrawable(R.drawable.item_time_style_littlegoal));
                holder.textView.setTextColor(Color.parseColor("#FFFFFF"));

            }


            holder.out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!root.isEnabled()) {
                        return;
                    }
                    // Leaves exactly one entry marked "1". Each tap made while no request is pending
                    // vibrates for 30 ms and sends a new request, even when the tapped button was
                    // already selected.
                    for (int i = 0;i < timeList.size(); i++) {
                        if (i == position) {
                            timeList.get(i).setIf_select("1");
                            vibrator.vibrate(30);
                            // Maps the label to a datetype code: "1月" to "1", "3月" to "2", "6月" to
                            // "3", "1年" to "4", "所有" to "5". Tapping index 2 sends "3".
                            if (timeList.get(position).getTime().equals("1月")) {
                                time_select = "1";
                                getInfo(time_select);
                            } else if (timeList.get(position).getTime().equals("3月")) {
                                time_select = "2";
                                getInfo(time_select);
                            } else if (timeList.get(position).getTime().equals("6月")) {
                                time_select = "3";
                                getInfo(time_select);
                            } else if (timeList.get(position).getTime().equals("1年")) {
                                time_select = "4";
                                getInfo(time_select);
                            } else if (timeList.get(position).getTime().equals("所有")) {
                                time_select = "5";
                                getInfo(time_select);
                            }
                        } else {
                            timeList.get(i).setIf_select("0");
                        }
                    }
                    // Redraws the grid with the new flags. getInfo has already disabled root, so
                    // later taps wait for the response.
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
}
