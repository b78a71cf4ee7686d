/*
 * Shows one fund picked by the "id" intent extra: a net-value chart with period buttons, the
 * latest change, holding figures, an asset-ratio pie and list, and buttons that open the buy,
 * holdings, rules and config screens. initView builds the five period choices and sends two signed
 * requests through the presenter. getData fetches the chart series and getInfo fetches the fund
 * info, and their results come back in callBackgetData and callBackgetInfo. The id "101" switches
 * to another style, hides the holding and period sections, and sends the buy button to a chart
 * screen. root's enabled flag works as a busy flag: getData clears it, callBackgetData sets it
 * again, and period taps are ignored while it is off.
 */
package com.galberex.mvp.module.fund_new;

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
import com.galberex.mvp.module.caifu.fund.buy_sell.BuyFundActivity;
import com.galberex.mvp.module.caifu.fund.hold.HoldFundActivity;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.mvp.module.little_goal.VLittelGoalChartActivity;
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

public class VFundDetailActivity extends BaseActivity<PVFundDetailImpl> implements CVFundDetail.IVFundDetail {
    @BindView(R.id.mLineChart)
    AreaChartView mLineChart;
    @BindView(R.id.holdon_data)
    TextView holdon_data;
    @BindView(R.id.zhangdie)
    TextView zhangdie;
    @BindView(R.id.up_down)
    ImageView up_down;
    @BindView(R.id.time)
    TextView time;

    /**
     * Holds the five period buttons, filled by QuickAdapter.
     */
    @BindView(R.id.recyclerView_anniu)
    GridView gridView;
    /**
     * Gets the same date and value lists as mLineChart, through separate init methods.
     */
    @BindView(R.id.view)
    MyView view;
    @BindView(R.id.pc_pieChart)
    PieView pieChart;
    @BindView(R.id.coin_config)
    RecyclerView coin_config;
    @BindView(R.id.singl_zichan_title)
    TextView singl_zichan_title;

