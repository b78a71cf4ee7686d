/*
 * Shows a paged list of served clients and opens a client's detail screen when a row is tapped.
 * initView wires the list and load-more, then requests page 1. getList signs the page parameters
 * and passes them to the presenter. The presenter answers through callBackgetList, which parses
 * the reply into rows for QuickAdapter. The offset field is shared across these steps: load-more
 * raises it before each request, the callback reads it to pick the first-page or later-page
 * branch, and a failed later page lowers it again.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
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
import com.galberex.mvp.module.jiedian.bean.KHMainInfoBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VAllServActivity extends BaseActivity<PVAllServImpl> implements CVAllServ.IVVAllServ {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    QuickAdapter quickAdapter;
    /**
     * The 1-based page number, kept as a string. callBackgetList reads it to choose its branch, so
     * it must match the page just requested.
     */
    private String offset = "1";

    @Override
    public int setContentViewId() {
        return R.layout.activity_vall_serv;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // The adapter is attached before the first getList call, so the callback always has an
        // adapter to fill.
        quickAdapter = new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WaterDropHeader header = new WaterDropHeader(this);//创建WaterDropHeader对象
        header.setAlpha(0.35f);//设置背景透明度
        mRefreshLayout.setRefreshHeader(header);//将Dropheader设置进去
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to "1" sends the reply down the replace branch. This listener only
                // fires if refresh is enabled again, because it is switched off just below.
                offset = "1";
                getList(offset);
            }
        });
        mRefreshLayout.setEnableRefresh(false);//不可以刷新
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request is sent, for example "2" becomes "3".
                offset = (Integer.valueOf(offset) + 1) + "";
                getList(offset);
            }
        });
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first load uses the initial offset "1".
        getList(offset);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAllServImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The parameter shadows the field. Every request asks for 10 rows, and the map returned by
     * TestSignUtil.signMap is what reaches the presenter.
     */
    private void getList(String offset) {
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset);
        map.put("limit", "10");
        Map<String, String> maps = TestSignUtil.signMap(map);
        mPresenter.getList(maps);
    }

    /**
     * Page 1 sets the rows and decides whether load-more stays enabled. Later pages append, and an
     * empty later page ends paging. A failed first-page reply hides the list, and a failed later
     * page steps the counter back so the same page is requested again.
     */
    @Override
    public void callBackgetList(int code, JSONObject json, String msg) {
        if (code == 0) {
            // Serializes the "data" array back to text so fastjson can bind it to a typed bean
            // list.
            List<KHMainInfoBean.ServKhBean> list = JSONObject.parseArray(JSONArray.toJSONString(json.getJSONArray("data")), KHMainInfoBean.ServKhBean.class);
            // The branch follows the current page counter, not anything in the reply.
            if (Integer.valueOf(offset) == 1) {
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
                }
            } else if (Integer.valueOf(offset) > 1) {
                // For example, page 2 with 10 rows is appended, and a later page with 0 rows turns
                // load-more off for good.
                if (list != null && list.size() != 0) {
                    quickAdapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            if (Integer.valueOf(offset) != 0) {
                mRefreshLayout.finishLoadMore();
            }
            if (Integer.valueOf(offset) > 1) {
                // For example, a failed page 3 sets the counter back to "2", so the next load-more
                // asks for page 3 again.
                offset = (Integer.valueOf(offset) - 1) + "";
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Binds each client row to serv_kh_item_layout.
     */
    public class QuickAdapter extends BaseQuickAdapter<KHMainInfoBean.ServKhBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.serv_kh_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, KHMainInfoBean.ServKhBean item) {
            // The service count is shown with a "次" suffix, and the tier is shown with an "R"
            // prefix.
            helper.setText(R.id.times, item.getServer_num() + "次").setText(R.id.name, item.getName())
                    .setText(R.id.loca, item.getArea()).setText(R.id.level, "R" + item.getTier());
            TextView status = helper.getView(R.id.grade);
            // Grades "1", "2" and "3" each set a badge background, label and text colour. Any
            // other grade leaves the badge view unchanged.
            switch (item.getGrade()) {
                case "1":
                    status.setBackgroundResource(R.drawable.all_serv_style1);
                    status.setText(R.string.djh);
                    status.setTextColor(Color.parseColor("#FFFFFF"));//字体颜色
                    break;
                case "2":
                    status.setBackgroundResource(R.drawable.all_serv_style2);
                    status.setText(R.string.hy);
                    status.setTextColor(Color.parseColor("#393939"));//字体颜色
                    break;
                case "3":
                    status.setBackgroundResource(R.drawable.all_serv_style3);
                    status.setText(R.string.xj);
                    status.setTextColor(Color.parseColor("#FFFFFF"));//字体颜色
                    break;
                default:
                    break;
            }
            // Passes the row's uid under the "clientUid" key, which VCsDetailActivity reads as its
            // client id.
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VAllServActivity.this, VCustDetailActivity.class);
                    intent.putExtra("clientUid", item.getUid());
                    startActivity(intent);
                }
            });
        }
    }
}
