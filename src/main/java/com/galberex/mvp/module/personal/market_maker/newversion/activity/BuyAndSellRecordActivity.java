/*
 * Shows a paged list of the user's buy or sell trade records, chosen by the "tag" intent extra,
 * with pull-to-refresh and load-more. initView, the refresh and load-more listeners and onResume
 * each set the shared offset page field, then call getBuyList or getSellList. Those methods build
 * a signed parameter map and hand it to the presenter. The presenter answers through
 * callBackBuyList or callBackSellList, which read the same offset field to decide whether to
 * replace the adapter's rows (page 1) or append to them (later pages). QuickAdapter renders each
 * record and opens its detail screen on tap.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.bean.BuyAndSellRecordBean;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVBuyAndSellRecord;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVBuyAndSellRecordImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyAndSellRecordActivity extends BaseActivity<PVBuyAndSellRecordImpl> implements CVBuyAndSellRecord.IVVBuyAndSellRecord {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;


    /**
     * The "tag" extra. Only the buy and sell values send a request, and the adapter also reads it
     * to pick each row's wording.
     */
    String tag;
    QuickAdapter quickAdapter;
    /**
     * Current page number, kept as a string because it goes straight into the pageNum parameter.
     * It starts at "1". Both callbacks read it after the response arrives, so it must still hold
     * the page that was just requested.
     */
    private String offset="1";

    @Override
    public int setContentViewId() {
        return R.layout.activity_buy_and_sell_record;
    }

    @Override
    protected void initView() {
        loadingView(false);
         tag=getIntent().getStringExtra("tag");
        quickAdapter=new QuickAdapter();
        recyclerView.setAdapter(quickAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(BuyAndSellRecordActivity.this));
        //请求
        if(tag.equals("买入")){
            title.setText(getString(R.string.mrjl));
            getBuyList(offset);
        }else if(tag.equals("卖出")){
            title.setText(getString(R.string.mcjl));
            getSellList(offset);
        }
        //下拉刷新上拉加载
        WaterDropHeader waterDropHeader=new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.35f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, and the page-1 branch of the callback
                // re-enables load-more if an empty later page had switched it off.
                offset="1";
                if(tag.equals("买入")){
                    getBuyList(offset);
                }else if(tag.equals("卖出")){
                    getSellList(offset);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it, so "2" becomes "3". A failed response
                // steps it back again.
                offset=Integer.valueOf(offset)+1+"";
                if(tag.equals("买入")){
                    getBuyList(offset);
                }else if(tag.equals("卖出")){
                    getSellList(offset);
                }
            }
        });
        
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // tag is empty until initView has read it, and this guard skips the reload in that case.
        // Otherwise every resume reloads from page 1, which cuts the list back to its first page
        // of rows.
        if(TextUtils.isEmpty(tag))return;
        offset = "1";
        if(tag.equals("买入")){
            getBuyList(offset);
        }else if(tag.equals("卖出")){
            getSellList(offset);
        }
    }

    @Override
    public void createPresenter() {
        mPresenter=new PVBuyAndSellRecordImpl(mContext, this);
    }


    /**
     * The offset parameter shadows the field, and callers pass the field's current value. Without
     * a token or account it returns before any request, so no callback runs and the loading view
     * is not shown.
     */
    private void getSellList(String offset) {
        String token = AuthPreferences.getAppToken();

        if (TextUtils.isEmpty(token)) {
            return;
        }
        String mUsername = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(mUsername)) {
            return;
        }
        String lang=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)){lang=SystemLanguageUtils.getSystemLanguage();}

        Map<String, String> parameters = new HashMap<>();
        parameters.put("gateway_uid",mUsername);
        parameters.put("uid",mUsername);
        parameters.put("token", token);
        parameters.put("lang", lang);
        // pageNum counts from 1 and pageSize is fixed at 10 rows per page.
        parameters.put("pageNum", offset);
        parameters.put("pageSize", "10");
        // 添加固定请求参数
        parameters = TestSignUtil.signMap(parameters);
        mPresenter.getSellList(parameters);
        loadingView(true);
    }

    @Override
    public void callBackSellList(int code, JSONObject jsonObject, String msg) {
        if(code==0){
            // The "list" array is serialized back to text and parsed into beans. Below, a null
            // result and an empty one are handled alike.
            String list=JSONArray.toJSONString(jsonObject.getJSONArray("list"));
            List<BuyAndSellRecordBean> listBean= JSONObject.parseArray(list,BuyAndSellRecordBean.class);
            // Page 1 covers first load, refresh and resume. It re-enables load-more and replaces
            // all rows, clearing them when the page is empty.
            if(Integer.valueOf(offset)==1){
                mRefreshLayout.setEnableLoadMore(true);

                if (listBean==null|| listBean.size()==0){
                    quickAdapter.replaceData(new ArrayList<BuyAndSellRecordBean>());
                    mRefreshLayout.finishRefresh();
                }else {
                    quickAdapter.replaceData(listBean);
                    mRefreshLayout.finishRefresh();
                }
            }else if(Integer.valueOf(offset)>1){

                // An empty later page ends paging: load-more stays off until the next page-1
                // response.
                if (listBean==null|| listBean.size()==0){
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                }else {
                    quickAdapter.addData(listBean);
                    mRefreshLayout.finishLoadMore();
                }
            }
        }else if(Integer.valueOf(offset)>1){
            offset=Integer.valueOf(offset)-1+"";
            mRefreshLayout.finishLoadMore();
        }else{
            mRefreshLayout.finishRefresh();
        }
        // Runs on every branch, so the loading view is hidden whatever the response code.
        loadingView(false);
    }

    //买入记录
    private void getBuyList(String offset) {
        String token = AuthPreferences.getAppToken();

        if (TextUtils.isEmpty(token)) {
            return;
        }
        String mUsername = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(mUsername)) {
            return;
        }
        String lang=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)){lang=SystemLanguageUtils.getSystemLanguage();}


        Map<String, String> parameters = new HashMap<>();
        parameters.put("gateway_uid", mUsername);
        parameters.put("uid",mUsername);
        parameters.put("token", token);
        parameters.put("lang", lang);
        parameters.put("pageNum", offset);
        parameters.put("pageSize", "10");
        // 添加固定请求参数
        parameters = TestSignUtil.signMap(parameters);

        mPresenter.getBuyList(parameters);
        loadingView(true);
    }

    /**
     * Applies the same paging rules as callBackSellList to buy records: page 1 replaces the rows,
     * a later page appends them, an empty later page disables load-more and a failed one steps the
     * page back.
     */
    @Override
    public void callBackBuyList(int code, JSONObject jsonObject, String msg) {
        if(code==0){
            String list=JSONArray.toJSONString(jsonObject.getJSONArray("list"));
            List<BuyAndSellRecordBean> listBean= JSONObject.parseArray(list,BuyAndSellRecordBean.class);

            if(Integer.valueOf(offset)==1){
                mRefreshLayout.setEnableLoadMore(true);
                if (listBean==null|| listBean.size()==0){
                    quickAdapter.replaceData(new ArrayList<BuyAndSellRecordBean>());
                    mRefreshLayout.finishRefresh();
                }else {
                    quickAdapter.replaceData(listBean);
                    mRefreshLayout.finishRefresh();
                }
            }else if(Integer.valueOf(offset)>1){

                if (listBean==null|| listBean.size()==0){
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                }else {
                    quickAdapter.addData(listBean);
                    mRefreshLayout.finishLoadMore();
                }
            }

        }else if(Integer.valueOf(offset)>1){
            offset=Integer.valueOf(offset)-1+"";
            mRefreshLayout.finishLoadMore();
        }else{
            mRefreshLayout.finishRefresh();
        }
        loadingView(false);

    }



    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * An inner class, so convert can read the activity's tag and resources and start the detail
     * activity.
     */
    public class QuickAdapter extends BaseQuickAdapter<BuyAndSellRecordBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.buy_sell_record_item_layout);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final BuyAndSellRecordBean item) {
            // For the buy tag the row joins the nickname with the soldout_single text; for any
            // other tag it uses buyinto_single. The unumber amount and "USDs" follow.
            if(tag.equals("买入")){
                helper.setText(R.id.unumber,item.getNickname()+getResources().getString(R.string.soldout_single)+" "+item.getUnumber()+"USDs");
            }else{
                helper.setText(R.id.unumber,item.getNickname()+getResources().getString(R.string.buyinto_single)+" "+item.getUnumber()+"USDs");
            }
            helper.setText(R.id.time,item.getCreate_time()).setText(R.id.money,"¥ "+item.getMoney());

            // pay_type "0", "1" and "2" select the bank card, WeChat and Alipay labels. Any other
            // value sets no type text.
            if(item.getPay_type().equals("0")){
                helper.setText(R.id.type,getResources().getString(R.string.bankCard));

            }else if(item.getPay_type().equals("1")){
                helper.setText(R.id.type,getResources().getString(R.string.weichat));

            }else if(item.getPay_type().equals("2")){
                helper.setText(R.id.type,getResources().getString(R.string.alipay));

            }

            LinearLayout out_layout=helper.getView(R.id.out_layout);
            // The listener is set again on every bind, so a reused row opens the record it
            // currently shows. status is always passed as "1".
            out_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(BuyAndSellRecordActivity.this,TradeRecordDetailActivity.class);
                    intent.putExtra("id",item.getId());
                    intent.putExtra("status","1");
                    startActivity(intent);
                }
            });
        }
    }
}
