/*
 * Shows a client's reward statistics. initView attaches RewardListAdapter to the recycler and
 * calls getInfo, which signs a map holding clientUid and asks PVRewardImpl for the data; the
 * presenter replies through callBackgetRewardInfo. That callback fills the overall yield, the
 * per-entry yield list, the weekly figures and the three retract values, or shows the no-data
 * layout when the response has no data object. A list longer than five starts collapsed to five
 * rows, and the more_ly click swaps in the full list. The root view is registered with the
 * enclosing AutoHeightViewPager under position 1.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.comm.bean.XiChanRewarBean;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CardViewPager.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VRewardFragment extends BaseFragment<PVRewardImpl> implements CVReward.IVVReward {


    @BindView(R.id.reward_recycle)
    RecyclerView reward_recycle;
    @BindView(R.id.total)
    TextView total;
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
    @BindView(R.id.more_ly)
    View more_ly;

    @BindView(R.id.ly1)
    View ly1;

    @BindView(R.id.ly2)
    View ly2;

    @BindView(R.id.ly3)
    View ly3;

    @BindView(R.id.nodata_ly)
    View nodata_ly;

    /**
     * Created with the fragment, so initView can attach it to the recycler before any data
     * arrives; each callback only swaps its data.
     */
    RewardListAdapter adapter = new RewardListAdapter();
    /**
     * Reward entries from the last successful callback, with the first entry already removed; the
     * more_ly click shows this full list.
     */
    List<XiChanRewarBean> beans;
    /**
     * First five entries of beans, shown while the list is collapsed; it is only assigned when
     * beans has more than five entries.
     */
    List<XiChanRewarBean> beans_6;

    /**
     * Becomes true on the first more_ly click and is never cleared here, so the list expands only
     * once.
     */
    boolean show_More = false;

    String clientUid;

    /**
     * Pager that measures this page; set by the one-argument constructor, or taken from the
     * container in onCreateView when the system recreates the fragment through the empty
     * constructor.
     */
    AutoHeightViewPager viewPager;

    /**
     * Used by the framework when it recreates the fragment; viewPager then stays null until
     * onCreateView.
     */
    public VRewardFragment() {
    }

    public VRewardFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The uid goes into the arguments Bundle so it survives recreation; the pager goes through the
     * constructor and is not kept across recreation.
     */
    public static VRewardFragment newInstance(String uid, AutoHeightViewPager viewPager) {
        VRewardFragment fragment = new VRewardFragment(viewPager);
        Bundle args = new Bundle();
        args.putString("clientUid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when a constructor was called directly, and clientUid then stays
        // null.
        if (getArguments() != null) {
            clientUid = getArguments().getString("clientUid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fallback for the recreated case, where the constructor never received the pager.
        if (viewPager == null && container instanceof AutoHeightViewPager) {
            viewPager = (AutoHeightViewPager) container;
        }
        if (viewPager != null) {
            // Position 1 ties this view to the reward page; the service record fragment registers
            // under 2.
            viewPager.setObjectForPosition(view, 1);
        }
        return view;
    }

    @Override
    protected void initView() {
        reward_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        reward_recycle.setAdapter(adapter);

        // Requested as soon as the recycler is ready; the results arrive later through
        // callBackgetRewardInfo.
        getInfo();

        more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard so a repeated click does not rebuild the list.
                if (!show_More) {
                    show_More = true;
                    adapter.replaceData(beans);
                    more_ly.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVRewardImpl(mContext, this);
    }

    private void getInfo() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("clientUid", clientUid);
        // The request carries the map returned by TestSignUtil.signMap, not the raw one.
        Map<String, String> info = TestSignUtil.signMap(hashMap);
        mPresenter.getRewardInfo(info);
    }

    @Override
    public void callBackgetRewardInfo(int code, JSONObject jsonObject, String description) {
        // Any non-zero code shows description as a toast and leaves the views untouched.
        if (code == 0) {

            JSONObject data = jsonObject.getJSONObject("data");
            // A missing data object shows only the no-data layout and hides all three content
            // blocks.
            if (data == null) {
                nodata_ly.setVisibility(View.VISIBLE);
                ly1.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
            } else {
                nodata_ly.setVisibility(View.GONE);
                ly1.setVisibility(View.VISIBLE);
                ly2.setVisibility(View.VISIBLE);
                ly3.setVisibility(View.VISIBLE);
                JSONArray return_asset = data.getJSONArray("return_asset");
                // Converted by serialising the array and parsing it back into XiChanRewarBean
                // objects.
                beans = JSONObject.parseArray(JSONArray.toJSONString(return_asset), XiChanRewarBean.class);
                // the first entry holds the overall yield
                if (beans.size() != 0) {
                    // The sign is detected by a minus anywhere in the string: "-3.2" is shown as
                    // is, "3.2" gets a leading plus, and each branch sets its own text color.
                    if (beans.get(0).getIncome_yield().contains("-")) {
                        total.setText(SysUtils.twoNumber(beans.get(0).getIncome_yield()) + "%");
                        total.setTextColor(Color.parseColor("#F06151"));
                    } else {
                        total.setText("+" + SysUtils.twoNumber(beans.get(0).getIncome_yield()) + "%");
                        total.setTextColor(Color.parseColor("#18BC9B"));
                    }
                    // Removed so the list rows below start with the second entry.
                    beans.remove(0);

                } else {
                    // An empty array shows placeholder dashes in a neutral color instead.
                    total.setText("--");
                    total.setTextColor(Color.parseColor("#4A4A4A"));
                }

                // Example: ten entries leave nine after the removal, so five rows show together
                // with the more_ly button; with five or fewer entries all rows show and the button
                // hides.
                if (beans.size() != 0 && beans.size() > 5) {
                    more_ly.setVisibility(View.VISIBLE);
                    beans_6 = sub_array(beans);
                    adapter.replaceData(beans_6);
                } else {
                    more_ly.setVisibility(View.GONE);
                    adapter.replaceData(beans);
                }


                // Weekly trade and weekly profit come from the vip_account object, with a percent
                // sign added only to the profit.
                JSONObject vip_account = data.getJSONObject("vip_account");
                String weekly_trade = vip_account.getString("weekly_trade");
                String profit_weeks = vip_account.getString("profit_weeks");
                every_week.setText(SysUtils.twoNumber(weekly_trade));
                week_rate.setText(SysUtils.twoNumber(profit_weeks) + "%");

                JSONObject max_retract = data.getJSONObject("max_retract");
                String dayRetract = max_retract.getString("dayRetract");
                // Retract values always display as negative: "-1.5" keeps its own minus, while
                // "1.5" gets one put before the formatted number. Week and year below follow the
                // same rule.
                if (dayRetract.contains("-")) {
                    day.setText(SysUtils.twoNumber(dayRetract) + "%");
                } else {
                    day.setText("-" + SysUtils.twoNumber(dayRetract) + "%");
                }

                String weekRetract = max_retract.getString("weekRetract");

                if (weekRetract.contains("-")) {
                    week.setText(SysUtils.twoNumber(weekRetract) + "%");
                } else {
                    week.setText("-" + SysUtils.twoNumber(weekRetract) + "%");
                }

                String yearRetract = max_retract.getString("yearRetract");

                if (yearRetract.contains("-")) {
                    year.setText(SysUtils.twoNumber(yearRetract) + "%");
                } else {
                    year.setText("-" + SysUtils.twoNumber(yearRetract) + "%");
                }
            }
        } else {
            // Failure path: the presenter's description is shown as a toast.
            show_Toast(description);
        }
    }


    /**
     * Binds each reward entry to one zc_reward_kh_item row; it is an inner class, so each instance
     * belongs to a fragment.
     */
    public class RewardListAdapter extends BaseQuickAdapter<XiChanRewarBean, BaseViewHolder> {

        public RewardListAdapter() {
            super(R.layout.zc_reward_kh_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, XiChanRewarBean item) {
            TextView tv1 = helper.getView(R.id.time);
            TextView tv1_rate = helper.getView(R.id.rate);
            // A mon_number of "0" marks a summary row with a bold fixed label; other rows show the
            // number followed by a suffix.
            if ("0".equals(item.getMon_number())) {
                tv1.setText("总计");
                tv1.setTypeface(null, Typeface.BOLD);
                tv1_rate.setTextColor(Color.parseColor("#4A4A4A"));
            } else {
                tv1.setText(item.getMon_number() + "月");
                // Resetting the face matters because holders are recycled: a holder that last
                // showed the bold summary row would otherwise stay bold.
                tv1.setTypeface(null, Typeface.NORMAL);
            }
            // Same minus-sign rule as the overall yield at the top of the page.
            if (item.getIncome_yield().contains("-")) {
                tv1_rate.setText(SysUtils.twoNumber(item.getIncome_yield()) + "%");
                tv1_rate.setTextColor(Color.parseColor("#F06151"));
            } else {
                tv1_rate.setText("+" + SysUtils.twoNumber(item.getIncome_yield()) + "%");
                tv1_rate.setTextColor(Color.parseColor("#18BC9B"));
            }
        }
    }

    /**
     * Returns the first five entries in a new list.
     */
    private List<XiChanRewarBean> sub_array(List<XiChanRewarBean> beans) {

        List<XiChanRewarBean> temp = new ArrayList<>();

        // Lists shorter than five come back as the same instance, not a copy; the only caller
        // passes lists with more than five entries.
        if (beans.size() < 5) {
            return beans;
        }
        for (int i = 0; i < 5; i++) {
            temp.add(beans.get(i));
        }
        return temp;
    }

    /**
     * The loading callbacks of the view contract do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutRes() {
        // Layout resource this fragment supplies to BaseFragment.
        return R.layout.fragment_v_reward;
    }
}
