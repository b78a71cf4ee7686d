/*
 * Shows a paged list of records under a summary of a total amount and a count. initView wires the
 * views, then sends two signed requests through the presenter: getInfo for the summary and
 * getRecord for page 1. The replies come back in callBackgetInfo and callBackgetRecord, which fill
 * the views. The string field offset is shared by the load-more listener, getRecord and
 * callBackgetRecord. The callback reads offset to decide whether to replace the list, append to
 * it, or roll back after a failure.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galberex.mvp.module.jiedian.bean.TxRecordBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VTxRecordActivity extends BaseActivity<PVTxRecordImpl> implements CVTxRecord.IVVTxRecord {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;

    @BindView(R.id.amounts)
    TextView amounts;
    @BindView(R.id.numbers)
    TextView numbers;

    /**
     * Current page number, kept as a string and starting at "1". Load-more raises it before the
     * request is sent, and a failed later page lowers it again. callBackgetRecord reads it, so it
     * must still match the request in flight.
     */
    private String offset = "1";

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(view -> {
            finish();
        });
        // The adapter has to exist before the first record callback arrives, because
        // callBackgetRecord calls replaceData and addData on it.
        quickAdapter= new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to "1" makes callBackgetRecord replace the list instead of appending
                // to it.
                offset = "1";
                getRecord(offset);
            }
        });
        // The refresh listener stays installed, but with refresh disabled the pull-down gesture
        // does not trigger it.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, for example "2" becomes "3", so the
                // callback treats the reply as a later page and appends it.
                offset = Integer.valueOf(offset) + 1 + "";
                getRecord(offset);
            }
        });
        // The two requests are independent, and their callbacks may arrive in either order.
        getInfo();
        getRecord(offset);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vtx_record;
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVTxRecordImpl(mContext, this);
    }

    /**
     * Sends the page number and a fixed page size of 10, signed by TestSignUtil.signMap. The
     * parameter shadows the field, but callers always pass the field itself.
     */
    private void getRecord(String offset) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("offset", offset);
        stringStringMap.put("limit", "10");
        Map<String, String> map = TestSignUtil.signMap(stringStringMap);
        mPresenter.getRecord(map);
    }

    @Override
    public void callBackgetRecord(int code, JSONObject data, String msg) {
        if (code == 0) {
            JSONArray jsonArray = data.getJSONArray("data");
            // The array is serialized back to a string and re-parsed so that fastjson can map each
            // element onto TxRecordBean.
            List<TxRecordBean> list = JSONObject.parseArray(JSONArray.toJSONString(jsonArray), TxRecordBean.class);
            if (Integer.valueOf(offset) == 1) {
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    // Load-more is turned back on because an earlier empty result may have
                    // switched it off.
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset) > 1) {
                if (list == null || list.size() == 0) {
                    // An empty later page ends paging, and offset stays at that empty page number.
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                }
            }
        } else {
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            // Rolls back a failed later page, for example "3" becomes "2", so the next load-more
            // asks for page 3 again.
            if (Integer.valueOf(offset) > 1) {
                offset = Integer.valueOf(offset) - 1 + "";
            } else {
                // A failed first page hides the list and shows the no-data view.
                recyclerView.setVisibility(View.INVISIBLE);
                notdata_ly.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The summary request carries no parameters of its own; the map only passes through signing.
     */
    private void getInfo() {
        Map<String, String> stringStringMap = new HashMap<>();
        Map<String, String> map = TestSignUtil.signMap(stringStringMap);
        mPresenter.getInfo(map);
    }

    @Override
    public void callBackgetInfo(int code, JSONObject data, String msg) {
        if (code == 0) {
            JSONObject jsonObject = data.getJSONObject("data");
            // amounts is formatted by SysUtils.twoNumber and prefixed with "$", while numbers is
            // shown as received.
            amounts.setText("$" + SysUtils.twoNumber(jsonObject.getString("amounts")));
            numbers.setText(jsonObject.getString("numbers"));
        } else {
            // On failure only a toast appears, and the summary views keep their layout text.
            show_Toast(msg);
        }
    }


    QuickAdapter quickAdapter;

    /**
     * Binds each TxRecordBean to one tx_record_item_layout row, showing its creation time
     * formatted by SysUtils.formatDateTime_2 and its amount with a "$" prefix.
     */
    public class QuickAdapter extends BaseQuickAdapter<TxRecordBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.tx_record_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, TxRecordBean item) {
            holder.setText(R.id.time, SysUtils.formatDateTime_2(item.getCreate_time()))
                    .setText(R.id.amount, "$" + SysUtils.twoNumber(item.getAmount()));


        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

}
