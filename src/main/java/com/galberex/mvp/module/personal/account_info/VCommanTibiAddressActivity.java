/*
 * Shows a paged list of saved addresses fetched through the presenter and keeps only the entries
 * whose currency equals the "assetName" extra. Tapping a row hands that entry's address and name
 * back to the caller through setResult and closes the screen. initView wires the back and add
 * buttons, the pull-to-refresh header and the paging listeners. onResume and pull-to-refresh reset
 * offset to "0" before requesting, while load-more increments it. callbackGetCurrencyAddress reads
 * the same offset field to decide between replacing the list (offset 0) and appending to it, so
 * offset is state shared between request and response.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.galberex.mvp.bean.CurrencyAddBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VCommanTibiAddressActivity extends BaseActivity<PVCommanTibiAddressImpl> implements CVCommanTibiAddress.IVVCommanTibiAddress {

    @BindView(R.id.imagebtn_back)
    View imagebtnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_btn)
    LinearLayout add_btn;
    @BindView(R.id.add_text)
    TextView add_text;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.add_recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.notdata_ly)
    View notdata_ly;
    /**
     * Holds the latest parsed page before filtering by currency; each successful response
     * overwrites it.
     */
    private List<CurrencyAddBean> itemBeans_ = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Page index kept as a decimal string so it can go straight into the request map. The callback
     * reads this field when the reply arrives, not the value the request was sent with.
     */
    private String offset = "0";
    /**
     * Currency key used for the title, for filtering rows, and as the extra passed on to the add
     * screen.
     */
    String assetName;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        assetName = getIntent().getStringExtra("assetName");
        add_text.setText("添加地址");
        // The title uses the full currency name of the bean that CryptUtils.findBeanByName looks
        // up for assetName.
        title.setText(CryptUtils.findBeanByName(assetName).getCurrency_fullName()+"地址");
        //返回
        addDisposable(
                RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            finish();
                        })
        );
        // Opens the add screen for the same currency; when the user comes back, onResume reloads
        // page 0, so a newly added address appears.
        addDisposable(RxView.clicks(add_btn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent=new Intent(this, VAddTibiAddressActivity.class);
                    intent.putExtra("assetName",assetName);
                    startActivity(intent);
                }));
        // onResume also requests page 0, so when both run the first page is loaded twice.
        getCurrencyAddress(offset);
        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.5f);
        mRefreshLayout.setRefreshHeader(header);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = "0";
                getCurrencyAddress(offset);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Steps the page index as text, for example "0" -> "1" -> "2"; Integer.valueOf
                // needs offset to stay a plain decimal string.
                offset = String.valueOf(Integer.valueOf(offset) + 1);
                getCurrencyAddress(offset);
            }
        });
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen discards any loaded later pages and starts again from page 0.
        offset = "0";
        getCurrencyAddress(offset);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_comman_tibiaddress;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCommanTibiAddressImpl(mContext, this);
    }

    /**
     * With no token or account this returns without a request, so a running refresh spinner is
     * never finished. Each request asks for page offset (from 0) of 10 entries.
     */
    private void getCurrencyAddress(String offset) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("offset", offset);
        params.put("limit", "10");
        Map<String, String> map = TestSignUtil.signMap(params);
        mPresenter.getCurrencyAddress(map);
    }

    @Override
    public void callbackGetCurrencyAddress(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            Log.i("获取提币地址列表接口==", JSONObject.toJSONString(jsonObject));
            // Converts the "data" array into CurrencyAddBean objects by serializing it back to
            // JSON text and parsing that text as a list.
            itemBeans_ = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), CurrencyAddBean.class);

            List<CurrencyAddBean> arr = new ArrayList<>();
            for (int p = 0; p < itemBeans_.size(); p++) {
                // Filtering happens on the client after paging, so a page of 10 with only 3
                // matching entries adds just 3 rows even though more pages may follow.
                if (itemBeans_.get(p).getCurrency().equals(assetName)) {
                    arr.add(itemBeans_.get(p));
                }
            }

            // Offset 0 replaces the whole list and finishes the refresh spinner; a positive offset
            // appends and finishes the load-more spinner.
            if (Integer.valueOf(offset) == 0) {
                mRefreshLayout.setEnableLoadMore(true);
                // An empty filtered first page clears the old rows and shows the no-data view in
                // place of the list.
                if (arr.size() == 0) {
                    mAdapter.replaceData(new ArrayList<>());
                    mRefreshLayout.finishRefresh();
                    notdata_ly.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.replaceData(arr);
                    mRefreshLayout.finishRefresh();
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset) > 0) {
                // When a later page filters down to nothing, the rows loaded stay and load-more is
                // switched off.
                if (arr.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(arr);
                    mRefreshLayout.finishLoadMore();
                }
            }

        } else {
            // Any non-zero code stops whichever spinner matches the current offset and then calls
            // toLogin().
            if (Integer.valueOf(offset) == 0) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            toLogin();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Binds each CurrencyAddBean to an item_tibi_address row showing its name and address, and
     * makes the whole row return that entry when tapped.
     */
    public class QuickAdapter extends BaseQuickAdapter<CurrencyAddBean, BaseViewHolder> {
        List<Boolean> b_choose = new ArrayList<>();
        CurrencyAddBean bean;

        public QuickAdapter() {
            super(R.layout.item_tibi_address);
        }

        @Override
        public void replaceData(Collection<? extends CurrencyAddBean> newData) {
            super.replaceData(newData);
        }

        @Override
        protected void convert(BaseViewHolder helper,final CurrencyAddBean item) {
            // The click listener is set again each time a row is bound. Because item is final, the
            // listener captures the bean for that binding, so a recycled row returns its current
            // entry.
            View root = helper.getView(R.id.root);
            helper
                    .setText(R.id.address_name, item.getName())
                    .setText(R.id.currency_adresss, item.getAddress());
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle localBundle = new Bundle();
                    localBundle.putString("address",item.getAddress());
                    Intent localIntent = new Intent();
                    localIntent.putExtra("address", item.getAddress());
                    localIntent.putExtra("name", item.getName());
                    // The caller reads the "address" and "name" extras.
                    VCommanTibiAddressActivity.this.setResult(RESULT_OK, localIntent);
                    // Calling setResult before finish() ensures the caller receives RESULT_OK
                    // along with these extras.
                    finish();
                }
            });
        }
    }
}
