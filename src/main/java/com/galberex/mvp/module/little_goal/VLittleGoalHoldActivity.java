/*
 * Holdings screen for the little-goal product. It loads a summary of the user's position and a
 * paged list of past periods, each through a signed request to the presenter, which answers in
 * callBackgetInfo and callBackgetList. Paging runs on the offset field, a page number starting at
 * "1" and kept as a string. Load-more raises it before requesting, and callBackgetList reads it
 * again to choose between replacing and appending rows, so offset must not change while a page
 * request is pending. The summary callback also wires the redeem and buy views to
 * VShuHuiLittleGoalActivity and VLittleGoalBuyActivity, passing on the latest summary values.
 */
package com.galberex.mvp.module.little_goal;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.galberex.mvp.module.bean.XmbRecordBean;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VLittleGoalHoldActivity extends BaseActivity<PVLittleGoalHoldImpl> implements CVLittleGoalHold.IVVLittleGoalHold{

    @BindView(R.id.iv_chat)
    TextView iv_chat;


    @BindView(R.id.imagebtn_back)
    View ibBack;
    @BindView(R.id.btn_submit)
    View btn_submit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_fund_hold_amount)
    TextView tv_fund_hold_amount;
    @BindView(R.id.tv_fund_buy_proid)
    TextView tv_fund_buy_proid;
    @BindView(R.id.tv_fund_have_share)
    TextView tv_fund_have_share;
    @BindView(R.id.tv_fund_have_benifit)
    TextView tv_fund_have_benifit;
    @BindView(R.id.tv_fund_position_cost)
    TextView tv_fund_position_cost;
    @BindView(R.id.tv_fund_have_benifit_rate)
    TextView tv_fund_have_benifit_rate;
    @BindView(R.id.hold_fund_target_name)
    TextView hold_fund_target_name;

    @BindView(R.id.notdata_ly)
    LinearLayout notdata_ly;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //------分页相关
    private String offset = "1";
    /**
     * List adapter created in initView. Its data is replaced on page 1 and appended to on later
     * pages.
     */
    XmbRecordAdapter adapter;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vlittle_goal_hold;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        adapter = new XmbRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The list neither scrolls on its own nor takes focus. setHasFixedSize tells RecyclerView
        // that content changes do not alter its size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        WaterDropHeader mRefreshHeader = new WaterDropHeader(this);
        mRefreshHeader.setAlpha(0.35f);
          refreshLayout.setRefreshHeader(mRefreshHeader);
          // Pull-to-refresh is switched off here and again below, so user pulls never reach the
          // listener that resets offset to 1. Only load-more paging is active.
          refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = "1";
                getList(offset);
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it, e.g. offset "2" becomes "3". A failed
                // response steps it back in callBackgetList.
                Integer succ = Integer.valueOf(offset) + 1;
                offset = String.valueOf(succ);
                getList(offset);
            }
        });
        // Both requests start together, and nothing here orders them. Each callback updates its
        // own separate views.
        getList(offset);
        getInfo();
    }

    @Override
    public void createPresenter() {
        mPresenter =new PVLittleGoalHoldImpl(mContext,this);
    }

    /**
     * Asks for one page with a fixed limit of ten records. offset_ rises by one per page rather
     * than by the limit.
     */
    private void getList(String offset_){
        Map<String,String> params = new HashMap<>();
        params.put("offset",offset_);
        params.put("limit","10");

        Map<String, String> mapParams = TestSignUtil.signMap(params);
        mPresenter.getList(mapParams);
    }
    /**
     * Parses data into XmbRecordBean rows and branches on the current offset. Page 1 replaces the
     * list or shows the empty layout, and later pages append. For example, page 3 returning no
     * rows ends paging by disabling load-more.
     */
    @Override
    public void callBackgetList(int state, JSONObject info, String msg) {
        if (state == 0 ){
            JSONArray jsonArray = info.getJSONArray("data");
            List<XmbRecordBean> xmbRecordBeans = JSONObject.parseArray(JSONArray.toJSONString(jsonArray), XmbRecordBean.class);
           // On the first page, an empty result hides the list, shows notdata_ly and turns
           // load-more off. With rows, the adapter's data is replaced and load-more is enabled.
           if(Integer.valueOf(offset) == 1){
               if (xmbRecordBeans.size() == 0) {
                   recyclerView.setVisibility(View.INVISIBLE);
                   notdata_ly.setVisibility(View.VISIBLE);
                   refreshLayout.setEnableLoadMore(false);
               }else{
                   refreshLayout.setEnableLoadMore(true);
                   adapter.replaceData(xmbRecordBeans);
                   notdata_ly.setVisibility(View.GONE);
               }
           }else if(Integer.valueOf(offset) > 1) {
               // An empty later page marks the end of the records, so the spinner stops and
               // load-more is switched off.
               if (xmbRecordBeans == null||xmbRecordBeans.size() == 0) {
                   refreshLayout.finishLoadMore();
                   refreshLayout.setEnableLoadMore(false);
               } else {
                   adapter.addData(xmbRecordBeans);
                   refreshLayout.finishLoadMore();
               }
           }
        }else{
            // On any failure the load-more spinner is finished. A failed later page steps offset
            // back so it is requested again; only a failed first page shows the empty layout.
            if(Integer.valueOf(offset) != 0) {
                refreshLayout.finishLoadMore();
            }

            if(Integer.valueOf(offset) > 1) {
                offset = String.valueOf(Integer.valueOf(offset) - 1);
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
                notdata_ly.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Binds one XmbRecordBean per row of xmb_record_item_layout. Tapping a row opens
     * VXmbRecordDetailActivity with the record's id.
     */
    public  class XmbRecordAdapter extends BaseQuickAdapter<XmbRecordBean, BaseViewHolder> {

        public XmbRecordAdapter() {
            super(R.layout.xmb_record_item_layout);

        }

        @Override
        protected void convert(BaseViewHolder helper, XmbRecordBean item) {
            View view = helper.getView(R.id.root);

            helper.setText(R.id.periods,"第"+item.getPeriods()+"期");
            helper.setText(R.id.target_rate, SysUtils.twoNumber(item.getTarget_rate()) +"%");
            helper.setText(R.id.create_time,item.getCreate_time() );
            // reach_standard is a status code from "0" to "3", each mapped to a string resource.
            // Any other value sets no status text.
            switch (item.getReach_standard()) {
                case "0":
                    helper.setText(R.id.status, getString(R.string.ylz));
                    break;
                case "1":
                    helper.setText(R.id.status, getString(R.string.ydb));
                    break;
                case "2":
                    helper.setText(R.id.status, getString(R.string.shz));
                    break;
                case "3":
                    helper.setText(R.id.status, getString(R.string.ysh));
                    break;
            }
            helper.setText(R.id.takt_time,"用时"+item.getDuration()+"天" );
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VLittleGoalHoldActivity.this, VXmbRecordDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Requests the holding summary. The parameter map is empty, so only what signMap adds is sent.
     */
    private void getInfo(){
        Map<String,String> params = new HashMap<>();
        Map<String, String> mapParams = TestSignUtil.signMap(params);
        mPresenter.getInfo(mapParams);
    }

    /**
     * Fills the summary on state 0. Click listeners for buy and redeem are attached only here, so
     * both views do nothing until a summary succeeds.
     */
    @Override
    public void callBackgetInfo(int state, JSONObject info, String msg) {
        if(state == 0){
            JSONObject data = info.getJSONObject("data");
            tv_fund_hold_amount.setText(SysUtils.twoNumber(data.getString("hold_amount")));
            tv_fund_buy_proid.setText(SysUtils.fourNumber(Double.valueOf(data.getString("net_value"))));
            tv_fund_have_share.setText("$"+ SysUtils.twoNumber(data.getString("buy_share")));
            tv_fund_position_cost.setText(SysUtils.fourNumber(Double.valueOf(data.getString("hold_cost"))));
            // A negative income puts the sign before the dollar sign. For example, "-12.5" loses
            // its minus, is formatted, and is shown as "-$" followed by the result.
            if( data.getString("income").contains("-")){
                tv_fund_have_benifit.setText("-$"+SysUtils.twoNumber(data.getString("income").replace("-","")));
            }else {
                tv_fund_have_benifit.setText("$"+SysUtils.twoNumber(data.getString("income")));
            }

            tv_fund_have_benifit_rate.setText(SysUtils.twoNumber(data.getString("income_yield"))+"%");
            //按钮相关

            if(!data.getBoolean("can_buy_uxmb")){
                btn_submit.setBackgroundResource(R.drawable.gray_6_style);
                btn_submit.setEnabled(false);
            }
            // Disabled views ignore taps, so the listeners attached below act only while the
            // matching can_ flag is true.
            if(!data.getBoolean("can_ransom_uxmb")){
                iv_chat.setTextColor(Color.parseColor("#C7C7C7"));
                iv_chat.setEnabled(false);
            }

            // The listener captures this response's data, so the redeem screen gets the latest
            // successful summary. The rate goes as formatted text with a percent sign.
            iv_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VLittleGoalHoldActivity.this, VShuHuiLittleGoalActivity.class);
                    intent.putExtra("amount",data.getString("hold_amount"));
                    intent.putExtra("fene",SysUtils.twoNumber(data.getString("buy_share")));
                    intent.putExtra("chengben",SysUtils.fourNumber(Double.valueOf(data.getString("hold_cost"))));
                    intent.putExtra("rate",SysUtils.twoNumber(data.getString("income_yield"))+"%");
                    intent.putExtra("periods",data.getString("periods"));
                    intent.putExtra("time",data.getString("create_time"));
                    startActivity(intent);
                }
            });
            // The buy screen receives the raw net_value string, not the formatted text shown here.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VLittleGoalHoldActivity.this, VLittleGoalBuyActivity.class);
                    intent.putExtra("net_value",data.getString("net_value"));
                    startActivity(intent);
                }
            });


        }else{
            // On failure only the message is shown. Views and listeners keep whatever an earlier
            // successful response set.
            show_Toast(msg);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
