/*
 * Shows the user's UMI reward summary and a paged list of reward records, and opens the transfer,
 * extract and deposit detail screens. initView wires the buttons and pull-to-refresh, then asks
 * the presenter for the summary and the first page; the presenter answers through
 * callbackRewardInfo and callbackgetList. The page field is the state shared by the refresh and
 * load-more listeners, the list request and the list callback. The listeners set it before
 * requesting, the callback reads it to choose between replacing and appending rows, and it rolls
 * it back when a later page fails. Both requests are skipped when no app token or user account is
 * stored.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.RewardsBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VUmiRewardActivity extends BaseActivity<PVUmiRewardImpl> implements CVUmiReward.IVUmiReward {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.tv_fund_buy)
    TextView fund_buy;
    @BindView(R.id.tv_fund_sell)
    TextView fund_sell;
    @BindView(R.id.tv_fund_hold_amount)
    TextView tv_fund_hold_amount;
    @BindView(R.id.tv_fund_have_share)
    TextView tv_fund_have_share;
    @BindView(R.id.tv_fund_position_cost)
    TextView tv_fund_position_cost;
    @BindView(R.id.tv_fund_have_benifit_rate)
    TextView tv_fund_have_benifit_rate;
    @BindView(R.id.tv_fund_have_benifit)
    TextView tv_fund_have_benifit;
    @BindView(R.id.tv_fund_buy_proid)
    TextView tv_fund_buy_proid;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_fund_detail)
    RecyclerView mRecyclerView;
    @BindView(R.id.nodata_img)
    View nodata_img;

    /**
     * Created with the activity, so it exists before any list callback; row binding is in
     * SmallAdapter.convert.
     */
    SmallAdapter mAdapter = new SmallAdapter();
    /**
     * Current page number, kept as a decimal string; it is parsed with Integer.valueOf wherever it
     * is compared or stepped, and is sent as the offset parameter.
     */
    private String page = "1";

    @Override
    public int setContentViewId() {
        return R.layout.activity_umiawards;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVUmiRewardImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();

        // throttleFirst passes the first click and drops any others for one second, so a quick
        // double tap does not act twice.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish()));

        addDisposable(RxView.clicks(fund_sell).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            startActivity(VExtractumiActivity.class);
        }));

        getRewardInfo();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.4f);
        mRefreshLayout.setRefreshHeader(header);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = "1";
                getRewardList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Steps the page before the request, e.g. "2" becomes "3"; callbackgetList undoes
                // this step if that page fails.
                page = (Integer.valueOf(page) + 1) + "";
                getRewardList();
            }
        });

        // The first page is requested only after the adapter and both listeners are in place,
        // since callbackgetList fills mAdapter and stops the refresh layout's indicators.
        getRewardList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns without a request when no app token or user account is stored. The summary request
     * adds no parameters of its own; the map carries only what TestSignUtil.signMap returns.
     */
    private void getRewardInfo(){
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            // Called when no language is stored, before the parameters are signed.
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map=TestSignUtil.signMap(map);
        mPresenter.getRewardInfo(map);
    }

    @Override
    public void callbackRewardInfo(int result, JSONObject data, String msg) {
        if (result == 0) {
            JSONObject jsonObject = data.getJSONObject("data");

            // The text views take the summary keys as written here, not as their field names
            // suggest: hold_number, entrust, hold_rewards and total_rewards get a " UMI" suffix,
            // annual_yield gets a percent sign, and deposit_number is shown bare.
            tv_fund_hold_amount.setText(jsonObject.getString("hold_number") + " UMI");
            tv_fund_have_share.setText(jsonObject.getString("entrust") + " UMI");
            tv_fund_position_cost.setText(jsonObject.getString("hold_rewards") + " UMI");
            tv_fund_have_benifit_rate.setText(jsonObject.getString("total_rewards") + " UMI");
            tv_fund_have_benifit.setText(jsonObject.getString("annual_yield") + "%");
            tv_fund_buy_proid.setText(jsonObject.getString("deposit_number"));

            // The buy button gets its click handler only after a successful summary, and the
            // handler passes hold_rewards from this response to the transfer screen as the "hold"
            // extra.
            addDisposable(RxView.clicks(fund_buy).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                Intent intent = new Intent(VUmiRewardActivity.this, VTransferumiActivity.class);
                intent.putExtra("hold", jsonObject.getString("hold_rewards"));
                startActivity(intent);
            }));
        }
    }

    private void getRewardList() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        // Requests ten records per page; offset carries the page number itself, so the third page
        // sends offset "3", not a record count.
        map.put("limit", "10");
        map.put("offset", page);
        map= TestSignUtil.signMap(map);
        mPresenter.getList(map);
    }

    @Override
    public void callbackgetList(int result, JSONObject data, String msg) {
        if (result == 0) {
            List<RewardsBean> mList = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), RewardsBean.class);

            // A null or empty first page shows the no-data image and turns off load-more. These
            // returns stop the refresh indicator first.
            if (mList == null && Integer.valueOf(page) == 1) {
                mRecyclerView.setVisibility(View.GONE);
                nodata_img.setVisibility(View.VISIBLE);
                mRefreshLayout.setEnableLoadMore(false);
                mRefreshLayout.finishRefresh();
                return;
            } else if (mList != null && mList.size() == 0 && Integer.valueOf(page) == 1) {
                mRecyclerView.setVisibility(View.GONE);
                nodata_img.setVisibility(View.VISIBLE);
                mRefreshLayout.setEnableLoadMore(false);
                mRefreshLayout.finishRefresh();
                return;
            }
            // From here on, either at least one record exists or the page is beyond the first, so
            // the list is shown in place of the no-data image.
            mRecyclerView.setVisibility(View.VISIBLE);
            nodata_img.setVisibility(View.GONE);

            // Page 1 re-enables load-more, which an earlier empty first page may have turned off,
            // and replaces all rows; later pages append.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.setEnableLoadMore(true);
                if (mList == null || mList.size() == 0) {
                    mAdapter.replaceData(new ArrayList<RewardsBean>());
                    mRefreshLayout.finishRefresh();
                    return;
                }
                mAdapter.replaceData(mList);
                mRefreshLayout.finishRefresh();
            } else if (Integer.valueOf(page) > 1) {
                // An empty later page marks the end: load-more is stopped and disabled until the
                // next pull-to-refresh re-enables it on page 1.
                if (mList == null || mList.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                    return;
                }
                mAdapter.addData(mList);
                mRefreshLayout.finishLoadMore();
            }
        } else {
            // On failure, the pending refresh or load-more indicator is stopped. A failed later
            // page rolls the page number back so it is requested again.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                page = (Integer.valueOf(page) - 1) + "";
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    public class SmallAdapter extends BaseQuickAdapter<RewardsBean, BaseViewHolder> {
        public SmallAdapter() {
            super(R.layout.umi_reward_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final RewardsBean item) {

            helper.setText(R.id.time, item.getCreate_time());

            TextView name = (TextView) helper.getView(R.id.name);
            TextView amount = (TextView) helper.getView(R.id.amount);
            amount.setText(item.getAmount() + " UMI");
            // Rows are recycled, so the amount view's original colours are stored in its tag on
            // first bind and restored on every bind; without this, a row once shown red for type 5
            // or 6 would stay red for other types.
            if (amount.getTag() == null) {
                amount.setTag(amount.getTextColors());
            }
            amount.setTextColor((ColorStateList) amount.getTag());
            // info_type chooses the label; types 5 and 6 also turn the amount red. Any other value
            // leaves the name text unchanged.
            switch (item.getInfo_type()) {
                case "1":
                    name.setText(getString(R.string.rg));
                    break;
                case "2":
                    name.setText(getString(R.string.rgjl));
                    break;
                case "3":
                    name.setText(getString(R.string.jhjlcr));
                    break;
                case "4":
                    name.setText(getString(R.string.zccr));
                    break;
                case "5":
                    name.setText(getString(R.string.hz));
                    amount.setTextColor(getResources().getColor(R.color.red_text));
                    break;
                case "6":
                    name.setText(getString(R.string.take_out));
                    amount.setTextColor(getResources().getColor(R.color.red_text));
                    break;
                case "7":
                    name.setText(getString(R.string.sqjl));
                    break;
            }

            // A new listener is set on each bind, so a click opens the detail screen for the item
            // currently bound, passed as the "item" extra.
            helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shequ_award = new Intent(VUmiRewardActivity.this, VUmiDepositeDetailActivity.class);
                    shequ_award.putExtra("item", item);
                    startActivity(shequ_award);
                }
            });
        }
    }
}
