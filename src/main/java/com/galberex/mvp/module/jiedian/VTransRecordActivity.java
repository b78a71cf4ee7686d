/*
 * Shows a record of transfers in and out, with totals above it. initView sends two independent
 * requests through the presenter: getInfo for the totals, answered by callBackgetInfo, and
 * getRecord for page 1, answered by callBackgetRecord. The offset field holds the page number;
 * load-more advances it and a failed later page steps it back. An empty-state view appears when
 * the first page has no rows or fails.
 */
package com.galberex.mvp.module.jiedian;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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
import com.galberex.mvp.module.jiedian.bean.TransRecordBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

    public class VTransRecordActivity extends BaseActivity<PVTransRecordImpl> implements CVTransRecord.IVVTransRecord {

    /**
     * Page number as a decimal string starting at "1". The callback reads it to decide between
     * replacing and appending rows.
     */
    private String offset = "1";
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    QuickAdapter quickAdapter;
    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;
    @BindView(R.id.in)
    TextView in;
    @BindView(R.id.out)
    TextView out;

    @Override
    public void createPresenter() {
        mPresenter = new PVTransRecordImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        quickAdapter = new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final WaterDropHeader header = new WaterDropHeader(VTransRecordActivity.this);
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                offset = "1";
                getRecord(offset);
            }
        });
        // Pull-to-refresh is disabled, so the refresh listener does not fire and only load-more
        // changes the page.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting, e.g. "1" becomes "2". A failed response in
                // callBackgetRecord steps it back.
                offset = Integer.valueOf(offset) + 1 + "";
                getRecord(offset);
            }
        });
        // The totals and the first page are requested back to back. Their callbacks update
        // separate views, so neither depends on the other.
        getInfo();
        getRecord(offset);
    }

    /**
     * Sends only offset and a page size of 10, signed by TestSignUtil.signMap. The parameter
     * shadows the offset field, which callBackgetRecord reads, so callers keep both equal.
     */
    private void getRecord(String offset) {
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit", "10");


        Map<String, String> map2 = TestSignUtil.signMap(map);
        mPresenter.getRecord(map2);

    }

    @Override
    public void callBackgetRecord(int code, JSONObject res, String msg) {
        if (code == 0) {
            JSONArray array = res.getJSONArray("data");
            List<TransRecordBean> list = JSONObject.parseArray(JSONArray.toJSONString(array), TransRecordBean.class);
            // Page 1 replaces the rows, or shows notdata_ly and disables load-more when it has
            // none. Later pages append, and an empty later page ends load-more.
            if (Integer.valueOf(offset) == 1) {
                if (list.size() == 0) { //没有数据
                    recyclerView.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    // Load-more is re-enabled whenever page 1 returns rows.
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset) > 1) {
                if (list == null || list.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                }
            }

        } else {
            // On failure, a pending load-more is finished. A failed later page steps offset back so
            // it is requested again; a failed first page shows the empty-state view.
            if (Integer.valueOf(offset)!=0){
                mRefreshLayout.finishLoadMore();
            }
            if (Integer.valueOf(offset) > 1) {
                offset = Integer.valueOf(offset) - 1 + "";
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
                notdata_ly.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getInfo() {
        Map<String, String> map = new HashMap<>();
        // Sends an otherwise empty parameter map through signMap.
        Map<String, String> map2 = TestSignUtil.signMap(map);
        mPresenter.getInfo(map2);
    }

    @Override
    public void callBackgetInfo(int code, JSONObject res, String msg) {
        if (code==0){
            JSONObject data=res.getJSONObject("data");
            // Both totals arrive as strings, are formatted by SysUtils.twoNumber and are prefixed
            // with "$".
            in.setText("$"+ SysUtils.twoNumber(data.getString("shiftTo")));
            out.setText("$"+SysUtils.twoNumber(data.getString("rollOut")));
        }else {
            // On failure the server message is shown, and both totals keep their layout text.
            show_Toast(msg);
        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vtrans_record;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public class QuickAdapter extends BaseQuickAdapter<TransRecordBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.trans_record_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, TransRecordBean item) {
            helper.setText(R.id.time,item.getDates());
            CardView root=helper.getView(R.id.root);
            // Type "0" uses the licai_zr label and one card tint; "1" uses the transfer_out label
            // and another. Any other type sets neither the tint nor num, so a recycled card keeps
            // its previous values.
            switch (item.getType()){
                case "0":
                    root.setCardBackgroundColor(Color.parseColor("#1A18BC9B"));
                    // The amount is formatted by SysUtils.twoNumber and followed by the fixed unit
                    // " USDs".
                    helper.setText(R.id.num,getString(R.string.licai_zr)+SysUtils.twoNumber(item.getMoney())+" USDs");
                    break;
                case "1":
                    root.setCardBackgroundColor(Color.parseColor("#1AF06151"));
                    helper.setText(R.id.num,getString(R.string.transfer_out)+SysUtils.twoNumber(item.getMoney())+" USDs");
                    break;
            }
        }
    }

}
