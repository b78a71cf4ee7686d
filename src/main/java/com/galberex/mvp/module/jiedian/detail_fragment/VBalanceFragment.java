/*
 * Fragment showing a client's balance: on setup it requests an asset split shown as four
 * percentages and a period detail shown as total revenue, overall yield and a chart drawn by both
 * MyView and AreaChartView. A five-button grid picks the period; a click marks its entry in
 * timeList, maps the label to a dateType code from 1 to 5 and requests the detail again. Requests
 * carry clientUid, are signed through TestSignUtil and go through PVBalanceImpl, whose results
 * land in callBackgetGroupInfo and callBackgetDetail.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.bean.TimeBean;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.mvp.module.jiedian.bean.MarketDataBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CardViewPager.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xclcharts.view.AreaChartView;

public class VBalanceFragment extends BaseFragment<PVBalanceImpl> implements CVBalance.IVVBalance {

    @BindView(R.id.mLineChart)
    AreaChartView mLineChart;
    @BindView(R.id.view)
    MyView view;
    @BindView(R.id.recyclerView_anniu)
    GridView gridView;
    @BindView(R.id.USDs)
    TextView USDs;
    @BindView(R.id.uxmb)
    TextView uxmb;
    @BindView(R.id.coinAsset)
    TextView coinAsset;
    @BindView(R.id.fund)
    TextView fund;
    @BindView(R.id.totalRevenue)
    TextView totalRevenue;
    @BindView(R.id.overallYield)
    TextView overallYield;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.nodata_ly)
    View nodata_ly;
    @BindView(R.id.shouyi_ly)
    View shouyi_ly;

    /**
     * dateType code of the period last requested; starts at 1, matching the one-month button that
     * initView flags as selected.
     */
    private String time_select="1";
    String clientUid;
    private Vibrator vibrator;
    /**
     * Period buttons in display order, each with a label and a selection flag of "1" or "0"; the
     * adapter holds this same list, so flags changed on click show after notifyDataSetChanged.
     */
    private List<TimeBean> timeList = new ArrayList<>();
    private QuickAdapter mQuickAdapter;

    private String net_value;
    /**
     * Pager that sizes itself to this page; set by the one-argument constructor or, when absent,
     * taken from the container in onCreateView.
     */
    AutoHeightViewPager viewPager;

    public VBalanceFragment() {
    }

    public VBalanceFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to the container when no pager was passed in, as after the platform recreates
        // the fragment through the empty constructor.
        if (viewPager == null && container instanceof AutoHeightViewPager) {
            viewPager = (AutoHeightViewPager) container;
        }
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        return view;
    }

    /**
     * Only clientUid goes into the arguments Bundle and so survives recreation; the pager sits in
     * a plain field and is lost then, which onCreateView covers.
     */
    public static VBalanceFragment newInstance(String clientUid, AutoHeightViewPager viewPager) {
        VBalanceFragment fragment = new VBalanceFragment(viewPager);
        Bundle bundle = new Bundle();
        bundle.putString("clientUid", clientUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // clientUid must be read before either request below, since both put it into their maps;
        // without arguments it stays null.
        if (getArguments() != null) {
            clientUid = getArguments().getString("clientUid");
        }
        getGroupInfo();

        // Fetched here because every button click in the adapter vibrates through it.
        vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        // Five entries with only the first flagged "1", matching the initial time_select;
        // QuickAdapter.getCount returns a fixed 5, so this list must hold at least five items.
        timeList.add(new TimeBean("1月", "1"));
        timeList.add(new TimeBean("3月", "0"));
        timeList.add(new TimeBean("6月", "0"));
        timeList.add(new TimeBean("1年", "0"));
        timeList.add(new TimeBean("所有", "0"));


        // The default one-month detail is requested before the grid exists; its response touches
        // only the chart and text views, not the adapter.
        getDetail(time_select);

        mQuickAdapter = new QuickAdapter(getActivity(), timeList);
        gridView.setAdapter(mQuickAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_balance;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBalanceImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The map returned by TestSignUtil.signMap replaces the unsigned one and is what the presenter
     * sends.
     */
    private void getGroupInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("clientUid", clientUid);
        map = TestSignUtil.signMap(map);
        mPresenter.getGroupInfo(map);
    }

    @Override
    public void callBackgetGroupInfo(int backStatus, JSONObject backObj, String backMsg) {
        // Only status 0 fills the four percentage labels; every other status, including 3 and the
        // presenter's 999 for failures, shows backMsg as a toast.
        switch (backStatus) {
            case 0:
                JSONObject data = backObj.getJSONObject("data");
                USDs.setText(SysUtils.twoNumber(data.getString("USDs"))+"%");
                uxmb.setText(SysUtils.twoNumber(data.getString("uxmb"))+"%");
                coinAsset.setText(SysUtils.twoNumber(data.getString("coinAsset"))+"%");
                fund.setText(SysUtils.twoNumber(data.getString("fund"))+"%");
                break;
            default:
                show_Toast(backMsg);
                break;
        }
    }

    private void getDetail(String dataType) {
        // root stays disabled while this request is pending; callBackgetDetail turns it back on
        // after its switch.
        root.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("clientUid", clientUid);
        map.put("dateType", dataType);
        map = TestSignUtil.signMap(map);
        mPresenter.getDetail(map);
    }

    @Override
    public void callBackgetDetail(int backStatus, JSONObject backObj, String backMsg) {
        // Status 0 with a null data object shows the no-data layout instead of the earnings
        // layout; other statuses change nothing here but still reach the re-enable at the end.
        switch (backStatus) {
            case 0:
                JSONObject data = backObj.getJSONObject("data");
                if(data==null){
                    nodata_ly.setVisibility(View.VISIBLE);
                    shouyi_ly.setVisibility(View.GONE);
                }else{
                    nodata_ly.setVisibility(View.GONE);
                    shouyi_ly.setVisibility(View.VISIBLE);

                    // The data object is serialized and re-parsed into MarketDataBean;
                    // totalRevenue and overallYield arrive as strings and go through
                    // Double.parseDouble before SysUtils.twoNumber.
                    MarketDataBean marketDataBean = JSON.parseObject(JSON.toJSONString(data), MarketDataBean.class);
                    totalRevenue.setText("$" + SysUtils.twoNumber(Double.parseDouble(marketDataBean.getTotalRevenue())));
                        overallYield.setText(SysUtils.twoNumber(Double.parseDouble(marketDataBean.getOverallYield()))+"%");
                    // This local list shadows the timeList field and holds chart labels, not
                    // period buttons.
                    List<String> timeList = new ArrayList<>();
                    List<Double> presentPriceList = new ArrayList<>();
                    // Builds parallel lists, one label and one price per earnings record in order,
                    // so both charts get aligned points; each label is cut at its first dot, so
                    // "10:30:00.0" becomes "10:30:00".
                    for (int i=0;i<marketDataBean.getEarningsRecord().size();i++){
                        String time = marketDataBean.getEarningsRecord().get(i).getDateTime();
                        Double presentPrice = Double.parseDouble(marketDataBean.getEarningsRecord().get(i).getPresentPrice());
                        timeList.add(time.split("\\.")[0]);
                        presentPriceList.add(presentPrice);
                    }
                    view.init_Data(timeList,presentPriceList,true);
                    mLineChart.init_KHBalance(timeList,presentPriceList);
                }
                break;
            default:
                break;
        }
        // Runs after every status the switch handles, ending the disabled period started in
        // getDetail.
        root.setEnabled(true);
    }

    //适配器
    public class QuickAdapter extends BaseAdapter {
        private Context mContext;
        List<TimeBean> timeList;
        public QuickAdapter(Context mContext, List<TimeBean> timeList) {
            this.mContext = mContext;
            this.timeList = timeList;
        }

        @Override
        public int getCount() {
            // Fixed at five, the number of entries initView adds; each position indexes timeList
            // directly.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when no recycled view is given; otherwise the ViewHolder
            // stored in its tag is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_time_btn, parent, false);
                holder.textView = convertView.findViewById(R.id.time_textview);
                holder.out = convertView.findViewById(R.id.time_out_rellayout);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(timeList.get(position).getTime());
            // Both branches set background and text colour, so for the two flag values used here a
            // recycled row never keeps the previous row's look.
            if (timeList.get(position).getIf_select().equals("0")) {
                holder.out.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.textView.setTextColor(Color.parseColor("#9B9B9B"));
            } else if (timeList.get(position).getIf_select().equals("1")) {
                holder.out.setBackground(getResources().getDrawable(R.drawable.item_time_style1));
                holder.textView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // A fresh listener is attached on every bind, so a recycled row always acts for its
            // current position.
            holder.out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects the clicked entry and clears all others, leaving exactly one flag at
                    // "1"; the vibration fires once, since only the clicked index reaches that
                    // branch.
                    for (int i = 0; i < timeList.size(); i++) {
                        if (i==position) {
                            timeList.get(i).setIf_select("1");
                            vibrator.vibrate(30);
                            // Labels map to dateType codes 1月 to 1, 3月 to 2, 6月 to 3, 1年 to 4 and
                            // 所有 to 5; clicking the already selected button still sends a new
                            // request.
                            if (timeList.get(position).getTime().equals("1月")) {
                                time_select="1";
                                getDetail(time_select);
                            } else if (timeList.get(position).getTime().equals("3月")) {
                                time_select="2";
                                getDetail(time_select);
                            } else if (timeList.get(position).getTime().equals("6月")) {
                                time_select="3";
                                getDetail(time_select);
                            } else if (timeList.get(position).getTime().equals("1年")) {
                                time_select="4";
                                getDetail(time_select);
                            } else if (timeList.get(position).getTime().equals("所有")) {
                                time_select="5";
                                getDetail(time_select);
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

        class ViewHolder {
            TextView textView;
            View out;
        }
    }
}
