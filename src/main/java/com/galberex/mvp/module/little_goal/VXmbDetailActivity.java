/*
 * Shows a detail screen for one product: a net-value chart with selectable periods, the latest
 * change, holdings, purchase terms, an allocation list and a pie chart. initView fills the five
 * period entries and fires two presenter requests, getInfo with datetype "1" and getIntro. The
 * presenter answers through callBackgetInfo, which draws the header and the chart, and through
 * callBackgetIntro, which fills the holdings, terms, allocation views and click targets. Tapping a
 * period button in QuickAdapter changes the shared selection flags in timeList and calls getInfo
 * again. root stays disabled from each getInfo request until its callback returns.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.TimeBean;
import com.galberex.mvp.module.bean.FundDetailDataBean;
import com.galberex.mvp.module.bean.FundDetailInfoBean;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.mvp.module.fund_new.VFundConfigActivity;
import com.galberex.mvp.module.fund_new.VTradeRuleActivity;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.PieEntry;
import com.galberex.widget.PieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xclcharts.view.AreaChartView;

/**
 * Acts as the view side of the little-goal chart contract: the presenter created in
 * createPresenter delivers each response to one of the callBack methods below, always with a code
 * where 0 means the data can be parsed.
 */
public class VXmbDetailActivity extends BaseActivity<PVLittelGoalChartImpl> implements CVLittelGoalChart.IVLittelGoalChart {
    @BindView(R.id.recyclerView_anniu)
    GridView gridView;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.mLineChart)
    AreaChartView mLineChart;
    @BindView(R.id.cur_name)
    TextView cur_name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.zhangdie)
    TextView zhangdie;
    @BindView(R.id.holdon_data)
    TextView holdon_data;
    @BindView(R.id.singl_zichan_title)
    TextView singl_zichan_title;
    @BindView(R.id.cury_name)
    TextView cury_name;
    @BindView(R.id.blank1)
    View blank1;
    @BindView(R.id.blank2)
    View blank2;
    @BindView(R.id.period_ly)
    View period_ly;
    @BindView(R.id.config_ly)
    View config_ly;
    @BindView(R.id.cur_to)
    View cur_to;
    @BindView(R.id.rule_ly)
    View rule_ly;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.min_buy)
    TextView min_buy;
    @BindView(R.id.hold_time)
    TextView hold_time;
    @BindView(R.id.hold_risk)
    TextView hold_risk;
    @BindView(R.id.circle_progress)
    ImageView circle_progress;
    @BindView(R.id.fund_introduce)
    TextView fund_introduce;
    @BindView(R.id.coin_config)
    RecyclerView coin_config;
    @BindView(R.id.view)
    MyView view;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.up_down)
    ImageView up_down;
    @BindView(R.id.pc_pieChart)
    PieView pieChart;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.buy_ly)
    View buy_ly;

    /**
     * Set to "101" in initView; every styling branch in the callbacks and the adapter checks it,
     * and it is sent as the "type" extra to the trade rule screen.
     */
    String id;
    /**
     * Copied from the info response and forwarded to the buy screen; stays null until a
     * callBackgetInfo with code 0 has run.
     */
    private String net_value;
    private QuickAdapter mQuickAdapter;
    /**
     * Holds the datetype code of the last period requested, from "1" for the first button to "5"
     * for the last.
     */
    private String time_select = "1";
    /**
     * Looked up in initView and used for a 30 ms pulse on each period tap.
     */
    private Vibrator vibrator;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Order matters here: timeList must be filled before the adapter is attached, and only its
     * first entry is marked "1" so the highlighted button matches the getInfo("1") request. The
     * coin list adapter already exists because field initializers run before this method.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        id = "101";
        if (id.equals("101")) {
            back_img.setImageDrawable(getDrawable(R.drawable.little_goal_back));
        }
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        timeList.add(new TimeBean("1月", "1"));
        timeList.add(new TimeBean("3月", "0"));
        timeList.add(new TimeBean("6月", "0"));
        timeList.add(new TimeBean("1年", "0"));
        timeList.add(new TimeBean("所有", "0"));
        mQuickAdapter = new QuickAdapter(this, timeList);
        gridView.setAdapter(mQuickAdapter);
        getInfo("1");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        coin_config.setLayoutManager(manager);
        coin_config.setAdapter(adapter);

        getIntro();
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVLittelGoalChartImpl(mContext, this);
    }


    /**
     * Disables root so the screen ignores input until callBackgetInfo re-enables it, then signs
     * the single datetype parameter with TestSignUtil before handing it to the presenter.
     */
    private void getInfo(String time) {
        root.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("datetype", time);
        Map<String, String> stringMap = TestSignUtil.signMap(map);
        mPresenter.getInfo(stringMap);
    }

    /**
     * Ignores the payload unless code is 0, but re-enables root in every case. A non-numeric net
     * value makes Double.parseDouble throw before root is re-enabled.
     */
    @Override
    public void callBackgetInfo(int code, JSONObject data, String msg) {
        if (code == 0) {
            FundDetailDataBean msgBean = JSON.parseObject(JSON.toJSONString(data), FundDetailDataBean.class);
            cur_name.setText(msgBean.getMark());
            singl_zichan_title.setText(msgBean.getName());
            net_value = msgBean.getNet_value();
            holdon_data.setText(SysUtils.fourNumber(Double.parseDouble(msgBean.getNet_value())));

            //涨跌
            if (msgBean.getIncrease_amount().contains("-")) {
                // The minus sign is stripped from both amount and range, so direction shows only
                // through the arrow icon; an amount "-0.5" with range "-1.2" reads "$" plus the
                // formatted 0.5 plus "(1.2%)".
                zhangdie.setText("$" + SysUtils.fourNumber(msgBean.getIncrease_amount().replace("-", "")) + "(" + msgBean.getIncrease_range().replace("-", "") + "%)");
                if (id.equals("101")) {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.xmb_down));
                    zhangdie.setTextColor(Color.parseColor("#FF72AD"));
                } else {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_down));
                    zhangdie.setTextColor(Color.parseColor("#F06151"));
                }
            } else {
                zhangdie.setText("$" + SysUtils.fourNumber(msgBean.getIncrease_amount().replace("-", "")) + "(" + msgBean.getIncrease_range().replace("-", "") + "%)");
                if (id.equals("101")) {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.xmb_up));
                    zhangdie.setTextColor(Color.parseColor("#FF72AD"));
                } else {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_up));
                    zhangdie.setTextColor(Color.parseColor("#18BC9B"));
                }
            }

            // Appends the update suffix to the server time text.
            time.setText(msgBean.getTimes() + "更新");

            // Builds parallel x and y lists in the order the server sends the points; each x label
            // keeps only the text before the first '.', so "A.B" becomes "A".
            List<String> xDatas = new ArrayList<>();
            List<Double> yDatas = new ArrayList<>();
            for (int i = 0; i < msgBean.getNet_value_list().getNetValueList().size(); i++) {
                String time = msgBean.getNet_value_list().getNetValueList().get(i).getDateTime();
                // Each point's value must parse as a double, otherwise the loop throws and the
                // chart is not drawn.
                Double value = Double.parseDouble(msgBean.getNet_value_list().getNetValueList().get(i).getNetValue());
                xDatas.add(time.split("\\.")[0]);
                yDatas.add(value);
            }
            // The "101" case uses the little-goal setup for both the custom view and the area
            // chart; other ids use the fund setup.
            if (id.equals("101")) {
                view.init_Data_LittleGoal(xDatas, yDatas);
                mLineChart.init_LittleGoalView(xDatas, yDatas);
            } else {
                view.init_Data(xDatas, yDatas, true);
                mLineChart.init_FundView(xDatas, yDatas);
            }
        }
        root.setEnabled(true);
    }


    /**
     * Sends a signed request with no parameters of its own; the result arrives in
     * callBackgetIntro.
     */
    private void getIntro() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> stringMap = TestSignUtil.signMap(map);
        mPresenter.getIntro(stringMap);
    }

    /**
     * One entry per period button; an entry's flag is "1" when selected and "0" otherwise.
     * QuickAdapter receives this same list instance, so changes made there are seen here.
     */
    private List<TimeBean> timeList = new ArrayList<>();


    /**
     * Created empty with the activity and filled by replaceData when the intro response arrives.
     */
    CoinPercentAdapter adapter = new CoinPercentAdapter();

    /**
     * Drives the GridView of period buttons. Selection lives in each TimeBean's flag, so a click
     * rewrites all flags and redraws the grid instead of keeping a selected index.
     */
    public class QuickAdapter extends BaseAdapter {

        private Context mContext;
        List<TimeBean> timeList;

        public QuickAdapter(Context mContext, List<TimeBean> timeList) {
            this.mContext = mContext;
            this.timeList = timeList;
        }

        @Override
        public int getCount() {
            // Fixed at five to match the five entries added in initView; changing the list length
            // means changing this count too.
            return 5;
        }

        @Override
        public Object getItem(int position) {
            // Returns no item; rows read their data from timeList by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is offered and caches its two child views
            // in the tag, so recycled rows skip the lookups.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_time_btn, parent, false);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.time_textview);
                holder.out = convertView.findViewById(R.id.time_out_rellayout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(timeList.get(position).getTime());
            // Styles only flags "0" and "1"; any other value leaves whatever styling a recycled
            // row already had.
            if (timeList.get(position).getIf_select().equals("0")) {
                holder.out.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.textView.setTextColor(Color.parseColor("#9B9B9B"));
            } else if (timeList.get(position).getIf_select().equals("1")) {
                if (id.equals("101")) {
                    holder.out.setBackground(getResources().getDrawable(R.drawable.item_time_style_littlegoal));
                } else {
                    holder.out.setBackground(getResources().getDrawable(R.drawable.item_time_style_fund));
                }

                holder.textView.setTextColor(Color.parseColor("#FFFFFF"));
            }

            // Marks only the tapped entry "1" and all others "0", vibrates, and maps the label to
            // a datetype code before requesting data; for example tapping the third label "6月"
            // sets time_select to "3". notifyDataSetChanged then repaints every button with its
            // new flag.
            holder.out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < timeList.size(); i++) {
                        if (i == position) {
                            timeList.get(i).setIf_select("1");
                            vibrator.vibrate(30);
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
                    mQuickAdapter.notifyDataSetChanged();

                }
            });

            return convertView;
        }

        /**
         * Cached child views of one grid row: the label and the clickable outer layout that
         * carries the selection background.
         */
        class ViewHolder {
            public TextView textView;
            public View out;
        }


    }

    /**
     * On code 0, the "101" branch hides the spacer and period views and always enables buying,
     * while the other branch shows them and disables buy when fund_switch is false. Both branches
     * then fill the minimum buy, risk and introduction text and feed the same fund_ratio list to
     * the list adapter and the pie chart.
     */
    @Override
    public void callBackgetIntro(int code, JSONObject data, String msg) {
        if (code == 0) {
            XmbDetailInfoBean msgBean = JSON.parseObject(JSON.toJSONString(data), XmbDetailInfoBean.class);
            if (id.equals("101")) {
                blank1.setVisibility(View.GONE);
                blank2.setVisibility(View.GONE);
                cury_name.setText("小目标");
                circle_progress.setImageResource(R.drawable.icon_xmb1);
                period_ly.setVisibility(View.GONE);
                buy.setBackground(getDrawable(R.drawable.little_goal_style3));
                // The hold amount is formatted with two decimals, while the hold count is parsed
                // as a double and formatted with four; a non-numeric count throws here.
                price.setText("$" + SysUtils.twoNumber(msgBean.getAccount_asset_data().getHoldAmount()));
                price.setTextColor(Color.parseColor("#FF72AD"));
                num.setText(SysUtils.fourNumber(Double.parseDouble(msgBean.getAccount_asset_data().getHoldNumber())));
                buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the net value from the info response, which is null if that
                        // response has not arrived yet.
                        Intent intent = new Intent(VXmbDetailActivity.this, VLittleGoalBuyActivity.class);
                        intent.putExtra("net_value", net_value);
                        startActivity(intent);
                    }
                });

                cur_to.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(VLittleGoalHoldActivity.class);
                    }
                });
            } else {
                cury_name.setText("小目标");
                circle_progress.setImageResource(R.drawable.icon_xmb1);
                price.setText("$" + SysUtils.twoNumber(msgBean.getAccount_asset_data().getHoldAmount()));
                num.setText(SysUtils.fourNumber(Double.parseDouble(msgBean.getAccount_asset_data().getHoldNumber())));
                blank1.setVisibility(View.VISIBLE);
                cur_to.setVisibility(View.VISIBLE);
                blank2.setVisibility(View.VISIBLE);
                period_ly.setVisibility(View.VISIBLE);
                if (!msgBean.isFund_switch()) {
                    buy.setBackground(getDrawable(R.drawable.button_shape_25r_ed));
                    buy.setEnabled(false);
                } else {
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(VXmbDetailActivity.this, VLittleGoalBuyActivity.class);
                            intent.putExtra("net_value", net_value);
                            startActivity(intent);
                        }
                    });
                }

                // The hold period code is turned into a label by getProidString; in the "101"
                // branch this view keeps its layout text.
                hold_time.setText(getProidString(msgBean.getSolar_charger_index().getHold_period()));
            }
            min_buy.setText("$" + SysUtils.twoNumber(msgBean.getSolar_charger_index().getMinimal_buy()));
            hold_risk.setText(msgBean.getSolar_charger_index().getRisk());
            fund_introduce.setText(msgBean.getSolar_charger_index().getFund_introduce());
            adapter.replaceData(msgBean.getFund_ratio());
            initPieChart(msgBean.getFund_ratio());
            // Lines are turned off before the animation starts.
            pieChart.setmShowLine(false);
            pieChart.startAnimator();

            // The listener captures this response's bean, so the next intro response replaces it
            // with fresh data.
            config_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VXmbDetailActivity.this, VFundConfigActivity.class);
                    intent.putExtra("bean", msgBean.getFund_ratio());
                    intent.putExtra("assets", msgBean.getSolar_charger_index());
                    startActivity(intent);
                }
            });

            rule_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VXmbDetailActivity.this, VTradeRuleActivity.class);
                    intent.putExtra("assets", msgBean.getSolar_charger_index());
                    intent.putExtra("type", id);
                    startActivity(intent);
                }
            });
        }

    }


    @Override
    public void callBackbuyLittleGoal(int code, JSONObject jsonObject, String msg) {

    }

    /**
     * Each ratio string is parsed and cut to an int, so "33.7" becomes a 33 slice. Colours come
     * from CryptUtils by fund name, and Color.parseColor throws if that string is not a colour it
     * accepts.
     */
    private void initPieChart(ArrayList<FundDetailInfoBean.FundRatioBean> listFund) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (FundDetailInfoBean.FundRatioBean bean : listFund) {
            PieEntry pieEntry = new PieEntry("", (int) (Double.parseDouble(bean.getRatio())), Color.parseColor(CryptUtils.getCorlorByName(bean.getFund_name())));
            entries.add(pieEntry);
        }
        pieChart.setHoleColor(ContextCompat.getColor(mContext, R.color.white));
        pieChart.setData(entries, "");
    }

    /**
     * Maps hold period codes "1" through "4" to display labels; any other value, including null,
     * gives an empty string.
     */
    private String getProidString(String proid) {
        if ("1".equals(proid)) {
            return "7天";
        } else if ("2".equals(proid)) {
            return "6个月";
        } else if ("3".equals(proid)) {
            return "12个月";
        } else if ("4".equals(proid)) {
            return "1个月";
        } else {
            return "";
        }
    }

    /**
     * Shows one row per fund in the allocation: a colour swatch matching that fund's pie slice,
     * the fund name and its ratio as a percentage.
     */
    public class CoinPercentAdapter extends BaseQuickAdapter<FundDetailInfoBean.FundRatioBean, BaseViewHolder> {

        public CoinPercentAdapter() {
            super(R.layout.coin_per_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, FundDetailInfoBean.FundRatioBean item) {
            helper.setBackgroundRes(R.id.color, R.drawable.btc_view_sytle);
            helper.setBackgroundColor(R.id.color, Color.parseColor(CryptUtils.getCorlorByName(item.getFund_name())));
            helper.setText(R.id.coin_tv, item.getFund_name());
            // Formats the ratio with two decimals and appends a percent sign.
            helper.setText(R.id.per_tv, SysUtils.twoNumber(item.getRatio()) + "%");
        }
    }

    /**
     * Supplies the layout that the base activity inflates for this screen.
     */
    @Override
    public int setContentViewId() {
        return R.layout.activity_xmb_detail;
    }
}
