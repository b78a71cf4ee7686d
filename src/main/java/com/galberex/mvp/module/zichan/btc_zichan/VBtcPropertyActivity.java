/*
 * Shows one coin's holding screen, using the short and full names passed in by the launching
 * Intent. Each resume and each pull-to-refresh resets page to "1" and requests the holding
 * summary. A successful summary fills the text views and stores balanceAssets, then requests the
 * record page held in page; the records callback replaces or appends adapter rows and switches
 * load-more on or off. The PUSH and 提币 buttons set tag and request the pay-password status. That
 * callback reads tag and balanceAssets to open the push or take-out screen, or posts a
 * real-name-setting event on RxBus when the status is false.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.personal.creditbook.VCreditBookDetailActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 我的资产-BTC资产详情
 */

public class VBtcPropertyActivity extends BaseActivity<PVBtcPropertyImpl> implements CVBtcProperty.IVVBtcProperty {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.property_title)
    TextView property_title;

    @BindView(R.id.share)
    TextView share;

    @BindView(R.id.totalIncrease)
    TextView totalIncrease_tv;

    @BindView(R.id.soldout_usdc_btn)
    Button soldout_usdc_btn; //推币

    @BindView(R.id.trade_currency_btn)
    Button trade_currency_btn;

    @BindView(R.id.takeout_usdc_btn)
    Button takeout_usdc_btn; //提币


    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activi_record_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.nodata_img)
    View nodata_img;

    /**
     * Receives page 1 through replaceData and later pages through addData in
     * callBackAssetInfoRecord.
     */
    private QuickAdapter mAdapter = new QuickAdapter();

    @BindView(R.id.holdNumber)
    TextView holdNumber_tv;

    @BindView(R.id.upAndDown24Hours)
    TextView upAndDown24Hours_tv;

    @BindView(R.id.holdCost)
    TextView holdCost_tv;

    @BindView(R.id.allocation)
    TextView allocation_tv;

    @BindView(R.id.holdon_data)
    TextView holdon_data;

    /**
     * Raw strings from the holding-summary response; totalIncrease and holdCost are forwarded to
     * the share screen and stay null until a summary succeeds.
     */
    String holdNumber;
    String upAndDown24Hours;
    String holdCost;
    String allocation;
    String totalIncrease,totalGains;
    /**
     * Set by the PUSH or 提币 click before the pay-password request; callBackPayPassword switches on
     * it to pick the screen to open.
     */
    String tag;
    private Vibrator vibrator;
    private String assetName;
    /**
     * Current record page as decimal text, parsed with Integer.valueOf wherever it is compared or
     * changed; the constructor sets "1" so it is numeric before any callback arrives.
     */
    private String page;

    private String trade_status, trade_type, full_name;
    /**
     * Null until the first successful summary; callBackPayPassword shows the wait toast instead of
     * opening a screen while it is null.
     */
    private String  balanceAssets,ratio;


    private Integer[] pic_list={R.mipmap.usdc_big,R.mipmap.eth_big,R.mipmap.umi_big,R.mipmap.btc_big,R.mipmap.bch_big,R.mipmap.ltc_big,R.mipmap.etc_big,R.mipmap.xmr_big,R.mipmap.zec_big,0,R.mipmap.dash_big,0,R.mipmap.atom_big,R.mipmap.dcr_big,R.mipmap.rep_big,R.mipmap.zen_big};
    public VBtcPropertyActivity(){
        page="1";
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vbtcproperty;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Intent intent=getIntent();
        intent.getStringExtra("color");
        // assetName is the "currency" parameter of every request and is compared with equals in
        // the callbacks and the adapter, so the Intent must carry short_name.
        assetName=intent.getStringExtra("short_name");
        full_name=intent.getStringExtra("full_name");
        property_title.setText(full_name);
        soldout_usdc_btn.setText("PUSH");
        takeout_usdc_btn.setText(getResources().getString(R.string.shouye_tibi));
        // Page 1 of the records is requested here directly; onResume then requests the summary,
        // whose success callback requests the records again with page.
        getAssetInfoRecord("1"); //账户交易记录
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // does not finish twice, open two screens or send two requests.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            this.finish();
        }));

        addDisposable(RxView.clicks(share).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent mintent=new Intent(this, VBtcShareActivity.class);
            // The id comes from getCryptImgByName and is 0 when no mipmap matches.
            mintent.putExtra("picint",getCryptImgByName(mContext,assetName));
            mintent.putExtra("name",  full_name);
            mintent.putExtra("short_name",  assetName);
            mintent.putExtra("totalIncrease",  totalIncrease);
            mintent.putExtra("holdCost",  holdCost);
            startActivity(mintent);
        }));

        //推币
        addDisposable(RxView.clicks(soldout_usdc_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            vibrator.vibrate(30);
            // tag has to be set before the request, because the pay-password callback reads it to
            // choose push.
            tag="push";
            getPayPassword_status();
        }));

        addDisposable(RxView.clicks(trade_currency_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // This button only vibrates for 30 ms; it starts no request or screen.
            vibrator.vibrate(30);
        }));


        //提币
        addDisposable(RxView.clicks(takeout_usdc_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            vibrator.vibrate(30);
            tag="tibi";
            getPayPassword_status();
        }));


        // 自定义下拉刷新动画
        final WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.4f);
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and goes through the summary, whose success triggers
                // the page-1 records load that replaces the list.
                page="1";
                getAmountAssets();  //获取持仓金额
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments the page text, e.g. "2" becomes "3"; a failed load returns it to "2".
                page=(Integer.valueOf(page)+1)+"";
                getAssetInfoRecord(page); //账户交易记录
            }
        });
    }

    /**
     * Builds a mipmap name from the lowercased asset name plus "_big", e.g. "BTC" gives
     * "btc_big"; getIdentifier returns 0 when there is no such mipmap.
     */
    public Integer getCryptImgByName(Context context, String name) {
        String imageName = name.toLowerCase()+"_big";
        return context.getResources().getIdentifier(imageName, "mipmap", context.getPackageName());
    }

    @Override
    public void createPresenter() {
        // The presenter is given this view and answers through the callback methods below.
        mPresenter=new PVBtcPropertyImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume means returning from the push or take-out screen
        // reloads the summary and the first records page.
        page="1";
        getAmountAssets();
    }

    //获取币种持仓金额
    private void getAmountAssets() {
        // No request is sent without a stored token and account.
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("currency", assetName);
        // The presenter receives the signed map from signMap, not params itself.
        Map<String, String> resultMap = TestSignUtil.signMap(params);
        mPresenter.getAmountAssets(resultMap);
    }

    @Override
    public void callbackAmountAssets(int code, JSONObject jsonObject, String msg) {
        // Only code 0 updates the screen; -2 shows the message and goes to login, and any other
        // code is ignored.
        if (code == 0) {
            Log.i("用户持有资产金额接口==", JSONObject.toJSONString(jsonObject));
            totalIncrease=jsonObject.getString("totalIncrease");
            totalGains=jsonObject.getString("totalGains");
            holdNumber=jsonObject.getString("holdNumber");
            upAndDown24Hours=jsonObject.getString("upAndDown24Hours");
            holdCost=jsonObject.getString("holdCost");
            allocation=jsonObject.getString("allocation");
            // BTC, ETH and BCH use fiveNumber and every other asset threeNumber; the balance and
            // the adapter rows follow the same rule. Double.valueOf throws when holdNumber is null
            // or not numeric text.
            if(assetName.equals("BTC")||assetName.equals("ETH")||assetName.equals("BCH")){
                holdNumber_tv.setText(SysUtils.fiveNumber(Double.valueOf(holdNumber))+" "+assetName); //持仓数量
            }else {
                holdNumber_tv.setText(SysUtils.threeNumber(Double.valueOf(holdNumber))+" "+assetName); //持仓数量
            }
            totalIncrease_tv.setText(SysUtils.twoNumber(totalIncrease)+"%"); //盈亏比例
            holdCost_tv.setText("$"+SysUtils.twoNumber(Double.valueOf(holdCost)));  //持仓金额
            allocation_tv.setText(SysUtils.twoNumber(Double.valueOf(allocation))+"%"); //仓位
            balanceAssets=jsonObject.getString("balanceAssets");
            // the coin's precision, as the hold number: PUSH and 提币 refuse amounts above this
            balanceAssets= assetName.equals("BTC")||assetName.equals("ETH")||assetName.equals("BCH") ? SysUtils.fiveNumber(Double.valueOf(balanceAssets)) : SysUtils.threeNumber(Double.valueOf(balanceAssets));
            holdon_data.setText(balanceAssets); //可用余额
            // The sign shown for the 24h change comes from totalGains, not from upAndDown24Hours:
            // e.g. totalGains "-3" with upAndDown24Hours "1.5" shows "-$" then twoNumber(1.5). A
            // zero value shows "$" with no minus.
            if(totalGains.contains("-")){
                upAndDown24Hours=upAndDown24Hours.replace("-","");
                if(Double.valueOf(upAndDown24Hours)==0){
                    upAndDown24Hours_tv.setText("$"+SysUtils.twoNumber(Double.valueOf(upAndDown24Hours))); //24h涨跌
                }else{
                    upAndDown24Hours_tv.setText("-$"+SysUtils.twoNumber(Double.valueOf(upAndDown24Hours))); //24h涨跌
                }
            }else{
                // With non-negative totalGains any minus is stripped, so the 24h change always
                // shows as positive.
                upAndDown24Hours=upAndDown24Hours.replace("-","");
                upAndDown24Hours_tv.setText("$"+SysUtils.twoNumber(Double.valueOf(upAndDown24Hours))); //24h涨跌
            }
            // Records are loaded only after a successful summary, using the current page.
            getAssetInfoRecord(page);
        }else if(code==-2){
            showToast(msg);
            toLogin();
        }
    }

    @Override
    public void callBackAmountAssets_Info(int code, JSONObject jsonObject, String msg) {
    }

    //账户交易记录
    private void getAssetInfoRecord(String page) {
        if(TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if(TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        // offset carries the page number (1, 2, 3…), not a row offset; each page asks for 10
        // records.
        params.put("offset", page);
        params.put("limit", "10");
        params.put("currency", assetName);
        Log.i("打印参数====",params.toString());
        Map<String, String> resultMap = TestSignUtil.signMap(params);
        mPresenter.getAssetInfoRecord(resultMap);
    }

    @Override
    public void callBackAssetInfoRecord(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            if (mRefreshLayout != null) {
                Log.i("币种活动记录==", JSONObject.toJSONString(jsonObject));
                List<InnerBookBean> ratesBeans = JSONObject.parseArray(JSONArray.toJSONString(jsonObject.getJSONArray("data")), InnerBookBean.class);
                // An empty first page hides the list, shows the no-data image, turns load-more off
                // and ends the refresh before returning.
                if (ratesBeans.size() == 0 && Integer.valueOf(page) == 1) {
                    mRecyclerView.setVisibility(View.GONE);
                    nodata_img.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false); // 是否禁止加载更多功能
                    mRefreshLayout.finishRefresh();
                    return;
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    nodata_img.setVisibility(View.GONE);
                }
                // Page 1 turns load-more back on, undoing an earlier empty-page or end-of-list
                // state, and replaces the rows.
                if (Integer.valueOf(page) == 1) { // 下拉刷新
                    mRefreshLayout.setEnableLoadMore(true); // 是否允许加载更多功能
                    if (ratesBeans == null || ratesBeans.size() == 0) {
                        mAdapter.replaceData(new ArrayList<>());
                        mRefreshLayout.finishRefresh();
                    } else {
                        mAdapter.replaceData(ratesBeans);
                        mRefreshLayout.finishRefresh();
                    }
                } else if (Integer.valueOf(page) > 1) { // 上拉加载
                    // An empty later page marks the end of the list: load-more stays off until a
                    // page-1 load turns it on again, and page keeps the number of the empty page.
                    if (ratesBeans == null || ratesBeans.size() == 0) {
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.setEnableLoadMore(false); // 是否禁止加载更多功能
                    } else {
                        mAdapter.addData(ratesBeans);
                        mRefreshLayout.finishLoadMore();
                    }
                }
            }
        }else if (mRefreshLayout != null){
            // A failed page 1 only ends the refresh; a failed later page undoes the increment,
            // e.g. "3" goes back to "2", so the next load-more asks for page 3 again.
            if (Integer.valueOf(page) == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                page=(Integer.valueOf(page)-1)+"";
                mRefreshLayout.finishLoadMore();
            }
        }
    }


    //获取支付密码的状态
    private void getPayPassword_status() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> params = new HashMap<>();
        // The status request is signed with no parameters of its own.
        Map<String, String> resultMap = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", JSONObject.toJSONString(params));
        mPresenter.getPayPassword_status(resultMap);
    }

    @Override
    public void callBackPayPassword(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            // data true lets the action chosen by tag go ahead; false posts GOTO_REALNAME_SETTING
            // with a null payload and opens nothing.
            if(jsonObject.getBoolean("data")){
                switch (tag){
                    case "push": //推币
                        if(balanceAssets==null){
                            show_Toast(getString(R.string.wait));
                            return;
                        }
                        Intent intent=new Intent(this, VPushBtcPropertyActivity.class);
                        intent.putExtra("full_name",full_name);
                        intent.putExtra("short_name",assetName);
                        // The push screen receives the balance text with assetName appended (the
                        // balance then "BTC"), while the 提币 case passes the balance text alone.
                        intent.putExtra("usable_balance",balanceAssets+assetName);
                        startActivity(intent);
                        break;
                    case "tibi": //提币
                        if(balanceAssets==null){
                            show_Toast(getString(R.string.wait));
                            return;
                        }
                        Intent intent1=new Intent(this, VTakeOutBtcPropertyActivity.class);
                        intent1.putExtra("full_name",full_name);
                        intent1.putExtra("short_name",assetName);
                        intent1.putExtra("usable_balance",balanceAssets);
                        startActivity(intent1);
                        break;
                }
            }else{
                RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.GOTO_REALNAME_SETTING, null));
            }
        }
    }


    /**
     * Inner rather than static so convert can read assetName and start screens from the enclosing
     * activity; each row is inflated from item_activit_record.
     */
    public class QuickAdapter extends BaseQuickAdapter<InnerBookBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_activit_record);
        }
        @Override
        protected void convert(BaseViewHolder helper, final InnerBookBean item) {
            // Rows with an empty trade type get no text set; only the click listener is attached.
            if(!TextUtils.isEmpty(item.getTrade_type())){
                String operation=null;
                // Codes 3, 7, 12, 13 and 15 share buy_into, and 4, 8, 14 and 16 share sold_out; a
                // code outside 1–17 leaves operation null.
                switch (item.getTrade_type()){
                    case "1":
                        operation=getString(R.string.recharge);
                        break;
                    case "2":
                        operation=getString(R.string.tixian);
                        break;
                    case "3":
                        operation=getString(R.string.buy_into);
                        break;
                    case "4":
                        operation=getString(R.string.sold_out);
                        break;
                    case "5":
                        operation=getString(R.string.home_zhuanzhang);
                        break;
                    case "6":
                        operation=getString(R.string.home_shoukuan);
                        break;
                    case "7":
                        operation=getString(R.string.buy_into);
                        break;
                    case "8":
                        operation=getString(R.string.sold_out);
                        break;
                    case "9":
                        operation=getString(R.string.gdmr);
                        break;
                    case "10":
                        operation=getString(R.string.gdzy);
                        break;
                    case "11":
                        operation=getString(R.string.gdzs);
                        break;
                    case "12":
                        operation=getString(R.string.buy_into);
                        break;
                    case "13":
                        operation=getString(R.string.buy_into);
                        break;
                    case "14":
                        operation=getString(R.string.sold_out);
                        break;
                    case "15":
                        operation=getString(R.string.buy_into);
                        break;
                    case "16":
                        operation=getString(R.string.sold_out);
                        break;
                    case "17": //领奖
                        operation=getString(R.string.lucky_bag);
                        break;

                }
                String trade_num=item.getTrade_num();
                // Same precision rule as the holding number: five decimals for BTC, ETH and BCH,
                // three otherwise.
                if(assetName.equals("BTC")||assetName.equals("ETH")||assetName.equals("BCH")){
                    trade_num=SysUtils.fiveNumber(Double.valueOf(trade_num));
                }else {
                    trade_num=SysUtils.threeNumber(Double.valueOf(trade_num));
                }
                // The asset name is joined with no space, e.g. the recharge label followed by
                // "BTC"; the status column is always the completed string.
                helper.setText(R.id.operation_desc, operation+ assetName)
                        .setText(R.id.creat_time_tv, item.getTrade_time())
                        .setText(R.id.amount_num, trade_num+ assetName)
                        .setText(R.id.trade_type,getResources().getString(R.string.yi_wancheng));
            }
            helper.setOnClickListener(R.id.activit_record_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VBtcPropertyActivity.this, VCreditBookDetailActivity.class);
                    // The whole item is passed as the extra "bean", so putExtra compiling here
                    // means InnerBookBean is Serializable or Parcelable.
                    intent.putExtra("bean", item);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * DecimalFormat "0.00000" always prints five decimals with HALF_EVEN rounding and the default
     * locale's separator, e.g. 1.5 gives "1.50000".
     */
    public String text5(double d) {
        DecimalFormat df = new DecimalFormat("0.00000");
        return df.format(d);
    }

    /**
     * Same as text5 with three decimals, e.g. 1.5 gives "1.500".
     */
    public String text3(double d) {
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(d);
    }

    /**
     * Same as text5 with four decimals, e.g. 1.5 gives "1.5000".
     */
    public String text4(double d) {
        DecimalFormat df = new DecimalFormat("0.0000");
        return df.format(d);
    }

    /**
     * Reparses a full timestamp and keeps only month, day, hour and minute, dropping the year and
     * seconds; hh is the 12-hour field in both patterns. On a ParseException the trace is printed
     * and d stays null.
     */
    public String time_chg(String time) {
        //将String类型转换为Date类型
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        try {
            d = sdf1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //将Date类型转换为String类型
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd hh:mm");
        return sdf2.format(d);
    }

}
