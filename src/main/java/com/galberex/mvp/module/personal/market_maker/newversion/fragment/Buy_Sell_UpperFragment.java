/*
 * Shows a paged list of BSUpper entries for one of two tag values, fetched through the
 * PVBuy_And_SellImpl presenter, which answers through the callBackgetBuy and callBackgetSell
 * callbacks. initView builds the adapter, reads the tag that newInstance stored and asks for page
 * 1. Pull-to-refresh and refresh reset the shared offset to 1, while load-more raises it. getBuy
 * and getSell then send a signed request. The callbacks read the same offset to choose between
 * replacing and appending, so it must still hold the requested page when the answer arrives.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.Buy_SellDetailActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.adapter.ULSlidingAdapter;
import com.galberex.mvp.module.personal.market_maker.newversion.bean.BSUpper;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVBuy_And_Sell;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVBuy_And_SellImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.MyRecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Buy_Sell_UpperFragment extends BaseFragment<PVBuy_And_SellImpl>
        implements CVBuy_And_Sell.IVVBuy_And_Sell {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ULSlidingAdapter quickAdapter;
    List<BSUpper> upper;
    String tag;
    /**
     * Current page number kept as a numeric string. Every request sends it and every callback
     * branches on it.
     */
    private String offset = "1";

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_buy__sell__upper;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBuy_And_SellImpl(mContext, this);
    }

    /**
     * The tag passed here picks which request the fragment makes. Only the two values compared in
     * initView trigger a load.
     */
    public static Buy_Sell_UpperFragment newInstance(String s) {
        Buy_Sell_UpperFragment fragment = new Buy_Sell_UpperFragment();
        Bundle args = new Bundle();
        args.putString("tag", s);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initView() {
        // Runs before the tag is read. This is safe because the click listener reads the tag only
        // when a row is tapped.
        init_Adapter();
        // Any tag other than the two compared values loads nothing, and refresh and load-more then
        // do nothing either.
        tag = getArguments().getString("tag");
        if (tag.equals("买入")) {
            getBuy(offset);
        } else if (tag.equals("卖出")) {
            getSell(offset);
        }
        WaterDropHeader header = new WaterDropHeader(getActivity());
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = "1";
                if (tag.equals("买入")) {
                    getBuy(offset);
                } else if (tag.equals("卖出")) {
                    getSell(offset);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, so the callback sees the new
                // page. For example, offset "2" becomes "3"; if that call fails, the callback
                // restores "2".
                int offsets = Integer.valueOf(offset);
                offset = (offsets + 1) + "";
                if (tag.equals("买入")) {
                    getBuy(offset);
                } else if (tag.equals("卖出")) {
                    getSell(offset);
                }
            }
        });

    }

    /**
     * Does nothing until the view is bound. It routes on the given type rather than the stored tag
     * and leaves the tag unchanged.
     */
    public void refresh(String type) {
        if (null != mRefreshLayout) {
            offset = "1";
            if (type.equals("买入")) {
                getBuy(offset);
            } else if (type.equals("卖出")) {
                getSell(offset);
            }
        }
    }

    private void getBuy(String pageSize) {
        // Without a token or account it returns before any request, so no callback follows and the
        // loading view is never shown.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        // The value passed as pageSize is actually sent as the page number, and the page length is
        // fixed at 10 rows.
        map.put("pageNum", pageSize);
        map.put("pageSize", "10");
        // The parameters are signed before they are handed to the presenter.
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getBuy(stringStringMap);
        loadingView(true);
    }

    @Override
    public void callBackgetBuy(int code, JSONObject data, String msg) {
        // Code 0 means success; any other code shows msg, ends the indicator and leaves the list as it was.
        if (code == 0) {
            // The list under "upper" is written back to a JSON string and parsed again into
            // BSUpper objects.
            String list = JSONArray.toJSONString(data.getJSONObject("upper").getJSONArray("list"));
            List<BSUpper> bsUppers = JSONObject.parseArray(list, BSUpper.class);
            quickAdapter.setSell_buy(tag);
            // On page 1, load-more is turned back on in case an earlier empty page disabled it,
            // and an empty result clears the list. Any later page appends its rows.
            if (Integer.valueOf(offset) == 1) {
                mRefreshLayout.setEnableLoadMore(true);
                if (null != bsUppers && bsUppers.size() != 0) {
                    quickAdapter.replaceData(bsUppers);
                    mRefreshLayout.finishRefresh();
                } else {
                    quickAdapter.replaceData(new ArrayList<BSUpper>());
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(offset) > 1) {
                if (null != bsUppers && bsUppers.size() != 0) {
                    quickAdapter.addData(bsUppers);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMore();
                    // An empty page after the first one is taken as the end of the data, so
                    // load-more stays off until the next page-1 load.
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            show_Toast(msg);
            // A failed load-more rolls the page back by one, so the next attempt asks for the same
            // page again. A failed first page only ends the refresh.
            if (Integer.valueOf(offset) > 1) {
                offset = (Integer.valueOf(offset) - 1) + "";
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
        }
        loadingView(false);
    }

    private void getSell(String pageSize) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageSize);
        map.put("pageSize", "10");
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getSell(stringStringMap);
        loadingView(true);
    }

    @Override
    public void callBackgetSell(int code, JSONObject data, String msg) {
        // Identical to callBackgetBuy, including the page rollback on failure; a change to one
        // should be mirrored in the other.
        if (code == 0) {
            String list = JSONArray.toJSONString(data.getJSONObject("upper").getJSONArray("list"));
            List<BSUpper> bsUppers = JSONObject.parseArray(list, BSUpper.class);
            quickAdapter.setSell_buy(tag);
            if (Integer.valueOf(offset) == 1) {
                mRefreshLayout.setEnableLoadMore(true);
                if (null != bsUppers && bsUppers.size() != 0) {
                    quickAdapter.replaceData(bsUppers);
                    mRefreshLayout.finishRefresh();
                } else {
                    quickAdapter.replaceData(new ArrayList<BSUpper>());
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(offset) > 1) {
                if (null != bsUppers && bsUppers.size() != 0) {
                    quickAdapter.addData(bsUppers);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            show_Toast(msg);
            if (Integer.valueOf(offset) > 1) {
                offset = (Integer.valueOf(offset) - 1) + "";
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
        }
        loadingView(false);
    }

    @Override
    public void callBackdelete_buy(int code, boolean success, String msg) {
    }

    @Override
    public void callBackdelete_sell(int code, boolean success, String msg) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void init_Adapter() {
        // Starts with an empty list, which callbacks later replace or extend.
        quickAdapter = new ULSlidingAdapter(getActivity(), new ArrayList<BSUpper>());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(getActivity(),
                0, 3,
                ContextCompat.getColor(getActivity(), R.color.line_color)));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(quickAdapter);

        // Tapping a row opens the detail screen with the row's id and order id. It also passes the
        // current tag, plus "up" to mark this upper list.
        quickAdapter.setOnOutClickListener(new ULSlidingAdapter.OnOutClickClickLister() {
            @Override
            public void onOutClickClick(String id, String s) {
                Intent intent = new Intent(getActivity(), Buy_SellDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("orderid", s);
                intent.putExtra("tag1", tag);
                intent.putExtra("tag2", "up");
                startActivity(intent);
            }
        });
    }
}
