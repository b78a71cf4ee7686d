/*
 * Shows the service history for the client whose clientUid was passed in: a header with name,
 * portrait, count and a grade-based status, plus a paged list of records. initView reads
 * clientUid, grade and isgray from the intent, styles the header, wires the list and requests page
 * 1 through the presenter. getRecord and callBackgetList form a request/response loop keyed on the
 * offset field. loadingMore and pendingReload stop a REFRESH_SERVICE event from resetting paging
 * while a later page is in flight. Gray mode mutes text colours and hides the add button.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.galberex.mvp.module.jiedian.bean.ServDetailBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

    public class VServiceDetailActivity extends BaseActivity<PVServiceDetailImpl> implements
            CVServiceDetail.IVVServiceDetail {

    /**
     * Page number as a decimal string, starting at "1". Load-more adds one, a page-1 reload resets
     * it, and a failed later page subtracts one.
     */
    private String offset = "1";
    /**
     * True from a load-more request until its callback arrives. eventBus checks it so that offset
     * is not reset under an in-flight page.
     */
    private boolean loadingMore = false;
    /**
     * Set when a refresh event arrives during a load-more. callBackgetList then reissues the
     * page-1 request after handling that page.
     */
    private boolean pendingReload = false;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.add_img)
    ImageView add_img;
    @BindView(R.id.imageview_touxiang)
    ImageView imageview_touxiang;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    QuickAdapter quickAdapter;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.name)
    TextView name;
    String grade;
    String clientUid;
    /**
     * Comes from the isgray extra and defaults to false. It is fixed for the activity's lifetime,
     * so the header styling and every row's colours follow it.
     */
    boolean isGray=false;
    @Override
    public void createPresenter() {
        mPresenter = new PVServiceDetailImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        clientUid=getIntent().getStringExtra("clientUid");
        // grade is expected to be non-null, because the switches below throw NullPointerException
        // on a null String. Values other than "1", "2" or "3" leave status with its layout text.
        grade=getIntent().getStringExtra("grade");
        isGray=getIntent().getBooleanExtra("isgray",false);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Gray mode greys out the count and status and hides add_img. A GONE view takes no clicks,
        // so its listener below cannot fire.
        if (isGray){
            times.setTextColor(Color.parseColor("#DEDEDE"));

            switch (grade){
                case "1":
                    status.setText(getString(R.string.djh));
                    break;
                case "2":
                    status.setText(getString(R.string.hy));
                    break;
                case "3":
                    status.setText(getString(R.string.xj));
                    break;
            }
            status.setTextColor(Color.parseColor("#DEDEDE"));
            add_img.setVisibility(View.GONE);
        }else {
            switch (grade){
                case "1":
                    status.setText(getString(R.string.djh));
                    status.setTextColor(Color.parseColor("#F06151"));
                    break;
                case "2":
                    status.setText(getString(R.string.hy));
                    status.setTextColor(Color.parseColor("#393939"));
                    break;
                case "3":
                    status.setText(getString(R.string.xj));
                    status.setTextColor(Color.parseColor("#18BC9B"));
                    break;
            }
        }


        add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens VAddServActivity for the same client. Page 1 of this list is reloaded only
                // through a REFRESH_SERVICE event.
                Intent intent=new Intent(VServiceDetailActivity.this,VAddServActivity.class);
                intent.putExtra("clientUid",clientUid);
                startActivity(intent);
            }
        });


        quickAdapter = new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final WaterDropHeader header = new WaterDropHeader(VServiceDetailActivity.this);
        header.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                offset = "1";
                getRecord(offset);
            }
        });
        // Pull-to-refresh is switched off, so the listener above does not fire and page 1 is
        // reloaded only via eventBus.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting it, e.g. "2" becomes "3". If that request
                // fails, callBackgetList steps it back to "2", so the next pull asks for page 3
                // again.
                offset = Integer.valueOf(offset) + 1 + "";
                loadingMore = true;
                getRecord(offset);
            }
        });

        getRecord(offset);

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent refreshEvent) {
        // Event REFRESH_SERVICE resets paging and reloads from the first page.
        if (refreshEvent.what== RefreshEvent.REFRESH_SERVICE){
            // Deferring keeps offset from being reset while a later page is in flight. Otherwise,
            // e.g., page 3's response would be read as page 1 and would replace the rows.
            if (loadingMore) {
                pendingReload = true;
                return;
            }
            offset="1";
            getRecord("1");
        }
    }

    /**
     * The parameter shadows the offset field, and the callback reads the field. Every caller
     * therefore sets the field to the same page before calling.
     */
    private void getRecord(String offset) {
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset);
        // Fixed page size of 10 rows. clientUid and grade are sent with every page.
        map.put("limit", "10");
        map.put("clientUid", clientUid);
        map.put("grade", grade);

        // TestSignUtil.signMap returns the map that is actually sent; the unsigned map is not used
        // after this.
        Map<String, String> map2 = TestSignUtil.signMap(map);
        mPresenter.getList(map2);

    }


    @Override
    public void callBackgetList(int code, JSONObject res, String msg) {
        // Cleared first so that it is false on both the success and the failure path before
        // pendingReload is checked below.
        loadingMore = false;
        if (code == 0) {
            JSONObject data=res.getJSONObject("data");
            // Name and portrait are filled only while name is still empty, i.e. from the first
            // successful response. times is refreshed from every page.
            if (TextUtils.isEmpty(name.getText())){
                name.setText(data.getString("name"));
                LoadImageUrl(imageview_touxiang,data.getString("portrait"));
            }
            times.setText(data.getString("number"));
            JSONArray array = data.getJSONArray("nodeServiceDetail");
            List<ServDetailBean> list = JSONObject.parseArray(JSONArray.toJSONString(array), ServDetailBean.class);
            // Page 1 replaces the rows: an empty first page hides the list and stops load-more,
            // a first page with rows shows it again. Later pages append, and an empty one ends
            // paging.
            if (Integer.valueOf(offset) == 1) {
                if (list.size() == 0) { //没有数据
                    recyclerView.setVisibility(View.INVISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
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
            // On failure, any pending load-more is finished so the footer stops. A failed later
            // page steps the page number back; a failed first page hides the list.
            if (Integer.valueOf(offset)!=0){
                mRefreshLayout.finishLoadMore();
            }
            if (Integer.valueOf(offset) > 1) {
                offset = Integer.valueOf(offset) - 1 + "";
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
            }
        }
        // Replays a refresh that arrived during a load-more, after this page has been applied, so
        // the final rows come from page 1.
        if (pendingReload) {
            pendingReload = false;
            offset = "1";
            getRecord("1");
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vservice_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public class QuickAdapter extends BaseQuickAdapter<ServDetailBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.serv_detail_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServDetailBean item) {
            helper.setText(R.id.time, item.getTimes())
                    .setText(R.id.dates, item.getDates())
                    .setText(R.id.mark, item.getContent());
            // The first row hides top_view and every later row shows it. Both branches set it
            // because holders are recycled.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.top_view, false);
            } else {
                helper.setVisible(R.id.top_view, true);
            }
            ImageView imageView = helper.getView(R.id.type_img);
            // Communication "1", "2" or "3" selects the label and icon. Any other value sets
            // neither, so the row keeps what its recycled holder last showed.
            switch (item.getCommunication()){
                case "1":
                    helper.setText(R.id.type, getString(R.string.wxlt));
                    imageView.setImageDrawable(getDrawable(R.drawable.ser_de_img1));
                    break;
                case "2":
                    helper.setText(R.id.type, getString(R.string.dhyy));
                    imageView.setImageDrawable(getDrawable(R.drawable.ser_de_img2));
                    break;
                case "3":
                    helper.setText(R.id.type, getString(R.string.xxhm));
                    imageView.setImageDrawable(getDrawable(R.drawable.ser_de_img3));
                    break;
            }

            // Gray colours are only set here, never reset. This is consistent because isGray
            // cannot change while the adapter exists.
            if (isGray){
                helper.setTextColor(R.id.time,Color.parseColor("#DEDEDE"))
                        .setTextColor(R.id.dates,Color.parseColor("#DEDEDE"))
                        .setTextColor(R.id.type,Color.parseColor("#DEDEDE"))
                        .setTextColor(R.id.mark,Color.parseColor("#DEDEDE"));
            }


        }

    }


}