    @BindView(R.id.cur_name)
    TextView cur_name;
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
    @BindView(R.id.config_ly)
    View config_ly;
    @BindView(R.id.cur_to)
    View cur_to;
    @BindView(R.id.fund_introduce)
    TextView fund_introduce;
    //规则
    @BindView(R.id.rule_ly)
    View rule_ly;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.buy_ly)
    View buy_ly;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.period_ly)
    View period_ly;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.cury_name)
    TextView cury_name;
    @BindView(R.id.blank1)
    View blank1;
    @BindView(R.id.blank2)
    View blank2;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    /**
     * Fund type from the intent. It is sent as "type" in both requests and compared with "101" to
     * pick the style, so the extra must be present.
     */
    String id;
    /**
     * The datetype code sent for the chosen period: 1月→"1", 3月→"2", 6月→"3", 1年→"4", 所有→"5".
     */
    private String time_select = "1";//一月
    /**
     * Period entries. At most one has if_select "1", and that entry is drawn as selected.
     */
    private List<TimeBean> timeList = new ArrayList<>();
    private QuickAdapter mQuickAdapter;
    private Vibrator vibrator;
    /**
     * Created when the field is set up, so it already exists when callBackgetInfo replaces its
     * data.
     */
    CoinPercentAdapter adapter = new CoinPercentAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_vfund_detail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVFundDetailImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        id = getIntent().getStringExtra("id");
        if (id.equals("101")) {
            back_img.setImageDrawable(getDrawable(R.drawable.little_goal_back));
        }
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The click handler matches these labels as text to find the datetype, so renaming a label
        // breaks its mapping. The "1" marks 1月 as selected at start.
        timeList.add(new TimeBean("1月", "1"));
        timeList.add(new TimeBean("3月", "0"));
        timeList.add(new TimeBean("6月", "0"));
        timeList.add(new TimeBean("1年", "0"));
        timeList.add(new TimeBean("所有", "0"));
        mQuickAdapter = new QuickAdapter(this, timeList);
        gridView.setAdapter(mQuickAdapter);
        // Loads the one-month series to match the entry marked as selected above.
        getData("1");
        getInfo();
        LinearLayoutManager volum_layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        volum_layoutManager.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL);
        coin_config.setLayoutManager(volum_layoutManager);
        coin_config.setAdapter(adapter);
    }


    /**
     * Disables root before sending, so period taps are ignored until callBackgetData enables it
     * again. The signed map returned by signMap replaces the plain one.
     */
    private void getData(String datetype) {
        root.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("datetype", datetype);
        map.put("type", id);
        map = TestSignUtil.signMap(map);
        mPresenter.getData(map);
    }

    @Override
    public void callBackgetData(int code, JSONObject jsonObject, String msg) {
        // When code is non-zero the chart and labels stay as they were, but root is still enabled
        // again at the end.
        if (code == 0) {
            FundDetailDataBean bean = JSON.parseObject(JSON.toJSONString(jsonObject.getJSONObject("data")), FundDetailDataBean.class);
            cur_name.setText(bean.getMark());
            singl_zichan_title.setText(bean.getName());
            holdon_data.setText(SysUtils.fourNumber(Double.parseDouble(bean.getNet_value())));
            // The direction comes only from a "-" in the amount text. Both branches strip every
            // minus sign and show absolute values, and the arrow icon and color carry the
            // direction. For example, amount "-0.5" and range "-1.2" show "$" + the formatted
            // "0.5" + "(1.2%)" with a down arrow.
            if (bean.getIncrease_amount().contains("-")) {
                zhangdie.setText("$" + SysUtils.fourNumber(bean.getIncrease_amount().replace("-", "")) + "(" + bean.getIncrease_range().replace("-", "") + "%)");
                if (id.equals("101")) {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.xmb_down));
                    zhangdie.setTextColor(Color.parseColor("#FF72AD"));
                } else {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_down));
                    zhangdie.setTextColor(Color.parseColor("#F06151"));
                }
            } else {
                zhangdie.setText("$" + SysUtils.fourNumber(bean.getIncrease_amount().replace("-", "")) + "(" + bean.getIncrease_range().replace("-", "") + "%)");
                if (id.equals("101")) {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.xmb_up));
                    zhangdie.setTextColor(Color.parseColor("#FF72AD"));
                } else {
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.cur_up));
                    zhangdie.setTextColor(Color.parseColor("#18BC9B"));
                }
            }
            time.setText(bean.getTimes() + "更新");
            List<String> dateList = new ArrayList<String>();
            List<Double> valueList = new ArrayList<Double>();
            // Builds date and value lists in the same order, one pair per net-value entry. Each
            // dateTime keeps only its text before the first '.', and each netValue must parse as a
            // double.
            for (int i = 0; i < bean.getNet_value_list().getNetValueList().size(); i++) {
                String date = bean.getNet_value_list().getNetValueList().get(i).getDateTime();
                Double value = Double.parseDouble(bean.getNet_value_list().getNetValueList().get(i).getNetValue());
                dateList.add(date.split("\\.")[0]);
                valueList.add(value);
            }
            // "101" uses the little-goal chart setups. Other ids use the fund setups.
            if (id.equals("101")) {
                view.init_Data_LittleGoal(dateList, valueList);
                mLineChart.init_LittleGoalView(dateList, valueList);
            } else {
                view.init_Data(dateList, valueList, true);
                mLineChart.init_FundView(dateList, valueList);
            }


        }
        // Runs whatever the code, so a failed load does not lock the period buttons.
        root.setEnabled(true);
    }

    /**
     * Unlike getData, this request does not touch root, so it does not block period taps.
     */
    private void getInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("type", id);
        map = TestSignUtil.signMap(map);
        mPresenter.getInfo(map);
    }

    @Override
    public void callBackgetInfo(int code, JSONObject jsonobject, String msg) {
        if (code == 0) {
            FundDetailInfoBean bean = JSON.parseObject(JSON.toJSONString(jsonobject.getJSONObject("data")), FundDetailInfoBean.class);
            // For "101" the holding, period and holdings-link views are hidden, and buy opens the
            // chart screen without checking fund_switch.
            if (id.equals("101")) {
                blank1.setVisibility(View.GONE);
                blank2.setVisibility(View.GONE);
                cur_to.setVisibility(View.GONE);
                period_ly.setVisibility(View.GONE);
                buy.setBackground(getDrawable(R.drawable.little_goal_style3));
                buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(VLittelGoalChartActivity.class);
                    }
                });
            } else {
                cury_name.setText(bean.getFund_index().getMark());
                price.setText("$" + SysUtils.twoNumber(bean.getFund_hold_asset().getAmount()));
                num.setText(SysUtils.fourNumber(Double.parseDouble(bean.getFund_hold_asset().getShares())));
                blank1.setVisibility(View.VISIBLE);
                cur_to.setVisibility(View.VISIBLE);
                blank2.setVisibility(View.VISIBLE);
                period_ly.setVisibility(View.VISIBLE);
                // When trading is off, buy is greyed and disabled and gets no listener. Otherwise
                // the listener reads min_buy, hold_period and cast_surely from this response when
                // it is clicked.
                if (!bean.isFund_switch()) {//停止交易
                    buy.setBackground(getDrawable(R.drawable.button_shape_25r_ed));
                    buy.setEnabled(false);
                } else {
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(VFundDetailActivity.this, BuyFundActivity.class);
                            intent.putExtra("fund_type", id);
                            intent.putExtra("min_buy", bean.getFund_index().getMinimal_buy());
                            intent.putExtra("hold_period",String.valueOf(bean.getFund_index().getHold_period()));
                            intent.putExtra("can_start_dingtou",bean.isCast_surely());
                            startActivity(intent);
                        }
                    });
                }
                // The period code is turned into display text by getProidString.
                hold_time.setText(getProidString(bean.getFund_index().getHold_period()));
            }
            // Runs for every id, so the info response must hold fund_index and fund_ratio even for
            // "101".
            min_buy.setText("$" + SysUtils.twoNumber(bean.getFund_index().getMinimal_buy()));
            hold_risk.setText(bean.getFund_index().getRisk());
            fund_introduce.setText(bean.getFund_index().getFund_introduce());
            // The same ratio list feeds the list adapter, the pie chart and the config screen's
            // "bean" extra.
            adapter.replaceData(bean.getFund_ratio());
            initPieChart(bean.getFund_ratio());
            pieChart.setmShowLine(false);
            pieChart.startAnimator();
            // These listeners are attached only here, so config_ly, rule_ly and cur_to do nothing
            // on tap until an info response with code 0 has arrived.
            config_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VFundDetailActivity.this, VFundConfigActivity.class);
                    intent.putExtra("bean", bean.getFund_ratio());
                    intent.putExtra("assets", bean.getFund_index());
                    startActivity(intent);
                }
            });
            rule_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VFundDetailActivity.this, VTradeRuleActivity.class);
                    intent.putExtra("assets", bean.getFund_index());
                    intent.putExtra("type", id);
                    startActivity(intent);
                }
            });
            cur_to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VFundDetailActivity.this, HoldFundActivity.class);
                    intent.putExtra("type", id);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Each ratio string is parsed and cut to an int for its slice, so "33.7" becomes 33 and slices
     * can add up to less than 100. Slice colors come from the fund name through the same lookup
     * the list uses, so slices and rows match by name.
     */
    private void initPieChart(ArrayList<FundDetailInfoBean.FundRatioBean> fund_ratio) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (FundDetailInfoBean.FundRatioBean bean : fund_ratio
        ) {
            entries.add(new PieEntry("", (int) Double.parseDouble(bean.getRatio()),
                    Color.parseColor(CryptUtils.getCorlorByName(bean.getFund_name()))));
        }
        pieChart.setHoleColor(ContextCompat.getColor(mContext, R.color.white));
        pieChart.setData(entries, "");
    }

    /**
     * GridView adapter for the period buttons. It reads the outer activity's id, root, vibrator
     * and mQuickAdapter directly.
     */
    public class QuickAdapter extends BaseAdapter {
        List<TimeBean> timeList;
        private Context mContext;

        public QuickAdapter(Context context, List<TimeBean> timeList) {
            this.mContext = context;
            this.timeList = timeList;
        }


        @Override
        public int getCount() {
            // Fixed at 5 to match the five entries added in initView. A list of another size would
            // not match this count.
            return 5;
        }

        @Override
        public Object getItem(int i) {
            // Nothing is exposed through getItem, because getView reads timeList directly.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;

            // Inflates and tags a ViewHolder only for a new row. Recycled rows reuse the tagged
            // holder.
            if (view == null) {

                view = LayoutInflater.from(mContext).inflate(R.layout.item_time_btn, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = (TextView) view.findViewById(R.id.time_textview);

                viewHolder.out = view.findViewById(R.id.time_out_rellayout);


                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.textView.setText(timeList.get(position).getTime());

            // A value other than "0" or "1" changes no styling, so a recycled row would keep its
            // old look.
            if (timeList.get(position).getIf_select().equals("0")) {
                viewHolder.out.setBackgroundColor(Color.parseColor("#ffffff"));
                viewHolder.textView.setTextColor(Color.parseColor("#9B9B9B"));
            } else if (timeList.get(position).getIf_select().equals("1")) {
                if (id.equals("101")) {
                    viewHolder.out.setBackground(getResources().getDrawable(R.drawable.item_time_style_littlegoal));
                } else {
                    viewHolder.out.setBackground(getResources().getDrawable(R.drawable.item_time_style_fund));
                }
                viewHolder.textView.setTextColor(Color.parseColor("#FFFFFF"));
            }

            // A new listener is set on every bind, so each one holds the position of the row it
            // was last bound to.
            viewHolder.out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Drops taps while a chart request is still pending.
                    if (!root.isEnabled()) {
                        return;
                    }

                    // Marks the tapped entry "1" and all others "0". For the tapped entry it
                    // vibrates for 30 ms and requests its period. For example, tapping position 2
                    // ("6月") sets time_select to "3" and calls getData("3").
                    for (int i = 0; i < timeList.size(); i++) {
                        if (i == position) {
                            timeList.get(i).setIf_select("1");
                            vibrator.vibrate(30);
                            if (timeList.get(position).getTime().equals("1月")) {
                                time_select = "1";
                                getData(time_select);
                            } else if (timeList.get(position).getTime().equals("3月")) {
                                time_select = "2";
                                getData(time_select);
                            } else if (timeList.get(position).getTime().equals("6月")) {
                                time_select = "3";
                                getData(time_select);
                            } else if (timeList.get(position).getTime().equals("1年")) {
                                time_select = "4";
                                getData(time_select);
                            } else if (timeList.get(position).getTime().equals("所有")) {
                                time_select = "5";
                                getData(time_select);
                            }
                        } else {
                            timeList.get(i).setIf_select("0");
                        }
                    }
                    // Redraws every row, so the styles reflect the new selection.
                    mQuickAdapter.notifyDataSetChanged();

                }
            });


            return view;
        }

        class ViewHolder {
            TextView textView;
            View out;
        }
    }

    /**
     * One row per asset-ratio entry: a color swatch, the fund name and its ratio as a percent.
     */
    public class CoinPercentAdapter extends BaseQuickAdapter<FundDetailInfoBean.FundRatioBean, BaseViewHolder> {
        public CoinPercentAdapter() {
            super(R.layout.coin_per_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, FundDetailInfoBean.FundRatioBean item) {
            holder.setBackgroundRes(R.id.color, R.drawable.btc_view_sytle);
            // Uses the same name-to-color lookup as initPieChart, so each row's swatch matches its
            // slice.
            holder.setBackgroundColor(R.id.color, Color.parseColor(CryptUtils.getCorlorByName(item.getFund_name())));
            holder.setText(R.id.coin_tv, item.getFund_name());
            holder.setText(R.id.per_tv, SysUtils.twoNumber(item.getRatio()) + "%");
        }
    }

    /**
     * Maps the hold-period code to text: "1"→7天, "2"→6个月, "3"→12个月, "4"→1个月. Any other value, null
     * included, gives an empty string, because the constant is on the left of equals.
     */
    private String getProidString(String hold_period) {
        String proid = "";
        if ("1".equals(hold_period)) {
            proid = "7天";
        } else if ("2".equals(hold_period)) {
            proid = "6个月";
        } else if ("3".equals(hold_period)) {
            proid = "12个月";
        } else if ("4".equals(hold_period)) {
            proid = "1个月";
        }
        return proid;
    }


    /**
     * No loading indicator is shown here. Only root's enabled flag tracks the pending chart
     * request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
