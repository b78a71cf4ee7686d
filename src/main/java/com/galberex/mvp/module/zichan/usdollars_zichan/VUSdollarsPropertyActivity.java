/*
 * Shows the held balance of one asset account and a paged list of its transaction records, and
 * leads on to the recharge and withdrawal screens. The launching Intent picks the asset.
 * getAmountAssets fetches the balance through the presenter, and a successful callbackAmountAssets
 * then calls getAssetInfoRecord, so each reload gets the balance first and the records second. The
 * shared page field connects the refresh and load-more listeners to callBackAssetInfoRecord, which
 * replaces the adapter data on page 1 and appends it on later pages. The withdraw button sets tag
 * and then asks for the pay-password status, and callBackPayPassword reads tag to choose where to
 * go.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.galberex.mvp.bean.ActivitRecordBean;
import com.galberex.mvp.module.personal.creditbook.VCreditProgressDetailActivity;
import com.galberex.mvp.module.wallet_home.VTixianActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * USDC账户界面
 */
public class VUSdollarsPropertyActivity extends BaseActivity<PVUSdollarsPropertyImpl>
        implements CVUSdollarsProperty.IVVUSdollarsProperty {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.usdc_title)
    TextView usdc_title;

    @BindView(R.id.balanceAssets_tv)
    TextView balanceAssets_tv;//持有USDs总数

    @BindView(R.id.hold_currency_number)
    TextView hold_currency_number;

    @BindView(R.id.circle_progress)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.progress_innerimag)
    ImageView progress_innerimag;

    /**
     * Set just before getPayPassword_status so callBackPayPassword can tell which action started
     * the check; its switch handles only "tixian".
     */
    String tag;
    @BindView(R.id.soldout_usdc_btn)
    Button soldout_usdc_btn;
    @BindView(R.id.takeout_usdc_btn)
    Button takeout_usdc_btn;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activi_record_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nodata_img)
    View nodata_img;
    /**
     * Holds only the page most recently parsed in callBackAssetInfoRecord; the rows shown so far
     * are kept by the adapter.
     */
    private List<ActivitRecordBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();

    /**
     * Short asset name from the "short_name" extra. It is sent as "currency" in the balance
     * request and as "assetName" in the records request, so it must be read in initView before the
     * first getAmountAssets call.
     */
    private String assetName;
    /**
     * Raw "holdNumber" text from the balance response, parsed as a double before formatting.
     */
    private String balanceAssets;
    private String ratio;

    private Integer pic_list[] = {R.mipmap.usdc_big, R.mipmap.eth_big, R.mipmap.umi_big
            , R.mipmap.btc_big, R.mipmap.bch_big, R.mipmap.ltc_big
            , R.mipmap.etc_big, R.mipmap.xmr_big, R.mipmap.zec_big
            , 0, R.mipmap.dash_big, 0
            , R.mipmap.atom_big, R.mipmap.dcr_big, R.mipmap.rep_big
            , R.mipmap.zen_big};

    @Override
    public void createPresenter() {
        mPresenter = new PVUSdollarsPropertyImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vusdollarsproperty;
    }

    /**
     * Reads the launch extras, then wires the list, the throttled click streams and the refresh
     * callbacks, and starts the first balance load.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        //获取传入的值
        String imag_color = intent.getStringExtra("color");
        String type_id = intent.getStringExtra("typ_id");
        assetName = intent.getStringExtra("short_name");

        // The title comes straight from the "full_name" extra.
        usdc_title.setText(intent.getStringExtra("full_name"));
        // Starts the balance request; its success callback then loads the current record page.
        getAmountAssets();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mCircleProgressView.setProgressCorlor(Color.parseColor("#06B07D"));

        mCircleProgressView.setOnAnimProgressListener(new CircleProgressView.OnAnimProgressListener() {
            @Override
            public void valueUpdate(int progress) {

            }
        });


        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap cannot open two screens or send two requests. Each subscription is handed to
        // addDisposable.
        addDisposable(RxView.clicks(imagebtn_back
        ).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                }));

        //兑换USDC
        addDisposable(RxView.clicks(soldout_usdc_btn
        ).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(VFBRechargeActivity.class);
                }));

        //提取
        addDisposable(RxView.clicks(takeout_usdc_btn
        ).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // tag must be set before the request, because callBackPayPassword switches on
                    // it once the answer comes back.
                    tag = "tixian";
                    getPayPassword_status();
                }));


        // Semi-transparent water-drop header for pull-to-refresh.
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        waterDropHeader.setAlpha(0.4f);
        //为 mRefreshLayout 设置
        mRefreshLayout.setRefreshHeader(waterDropHeader);
        //刷新操作回调
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 and reloads the balance, which then reloads the
                // first record page.
                page = "1";
                getAmountAssets();
            }
        });

        //加载操作回调
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is kept as text, so it is parsed, incremented and turned back into a
                // string: "2" becomes "3". A failed request for that page steps it back down in
                // callBackAssetInfoRecord.
                page = (Integer.valueOf(page) + 1) + "";
                getAssetInfoRecord(page);
            }
        });

    }

    /**
     * Resets paging and reloads each time the screen comes back to the foreground, so balance and
     * records show changes made on screens opened from here, such as recharge or withdrawal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = "1";
        getAmountAssets();
    }

    //获取用户持有资产和金额
    private void getAmountAssets() {
        // Returns without sending a request when no token or account is stored, and then no
        // callback follows.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        // Falls back to the system language when no language preference is stored.
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        // The same account value is sent as both gateway_uid and uid.
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);

        map.put("currency", assetName);
        map.put("lang", languageSet);

        // The map returned by TestSignUtil.signMap is what goes to the presenter, not the raw map.
        Map<String, String> params = TestSignUtil.signMap(map);
        mPresenter.getAmountAssets(params);
    }

    /**
     * Code 0 shows holdNumber through SysUtils.twoNumber and then requests the current record
     * page, so records load only after a balance response succeeds. Code -2 shows the message and
     * calls toLogin. Every outcome ends with finishRefresh.
     */
    @Override
    public void callbackAmountAssets(int code, JSONObject json, String msg) {
        if (code == 0) {                   //请求成功
            Log.i("用户持有资产金额接口==", JSONObject.toJSONString(json));
            balanceAssets = json.getString("holdNumber");
            String amount = json.getString("hold");
            balanceAssets_tv.setText(SysUtils.twoNumber(Double.parseDouble(balanceAssets)));
            getAssetInfoRecord(page);
        } else if (code == -2) {
            showToast(msg);
            toLogin();
        }
        mRefreshLayout.finishRefresh();
    }

    /**
     * Current record page as text, starting at "1". It is reset in onResume and on refresh, raised
     * on load-more, and lowered by one when a request for a later page fails.
     */
    private String page = "1";

    /**
     * 平台资产记录接口
     */
    private void getAssetInfoRecord(String page) {
        // Uses the same token and account guards and the same language fallback as
        // getAmountAssets; the account also fills senderInfo and receiverInfo.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("pageNum", page);
        // Five records per page, so each load-more adds at most five rows.
        map.put("pageSize", "5");

        map.put("assetName", assetName);
        map.put("senderInfo", uid);
        map.put("receiverInfo", uid);
        map.put("lang", languageSet);
        Map<String, String> params = TestSignUtil.signMap(map);
        mPresenter.getAssetInfoRecord(params);
        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("chanru参数==", JSONObject.toJSONString(logMap));
    }

    /**
     * Parses the "data" array into ActivitRecordBean objects by way of a JSON string, then
     * branches on page. An empty page 1 hides the list, shows nodata_img and turns load-more off.
     * A non-empty page 1 replaces the adapter data and turns load-more back on. A later page
     * appends its rows. On a non-zero code the page is stepped back so the next pull-up asks for
     * the same page again.
     */
    @Override
    public void callBackAssetInfoRecord(int code, JSONObject json, String msg) {
        if (code == 0) {
            itemBeans = JSONObject.parseArray(JSONArray.toJSONString(json.getJSONArray("data")), ActivitRecordBean.class);
            if (itemBeans.size() == 0 && Integer.valueOf(page) == 1) { //当没有数据的时候显示提醒pag类型
                mRecyclerView.setVisibility(View.GONE);
                nodata_img.setVisibility(View.VISIBLE);
                mRefreshLayout.setEnableLoadMore(false);
                return;
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            nodata_img.setVisibility(View.GONE);
            // Only a non-empty first page gets here, because the empty case returned above.
            if (Integer.valueOf(page) == 1) {//下拉刷新
                mRefreshLayout.setEnableLoadMore(true);
                if (itemBeans == null || itemBeans.size() == 0) {
                    mAdapter.replaceData(new ArrayList());
                    mRefreshLayout.finishRefresh();
                } else {
                    mAdapter.replaceData(itemBeans);
                    mRefreshLayout.finishRefresh();
                }
            } else if (Integer.valueOf(page) > 1) {//上拉加载
                // An empty later page means the records have run out, so load-more stays off until
                // a page-1 response turns it back on.
                if (itemBeans == null || itemBeans.size() == 0) {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(itemBeans);
                    mRefreshLayout.finishLoadMore();
                }
            }
        } else {
            // For example, a failed request for page "3" sets page back to "2", and the next
            // pull-up requests "3" again; page 1 is never lowered.
            if (Integer.valueOf(page) > 1) {
                page = (Integer.valueOf(page) - 1) + "";
            }
            if (Integer.valueOf(page) == 0) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Label text that QuickAdapter.convert builds from a record's trade type and status codes
     * before writing it into the row views.
     */
    private String trade_type;
    private String trade_status;

    /**
     * Binds each ActivitRecordBean to an item_activit_record row. As an inner class it can read
     * the activity's resources and start its activities.
     */
    public class QuickAdapter extends BaseQuickAdapter<ActivitRecordBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_activit_record);
        }

        /**
         * Fills a row in two passes. First the trade_type and trade_status codes set the
         * description, time, status and amount. Then, when timing and transaction_types apply, the
         * description and amounts are overwritten as a buy or sell entry. BTC, ETH and BCH amounts
         * are formatted with SysUtils.fiveNumber, and other assets with SysUtils.threeNumber.
         */
        @Override
        protected void convert(BaseViewHolder helper, ActivitRecordBean item) {
            if (!TextUtils.isEmpty("" + item.getTrade_type())) {
                // Codes 1 and 3 both map to the recharge label; code 5 uses the literal "PUSH " in
                // place of a string resource.
                if (item.getTrade_type() == 1) {  //充值
                    trade_type = getResources().getString(R.string.recharge);
                } else if (item.getTrade_type() == 2) { //提取
                    trade_type = getResources().getString(R.string.tixian);
                } else if (item.getTrade_type() == 3) {  //USDs充值
                    trade_type = getResources().getString(R.string.recharge);
                } else if (item.getTrade_type() == 4) { //USDs赎回
                    trade_type = getResources().getString(R.string.take_out);
                } else if (item.getTrade_type() == 5) {  //PUSH
                    trade_type = "PUSH ";
                } else if (item.getTrade_type() == 6) { //联商充值
                    trade_type = getResources().getString(R.string.lianshang_recharge);
                } else if (item.getTrade_type() == 7) { //转帐
                    trade_type = getResources().getString(R.string.home_zhuanzhang);
                }

                if (!TextUtils.isEmpty("" + item.getTrade_status()) && item.getTrade_status() == 0) {  //待确认
                    trade_status = getResources().getString(R.string.daiqueren);
                } else if (item.getTrade_status() == 1) {     //成功
                    trade_status = getResources().getString(R.string.success);
                } else if (item.getTrade_status() == 2) {    //失败
                    trade_status = getResources().getString(R.string.failure);
                } else if (item.getTrade_status() == 3) {    //待发行
                    trade_status = getResources().getString(R.string.daifangxing);
                }
                // A "USDC" record is shown with the suffix "USDs" instead of its asset name; for
                // example, type 1 shows the recharge label followed by "USDs".
                if (item.getAsset_name().equals("USDC")) {
                    helper.setText(R.id.operation_desc, trade_type + "USDs")
                            .setText(R.id.creat_time_tv, item.getCreate_time())
                            .setText(R.id.trade_type, trade_status);
                    if (!TextUtils.isEmpty(item.getAsset_name())) {
                        if (item.getAsset_name().equals("BTC") || item.getAsset_name().equals("ETH")
                                || item.getAsset_name().equals("BCH")) {
                            helper.setText(R.id.amount_num, SysUtils.fiveNumber(item.getTrade_number()) + "USDs");
                        } else {
                            helper.setText(R.id.amount_num, SysUtils.threeNumber(item.getTrade_number()) + "USDs");
                        }

                    }

                } else {
                    // Other assets show their own name after both the label and the amount.
                    helper.setText(R.id.operation_desc, trade_type + item.getAsset_name())
                            .setText(R.id.creat_time_tv, item.getCreate_time())
                            .setText(R.id.trade_type, trade_status);
                    if (!TextUtils.isEmpty(item.getAsset_name())) {

                        if (item.getAsset_name().equals("BTC") || item.getAsset_name().equals("ETH")
                                || item.getAsset_name().equals("BCH")) {
                            helper.setText(R.id.amount_num, SysUtils.fiveNumber(item.getTrade_number()) + item.getAsset_name());
                        } else {
                            helper.setText(R.id.amount_num, SysUtils.threeNumber(item.getTrade_number()) + item.getAsset_name());
                        }
                    }
                }

            }

            if (!TextUtils.isEmpty("" + item.getTransaction_types())) {
                // Timing 0 marks a bundled buy. Its description is the buy label plus a product
                // label chosen by transaction_types 3 to 7, and only operation_desc changes.
                if (!TextUtils.isEmpty("" + item.getTiming()) && item.getTiming() == 0) {
                    if (item.getTransaction_types() == 3) {  //一键建仓
                        helper.setText(R.id.operation_desc, getResources().getString(R.string.buy_into) + getResources().getString(R.string.onekey_group));
                    } else if (item.getTransaction_types() == 4) {
                        helper.setText(R.id.operation_desc, getResources().getString(R.string.buy_into) + getResources().getString(R.string.zhifu_xing));
                    } else if (item.getTransaction_types() == 5) {
                        helper.setText(R.id.operation_desc, getResources().getString(R.string.buy_into) + getResources().getString(R.string.pingtai_xing));
                    } else if (item.getTransaction_types() == 6) {
                        helper.setText(R.id.operation_desc, getResources().getString(R.string.buy_into) + getResources().getString(R.string.licai_xing));
                    } else if (item.getTransaction_types() == 7) {
                        helper.setText(R.id.operation_desc, getResources().getString(R.string.buy_into) + getResources().getString(R.string.yinsi_xing));
                    }

                } else if (!TextUtils.isEmpty("" + item.getTiming()) && item.getTiming() != 0) {
                    // Non-zero timing marks a single-coin trade: type 2 is a sell and any other
                    // type is a buy. amount_num becomes "$" plus the two-place amount, and the
                    // trade_type view shows the coin quantity with the coin name.
                    if (item.getTransaction_types() == 2) {  //卖出
                        helper.setText(R.id.operation_desc, getResources().getString(R.string.sold_out) + item.getCurrency_name())
                                .setText(R.id.creat_time_tv, item.getCreate_time())
                                .setText(R.id.amount_num, "$" + SysUtils.twoNumber(item.getAmount_money()));
                        if (item.getCurrency_name().equals("BTC") || item.getCurrency_name().equals("ETH")
                                || item.getCurrency_name().equals("BCH")) {
                            helper.setText(R.id.trade_type, SysUtils.fiveNumber(item.getNumber()) + item.getCurrency_name());
                        } else {
                            helper.setText(R.id.trade_type, SysUtils.threeNumber(item.getNumber()) + item.getCurrency_name());
                        }

                    } else {
                        helper.setText(R.id.operation_desc, getResources().getString(R.string.buy_into) + item.getCurrency_name())
                                .setText(R.id.creat_time_tv, item.getCreate_time())
                                .setText(R.id.amount_num, "$" + SysUtils.twoNumber(item.getAmount_money()));
                        if (item.getCurrency_name().equals("BTC") || item.getCurrency_name().equals("ETH")
                                || item.getCurrency_name().equals("BCH")) {
                            helper.setText(R.id.trade_type, SysUtils.fiveNumber(item.getNumber()) + item.getCurrency_name());
                        } else {
                            helper.setText(R.id.trade_type, SysUtils.threeNumber(item.getNumber()) + item.getCurrency_name());
                        }
                    }
                }
            }

            // Only records with trade_type 1, 2 or 3 open VCreditProgressDetailActivity, which
            // receives the record id as "id"; taps on other rows do nothing.
            helper.setOnClickListener(R.id.activit_record_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!TextUtils.isEmpty("" + item.getTrade_type())) {
                        if (item.getTrade_type() == 1 || item.getTrade_type() == 2 || item.getTrade_type() == 3) {
                            Intent intent = new Intent(VUSdollarsPropertyActivity.this, VCreditProgressDetailActivity.class);
                            intent.putExtra("id", item.getId());
                            startActivity(intent);
                        }
                    }

                }
            });

        }
    }

    /**
     * 获取用户支付密码状态
     */
    private void getPayPassword_status() {
        // Same token and account guards and language fallback as the other requests; only identity
        // and language are sent.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();

        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("lang", languageSet);

        Map<String, String> params = TestSignUtil.signMap(map);
        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("封装好的参数为===", JSONObject.toJSONString(logMap));
        mPresenter.getPayPassword_status(params);
    }

    /**
     * Only code 0 is handled. A true "data" flag with tag "tixian" opens VTixianActivity. A false
     * flag posts a GOTO_REALNAME_SETTING RefreshEvent on RxBus instead of navigating from here.
     */
    @Override
    public void callBackPayPassword(int code, JSONObject data, String msg) {
        if (code == 0) {
            if (data.getBoolean("data")) {
                switch (tag) {
                    case "tixian":
                        Intent intent4 = new Intent(this, VTixianActivity.class);
                        startActivity(intent4);
                        break;
                }
            } else {
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME_SETTING, null));
            }
        }
    }

    /**
     * No indicator is shown for presenter calls; the refresh header and the load-more footer are
     * this screen's only progress feedback.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
