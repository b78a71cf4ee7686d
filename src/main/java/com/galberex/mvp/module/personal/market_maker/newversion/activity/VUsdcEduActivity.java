/*
 * Shows a market maker's balance and OTC account figures above a paged list of transfer records,
 * and opens the transfer screen in either direction. onResume and pull-to-refresh reset pageNum to
 * 1, while load-more increments it; every path calls getUsdcEduRecord, which signs a request for a
 * page of 8 and hands it to the presenter. The presenter answers through callBackUsdcEduRecord,
 * which stores the balances as strings, shows them, and replaces or appends the adapter's rows
 * according to pageNum at the moment the answer arrives. The two transfer buttons do nothing but
 * toast until a successful answer has filled the matching balance string.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.galberex.mvp.bean.UsdcEduBean;
import com.galberex.mvp.module.personal.market_maker.CVUsdcEdu;
import com.galberex.mvp.module.personal.market_maker.PVUsdcEduImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view half of PVUsdcEduImpl: the presenter built in createPresenter receives each
 * signed request and reports back through callBackUsdcEduRecord.
 */
public class VUsdcEduActivity extends BaseActivity<PVUsdcEduImpl> implements CVUsdcEdu.IVVUsdcEdu {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;//返回

    @BindView(R.id.usable_usdc_tv)
    TextView usable_usdc_tv;//OTC账户余额

    @BindView(R.id.balance_show_tv)
    TextView balance_show_tv;//资产收益

    @BindView(R.id.transfer_into_btn)
    Button transfer_into_btn;//转入

    @BindView(R.id.transfer_out_btn)
    Button transfer_out_btn;//转出

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新、加载更多

    @BindView(R.id.activi_recyclerView)
    RecyclerView mRecyclerView;//数据列表

    /**
     * Holds only the most recently parsed page; the rows accumulated across pages live in
     * mAdapter.
     */
    private List<UsdcEduBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();//recycle数据列表适配

