/*
 * Shows a balance total and a paged list of records, and requests both through the presenter as
 * soon as the view is set up. Each request builds a parameter map, signs it with
 * TestSignUtil.signMap and hands it to PVKHCSImpl, which returns the result through the matching
 * callBack method. The string field offset is the page counter shared by the load-more listener,
 * the request builder and the record callback, and it decides whether new rows replace or extend
 * the adapter. Tapping a row opens a detail screen for that client, and the header views open a
 * record screen and a transfer screen.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.galberex.mvp.module.jiedian.bean.KHCSBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VKHCSActivity extends BaseActivity<PVKHCSImpl> implements CVKHCS.IVVKHCS{


    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;
    @BindView(R.id.otc_balance)
    TextView otc_balance;
    @BindView(R.id.tx)
    TextView tx;

    /**
     * Current page number, kept as a string. It starts at page 1, load-more moves it forward by
     * one, and a failed record request moves it back.
     */
    private String offset = "1";

    QuickAdapter quickAdapter;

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
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VTxRecordActivity.class);
            }
        });
        quickAdapter=new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Going back to page 1 makes the callback replace the list instead of appending to
                // it.
                offset="1";
                getRecord(offset);
            }
        });
        // Pull-to-refresh is switched off, so the refresh listener above only runs if this is
        // enabled again. Load-more is turned on once a non-empty first page arrives.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Parses the page, adds one and turns it back into a string, so "1" becomes "2"
                // for the second request.
                offset=Integer.valueOf(offset)+1+"";
                getRecord(offset);
            }
        });
        // Both requests go out together and their callbacks can arrive in either order; the record
        // request asks for page 1.
        getAmount();
        getRecord(offset);
        tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(VKHCSActivity.this,VZCTransActivity.class);
                intent.putExtra("tag","2");
                startActivity(intent);
            }
        });
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vkhcsactivity;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVKHCSImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getAmount(){
        // The balance request carries no business parameters, so the map only goes through
        // signMap.
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> m = TestSignUtil.signMap(paramsMap);
        mPresenter.getAmount(m);
    }

    @Override
    public void callBackgetgetAmount(int code, JSONObject json, String msg) {
        if (code == 0) {
            // On success the data field is formatted by SysUtils.twoNumber and shown with a dollar
            // sign; any other code just shows the server message.
            otc_balance.setText("$"+SysUtils.twoNumber(json.getString("data")));
        }else{
            show_Toast(msg);
        }
    }

    /**
     * The parameter hides the field, so the request uses the page the caller passes in; each page
     * asks for up to 10 rows.
     */
    private void getRecord(String offset){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("offset",offset);
        paramsMap.put("limit","10");
        Map<String, String> m = TestSignUtil.signMap(paramsMap);
        mPresenter.getRecord(m);
    }

    @Override
    public void callBackgetRecord(int code, JSONObject json, String msg) {
        if (code == 0) {
            // The data array is serialised again and parsed into KHCSBean objects, so each array
            // element becomes one row.
            List<KHCSBean> list= JSONObject.parseArray(JSONArray.toJSONString(json.getJSONArray("data")), KHCSBean.class);
            // This compares the page last requested, not the page this response answered.
            if (Integer.valueOf(offset)==1){
                if (list.size()==0){
                    recyclerView.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                }else {
                    // Load-more is turned on here because it stays off until a non-empty first
                    // page arrives.
                    mRefreshLayout.setEnableLoadMore(true);
                    quickAdapter.replaceData(list);
                    recyclerView.setVisibility(View.VISIBLE);
                    notdata_ly.setVisibility(View.GONE);
                }
            }else if (Integer.valueOf(offset)>1){
                // An empty later page means there are no more rows, so the footer is closed and
                // load-more is switched off to stop further requests.
                if(list==null||list.size()==0){
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                }else{
                    // A non-empty later page is appended after the rows already shown.
                    quickAdapter.addData(list);
                    recyclerView.setVisibility(View.VISIBLE);
                    notdata_ly.setVisibility(View.GONE);
                    mRefreshLayout.finishLoadMore();
                }
            }
        }else{
            if (Integer.valueOf(offset)!=0) {
                mRefreshLayout.finishLoadMore();
            }
            // Rolling the page back after a failed load-more makes the next pull ask for the same
            // page again. For example, a failure on page 3 leaves offset at 2, and the next pull
            // requests 3.
            if (Integer.valueOf(offset)>1) {
                offset=Integer.valueOf(offset)-1+"";
            }
            // Any failure hides the list and shows the empty layout, even when earlier pages are
            // already loaded.
            recyclerView.setVisibility(View.INVISIBLE);
            notdata_ly.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one KHCSBean to each row of the row layout; both amounts are formatted by
     * SysUtils.twoNumber and shown with a dollar sign.
     */
    public class QuickAdapter extends BaseQuickAdapter<KHCSBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.cs_record_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, KHCSBean item) {
            helper.setText(R.id.time, SysUtils.formatDateTime_2(item.getTimes()))
                    .setText(R.id.name,item.getClient_name())
                    .setText(R.id.total,"$"+SysUtils.twoNumber(item.getSum_amount()))
                    .setText(R.id.money,"$"+SysUtils.twoNumber(item.getSum_rebate()));
            // The click listener is set again on every bind, so a recycled row always opens the
            // client it currently shows; the detail screen receives that client's uid and name.
            helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(VKHCSActivity.this,VCsDetailActivity.class);
                    intent.putExtra("clientUid",item.getClient_uid());
                    intent.putExtra("name",item.getClient_name());
                    startActivity(intent);
                }
            });
        }
    }
}
