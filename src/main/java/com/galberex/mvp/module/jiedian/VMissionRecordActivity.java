/*
 * Shows a paged list of mission records under a reward total. initView wires the back button, the
 * list adapter and the refresh layout's listeners, then asks for page "1". getRecord signs an
 * offset/limit map and passes it to the presenter, which answers through callBackgetRecord. That
 * callback replaces or appends list data depending on the current offset. The offset field is
 * state shared by the listeners and the callback: load-more raises it before the request, and a
 * failed later page lowers it again.
 */
package com.galberex.mvp.module.jiedian;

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
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.jiedian.bean.MissionRecordBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMissionRecordActivity extends BaseActivity<PVMissionRecordImpl> implements CVMissionRecord.IVVMissionRecord {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    QuickAdapter quickAdapter;

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;

    /**
     * Current page as a decimal string, starting at "1". It is parsed on every use, so it must
     * always hold a valid integer.
     */
    private String offset = "1";

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmission_record;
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
        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        //刷新
        mRefreshLayout.setRefreshHeader(header);
        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                offset = "1";
                getRecord(offset);
            }
        });
        // Pull-to-refresh is switched off, so the refresh listener above runs only if this is
        // re-enabled; paging goes through load-more alone.
        mRefreshLayout.setEnableRefresh(false);
        //加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Parses the page, adds one and turns it back into text, so "2" becomes "3" before
                // the request goes out.
                offset = (Integer.valueOf(offset).intValue() + 1) + "";
                getRecord(offset);
            }
        });
        getRecord(offset);


    }

    @Override
    public void createPresenter() {
        mPresenter = new PVMissionRecordImpl(mContext, this);
    }

    /**
     * 获取任务记录
     */
    private void getRecord(String offset) {
        Map<String, String> params = new HashMap<>();
        params.put("offset", offset);
        // Every request asks for 10 records of the given page; signMap's result is the map
        // actually handed to the presenter.
        params.put("limit", "10");
        Map<String, String> map_ = TestSignUtil.signMap(params);
        mPresenter.getRecord(map_);
    }


    @Override
    public void callBackgetRecord(int flag, JSONObject result, String msg) {
        if (flag == 0) {
            JSONObject json = result.getJSONObject("data");
            // The reward total is rewritten on every successful page, load-more pages included.
            num.setText("奖励 " + SysUtils.twoNumber(json.getString("reward_sum")) + "UMI");
            // Re-serialises the node_task_list array to text and parses it into beans.
            List<MissionRecordBean> beans = JSONObject.parseArray(JSONArray.toJSONString(json.getJSONArray("node_task_list")), MissionRecordBean.class);
            // Reads the field rather than the argument given to getRecord, so it relies on offset
            // not changing between request and response.
            if (Integer.valueOf(offset).intValue() == 1) {
                // An empty first page shows the empty view and turns off load-more so no page 2 is
                // requested.
                if (beans == null || beans.size() == 0) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    // replaceData swaps in the whole list, so returning to page 1 drops any pages
                    // appended before.
                    quickAdapter.replaceData(beans);
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset).intValue() > 1) {
                // A non-empty later page is appended; an empty one ends paging by turning
                // load-more off.
                if (beans != null && beans.size() != 0) {
                    quickAdapter.addData(beans);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            if (Integer.valueOf(offset).intValue() != 0) {
                mRefreshLayout.finishLoadMore();
            }
            if (Integer.valueOf(offset).intValue() > 1) {
                // Steps back so the next load-more asks for the same page again.
                offset = (Integer.valueOf(offset).intValue() - 1) + "";
            } else {
                // A failed first page hides the list and shows the empty view.
                recyclerView.setVisibility(View.INVISIBLE);
                notdata_ly.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Binds each MissionRecordBean to a row of mission_record_item_layout.
     */
    public class QuickAdapter extends BaseQuickAdapter<MissionRecordBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.mission_record_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MissionRecordBean bean) {
            // Fills the time, title and amount views; the amount goes through SysUtils.threeNumber
            // and gets a "UMI" suffix.
            helper.setText(R.id.time, SysUtils.formatDateTime_2(bean.getCreate_time())).setText(R.id.title, bean.getContent()).setText(R.id.num, SysUtils.threeNumber(bean.getAmount()) + "UMI");
        }
    }

}