    /**
     * The first element of the response's auseraccount array, kept from the last successful
     * answer.
     */
    private JSONObject inner;
    /**
     * These stay null until the first successful answer, and the transfer buttons check them for
     * that reason.
     */
    private String otc_assets,balance_assets,frozen_assets;
    /**
     * One-based number of the page last requested; the callback reads it to decide between
     * replacing and appending.
     */
    private int pageNum = 1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vusdcedu;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVUsdcEduImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap cannot finish or start screens twice.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));//返回
        addDisposable(RxView.clicks(transfer_into_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {//转入
            // balance_assets is empty until a record response has arrived, so the button asks the
            // user to wait rather than open a transfer with no amount.
            if (!TextUtils.isEmpty(balance_assets)) {
                Intent intent = new Intent(VUsdcEduActivity.this,VUsdcTransferActivity.class);
                // "0" makes VUsdcTransferActivity move funds from the balance to OTC and read
                // balance_assets; the out button sends "1" with otc_assets instead.
                intent.putExtra("conversion","0");
                intent.putExtra("balance_assets",balance_assets);
                startActivity(intent);
            }else {
                show_Toast(getString(R.string.wait));
            }
        }));
        addDisposable(RxView.clicks(transfer_out_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {//转出
            if (!TextUtils.isEmpty(otc_assets)) {
                Intent intent = new Intent(VUsdcEduActivity.this,VUsdcTransferActivity.class);
                intent.putExtra("conversion","1");
                intent.putExtra("otc_assets",otc_assets);
                startActivity(intent);
            }else {
                show_Toast(getString(R.string.wait));
            }
        }));
        //数据刷新、加载更多
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);
        refreshLayout.setRefreshHeader(waterDropHeader);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback replace the list instead of appending to
                // it.
                pageNum=1;
                getUsdcEduRecord(""+pageNum);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; callBackUsdcEduRecord steps it back if
                // the request fails.
                pageNum=pageNum+1;
                getUsdcEduRecord(""+pageNum);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balances and records after returning from a
        // transfer.
        pageNum=1;
        getUsdcEduRecord(""+pageNum);
    }
    private void getUsdcEduRecord(String page_num){//获取做市商usdc转账记录
        // Without a stored token or account no request is made and no callback follows.
        if(TextUtils.isEmpty(AuthPreferences.getAppToken()))return;
        if(TextUtils.isEmpty(AuthPreferences.getUserAccount()))return;
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet()))SystemLanguageUtils.getSystemLanguage();
        Map<String,String> map = new HashMap<>();
        // Pages hold 8 records and the page number travels as a decimal string, for example page 3
        // as "3".
        map.put("pageSize","8");
        map.put("pageNum",page_num);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getUsdcEduRecord(signMap);
    }
    @Override
    public void callBackUsdcEduRecord(int code, JSONObject object, String msg) {
        if (code == 0) {
            Log.i(TAG, "获取做市商usdc转账记录接口返回的参数--->" + JSONObject.toJSONString(object));
            // Both the account figures and the record list come from the data object of the
            // response.
            JSONObject text_object = object.getJSONObject("data");
            inner = text_object.getJSONArray("auseraccount").getJSONObject(0);
            // getDoubleValue turns the field into a double, which is then stored as its string
            // form, for example 12.5 becomes "12.5" and is formatted by SysUtils.twoNumber for
            // display.
            balance_assets=inner.getDoubleValue("balance_assets")+"";
            balance_show_tv.setText(SysUtils.twoNumber(Double.valueOf(balance_assets)));//资产收益

            otc_assets=inner.getDoubleValue("otc_assets")+"";
            usable_usdc_tv.setText(SysUtils.twoNumber(Double.valueOf(otc_assets)));//OTC账户余额

            frozen_assets=inner.getDoubleValue("frozen_assets")+"";//冻结资产

            // The record list is serialised back to a JSON string so it can be parsed into
            // UsdcEduBean objects.
            String usdc_records = JSONArray.toJSONString(text_object.getJSONObject("merchantTurna").getJSONArray("list"));
            itemBeans = JSONObject.parseArray(usdc_records, UsdcEduBean.class);
            // A page 1 answer re-enables load-more, which an earlier empty page may have switched
            // off, and replaces all rows.
            if (pageNum == 1) {//刷新（第一页）
                refreshLayout.setEnableLoadMore(true);
                loadingView(false,"");
                if (itemBeans == null || itemBeans.size() == 0) {
                    mAdapter.replaceData(new ArrayList<>());
                    refreshLayout.finishRefresh();
                } else {
                    mAdapter.replaceData(itemBeans);
                    refreshLayout.finishRefresh();
                }
            } else if (pageNum > 1) {//加载更多
                // An empty later page is treated as the end of the records, so load-more stays off
                // until the next refresh.
                if (itemBeans == null || itemBeans.size() == 0) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(itemBeans);
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            // On failure page 1 only stops the refresh spinner, while a later page rolls back: if
            // load-more moved pageNum from 2 to 3 and that request fails, pageNum returns to 2 and
            // the next load-more asks for page 3 again.
            if(pageNum==1){
                refreshLayout.finishRefresh();
            }else {
                pageNum=pageNum-1;
                refreshLayout.finishLoadMore();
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
     * Binds each UsdcEduBean to an item_record_usdc row and opens its detail screen on tap.
     */
    public class QuickAdapter extends BaseQuickAdapter<UsdcEduBean, BaseViewHolder> {
        public QuickAdapter() {super(R.layout.item_record_usdc);}
        @Override
        protected void convert(BaseViewHolder helper, UsdcEduBean item) {
            // Conversion "0" is labelled as a transfer into OTC and "1" as a transfer out to
            // assets; any other value sets no label text.
            if(item.getConversion().equals("0")){
                helper.setText(R.id.transfer_type,getResources().getString(R.string.transfer_into_otc));
            }else if(item.getConversion().equals("1")){
                helper.setText(R.id.transfer_type,getResources().getString(R.string.transfer_out_assets));
            }
            helper.setText(R.id.transfer_time,item.getCreate_time())
                    .setText(R.id.transfer_jine,"$ "+SysUtils.twoNumber(Double.valueOf(item.getMoney())));
            // The detail screen receives the direction, the formatted amount, the order id and the
            // creation time as string extras.
            helper.setOnClickListener(R.id.transfer_record_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(VUsdcEduActivity.this,Market_Transfer_Record_Detail_Activity.class);
                    intent.putExtra("conversion",item.getConversion());
                    intent.putExtra("money", SysUtils.twoNumber(Double.valueOf(item.getMoney())));
                    intent.putExtra("oid",item.getOrderid());
                    intent.putExtra("time",item.getCreate_time());
                    startActivity(intent);
                }
            });
        }
    }

}
