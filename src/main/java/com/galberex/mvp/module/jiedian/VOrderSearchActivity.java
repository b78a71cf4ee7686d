/*
 * Order search screen: the user types a keyword, and tapping the button beside the box sends a
 * signed, paged search request through the presenter, and callBacksearchOrder fills or extends the
 * result list. The text of the cancel label doubles as the mode flag. While the box is empty it
 * reads "cancel" and clears results or leaves the screen, and otherwise it reads "search". The
 * page number offset is shared by the load-more listener, the click handler and the search
 * callback, which reads it to decide between replacing and appending. getInfo runs once at startup
 * to fill the charge and withdraw totals.
 */
package com.galberex.mvp.module.jiedian;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.jiedian.adapter.OrderRecordAdapter;
import com.galberex.mvp.module.jiedian.bean.OrderBean;
import com.galberex.mvp.module.jiedian.nav_fragment.CVOrder;
import com.galberex.mvp.module.jiedian.nav_fragment.PVOrderImpl;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VOrderSearchActivity extends BaseActivity<PVOrderImpl> implements CVOrder.IVVOrder {

    @Override
    public int setContentViewId() {
        return R.layout.activity_vorder_search;
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    OrderRecordAdapter quickAdapter;
    /**
     * Page number kept as a decimal string, starting at "1". It is incremented before a load-more
     * request, reset to "1" on a new search or a clear, and stepped back after a failed later
     * page.
     */
    private String offset = "1";
    /**
     * Set only when search is pressed, so load-more pages keep using that keyword even if the box
     * text changes afterwards.
     */
    String key;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.info_ly)
    View info_ly;
    @BindView(R.id.text)
    View text;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        quickAdapter = new OrderRecordAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        // Pull-to-refresh stays off; only load-more at the bottom triggers further requests.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, offset "2" becomes "3" and page 3 is requested. The callback sees
                // offset > 1 and appends the rows.
                offset = (Integer.valueOf(offset) + 1) + "";
                getList(offset);
            }
        });

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Switching the label here is what the click handler later tests, so the label
                // text and the box content must stay in step.
                if(TextUtils.isEmpty(s.toString())){
                    cancel.setText(getString(R.string.cancel));
                    cancel.setTextColor(Color.parseColor("#FFC7C7CB"));
                }else{
                    cancel.setText(getString(R.string.search));
                    cancel.setTextColor(Color.parseColor("#FF18BC9B"));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel mode is recognised by the label showing the cancel text.
                if(cancel.getText().toString().equals(getString(R.string.cancel))){
                    // With no rows shown, cancel leaves the screen. Otherwise the first cancel
                    // only empties the list, resets paging and hides the info views.
                    if(recyclerView.getChildCount()==0){
                        finish();
                    }else{
                        List<OrderBean> list_ = new ArrayList<>();
                        quickAdapter.replaceData(list_);
                        offset = "1";
                        info_ly.setVisibility(View.GONE);
                        text.setVisibility(View.GONE);
                    }
                }else{
                    // Input that is only whitespace is rejected, although key keeps the untrimmed
                    // text when a search runs.
                    if(TextUtils.isEmpty(name.getText().toString().trim())){
                        show_Toast("请输入搜索内容");
                    }else{
                        key = name.getText().toString();
                        offset = "1";
                        getList(offset);
                        hideKeyboard();
                    }
                }
            }
        });
        getInfo();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVOrderImpl(mContext, this);
    }

    /**
     * Sends a signed request with no parameters of its own; the reply arrives in callBackgetInfo.
     */
    private void getInfo() {
        Map<String, String> stringStringMap = new HashMap<>();
        Map<String, String> map = TestSignUtil.signMap(stringStringMap);
        mPresenter.getInfo(map);
    }

    /**
     * Requests 10 rows per page for the current key. The loading view turned on here is turned off
     * at the end of callBacksearchOrder on every path.
     */
    private void getList(String offset) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("offset",offset);
        stringStringMap.put("limit","10");
        stringStringMap.put("keyword",key);
        Map<String, String> map = TestSignUtil.signMap(stringStringMap);
        mPresenter.searchOrder(map);
        loadingView(true);
    }
    @BindView(R.id.charge)
    TextView charge;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @Override
    public void callBackgetInfo(int respCode, JSONObject object, String respMsg) {
        if (respCode == 0) {
            JSONObject data = object.getJSONObject("data");
            // Both totals are passed through SysUtils.twoNumber and prefixed with a dollar sign.
            charge.setText("$"+SysUtils.twoNumber(data.getString("charge")));
            withdraw.setText("$"+SysUtils.twoNumber(data.getString("withdraw")));
        } else {
            show_Toast(respMsg);
        }
    }
    /**
     * Left empty; this screen only issues searchOrder requests.
     */
    @Override
    public void callBackgetOrderList(int respCode, JSONObject object, String respMsg) {

    }

    @Override
    public void callBacksearchOrder(int respCode, JSONObject object, String respMsg) {
        if (respCode == 0) {
            // The data array is serialised back to JSON and parsed into OrderBean rows.
            JSONArray jsonArray = object.getJSONArray("data");
            String tList = JSONArray.toJSONString(jsonArray);
            List<OrderBean> list = JSONObject.parseArray(tList, OrderBean.class);
            // First page: an empty result hides the list and the info views and turns load-more
            // off, while a non-empty result replaces the adapter data and shows them.
            if(Integer.valueOf(offset)==1){
                if(list==null||list.size()==0){
                    recyclerView.setVisibility(View.INVISIBLE);
                    info_ly.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                    mRefreshLayout.setEnableLoadMore(false);
                }else{
                    hideKeyboard();
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
                    recyclerView.setVisibility(View.VISIBLE);
                    info_ly.setVisibility(View.VISIBLE);
                    text.setVisibility(View.VISIBLE);
                }
            } else if(Integer.valueOf(offset)>1){
                if(list==null||list.size()==0){
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                }
            }
        } else {
            // On failure the load-more spinner is finished. If offset was, say, "3", it drops to
            // "2", so the next load-more asks for page 3 again.
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            if (Integer.valueOf(offset) > 1) {
                offset = (Integer.valueOf(offset) - 1) + "";
            }
            recyclerView.setVisibility(View.INVISIBLE);
            info_ly.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        }
        // Cleared on success and on failure alike, matching the loadingView(true) in getList.
        loadingView(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
