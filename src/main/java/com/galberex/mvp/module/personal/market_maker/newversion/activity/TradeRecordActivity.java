/*
 * Shows a paged list of trade records. initView wires the adapter, back button and
 * pull-to-refresh, then requests page 1 through the presenter. callBackgetList replaces or appends
 * rows depending on which page was requested. The page number lives in the string field page:
 * refresh resets it to "1", load-more increments it before the request, and a failed load-more
 * rolls it back by one. The inner QuickAdapter draws each row, and tapping a row opens
 * TradeRecordDetailActivity with that record's id.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.bean.TradeRecordBean;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVTradeRecord;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVTradeRecordImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 交易记录列表
* */
public class TradeRecordActivity extends BaseActivity<PVTradeRecordImpl> implements CVTradeRecord.IVVTradeRecord {

    /**
     * Created in initView. It holds every row shown by recyclerView; page 1 replaces its data and
     * later pages append to it.
     */
    QuickAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    /**
     * Current page number, kept as a decimal string and parsed with Integer.valueOf wherever
     * arithmetic or comparison is needed. callBackgetList reads this field to choose between
     * replace and append, so it must still equal the page last requested when the answer arrives.
     */
    private String page = "1";
    /**
     * Holds only the most recently parsed page, reassigned on each successful callback; the
     * accumulated list lives in the adapter.
     */
    private List<TradeRecordBean> itemBeans = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_trade_record;
    }

    @Override
    protected void initView() {
        mAdapter = new QuickAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first request goes out before the refresh listeners are attached and uses "1" from
        // the field initializer.
        getList(page);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.4f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging, so the callback treats the answer as page 1 and
                // replaces the whole list.
                page = "1";
                getList(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before requesting, e.g. "3" becomes "4"; if that request fails the
                // callback steps back to "3", so the next load-more asks for the same page again.
                page = String.valueOf(Integer.valueOf(page) + 1);
                getList(page);
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVTradeRecordImpl(mContext, this);
    }

    /**
     * Builds the signed paging request and hands it to the presenter, which answers through
     * callBackgetList. Returns with no request and no loading indicator when the stored token or
     * user account is empty. Page size is fixed at 10.
     */
    private void getList(String page) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) return;
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", "10");
        // The map returned by signMap replaces the original and is what the presenter receives.
        map = TestSignUtil.signMap(map);
        mPresenter.getList(map);
        // The loading indicator is switched off at the end of callBackgetList, on both success and
        // failure.
        loadingView(true);
    }

    @Override
    public void callBackgetList(int status, JSONObject result, String reason) {
        if (status == 0) {
            JSONArray jsonArray = result.getJSONArray("list");
            String listStr = JSONArray.toJSONString(jsonArray);
            itemBeans = JSONObject.parseArray(listStr, TradeRecordBean.class);
            if (Integer.valueOf(page) == 1) {
                //获取首页数据成功
                mRefreshLayout.setEnableLoadMore(true);
                if (itemBeans == null || itemBeans.size() == 0) {
                    mAdapter.replaceData(new ArrayList<>());
                    mRefreshLayout.finishRefresh();
                } else {
                    mAdapter.replaceData(itemBeans);//覆盖添加数据
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(page) > 1) {
                if (itemBeans == null || itemBeans.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    show_Toast(getResources().getString(R.string.ondata_text));
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(itemBeans);
                    mRefreshLayout.finishLoadMore();
                }
            }
        } else {
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            }else {
                // A failed load-more undoes the increment from onLoadMore, so page points back at
                // the last page that loaded.
                page = String.valueOf(Integer.valueOf(page) - 1);
                mRefreshLayout.finishLoadMore();
            }
        }
        loadingView(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Binds one TradeRecordBean to trade_record_item_layout. trade_type "1" picks the
     * buyinto_single text and any other value the sold_out text, each followed by unumber and
     * "USDs". pay_type "0", "1" and "2" map to the bankCard, weichat and alipay labels; other
     * values set no text on the type view.
     */
    public class QuickAdapter extends BaseQuickAdapter<TradeRecordBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.trade_record_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, TradeRecordBean item) {
            if (item.getTrade_type().equals("1")) {
                helper.setText(R.id.unumber, item.getNickname() +
                        getResources().getString(R.string.buyinto_single) + " " + item.getUnumber() + "USDs");
            } else {
                helper.setText(R.id.unumber, item.getNickname() +
                        getResources().getString(R.string.sold_out) + " " + item.getUnumber() + "USDs");
            }
            helper.setText(R.id.time, item.getCreate_time()).
                    setText(R.id.money,  "\u00a5" + " " + item.getMoney());

            if (item.getPay_type().equals("0")) {
                helper.setText(R.id.type, getResources().getString(R.string.bankCard));
            } else if (item.getPay_type().equals("1")) {
                helper.setText(R.id.type, getResources().getString(R.string.weichat));
            } else if (item.getPay_type().equals("2")) {
                helper.setText(R.id.type, getResources().getString(R.string.alipay));
            }
            // Binding attaches a new click listener each time, replacing the previous one, so a
            // recycled row opens the detail for the item it currently shows.
            LinearLayout outLayuot = helper.getView(R.id.out_layout);
            outLayuot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TradeRecordActivity.this, TradeRecordDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    // TradeRecordDetailActivity shows failure only for status "0", so every row
                    // opened from this list is displayed as successful.
                    intent.putExtra("status", "1");
                    startActivity(intent);
                }
            });
        }
    }
}
