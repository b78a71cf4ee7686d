/*
 * Shows the progress of one coin withdrawal as a three-step timeline plus order details. initView
 * loads the user's portrait, reads the order id from the Intent, requests the detail through the
 * presenter and sets up the RecyclerView. callBackGetDetailByOrderId then fills the text views,
 * stamps times onto the three steps, marks steps complete according to trade_status and hands the
 * list to QuickAdapter. The itemBeans list is shared by initView, the callback and the adapter;
 * the callback reads positions 0 to 2, so the steps must exist before it runs.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 提币进度
 */
public class VTakeCurrencyProgressDetailActivity extends BaseActivity<PVTakeCurrencyProgressDetailImpl> implements CVTakeCurrencyProgressDetail.IVVTakeCurrencyProgressDetail{
    @BindView(R.id.chuli_mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.trade_status_show)
    TextView trade_status_show;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;
    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;
    @BindView(R.id.trade_money_type)
    TextView trade_money_type;
    @BindView(R.id.paytype_name_show)
    TextView paytype_name_show;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.order_creat_time)
    TextView order_creat_time;
    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;

    private String id;
    private QuickAdapter mAdapter;
    /**
     * Timeline steps in display order; status "1" marks a completed step and "0" a pending one, as
     * QuickAdapter reads it.
     */
    private List<ZhangdanStatusBean> itemBeans = new ArrayList<>();
    /**
     * These fields hold values from the last successful response; trade_number picks the amount
     * text and asset_name the unit.
     */
    private String idStr;
    private double trade_number;
    private String asset_name;
    private String receiver_info;
    private double trade_amount;
    private String sender_info;

    /**
     * The adapter is built at construction with no data, so initView can attach it before any
     * response arrives.
     */
    public VTakeCurrencyProgressDetailActivity() {
        this.mAdapter = new QuickAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VTakeCurrencyProgressDetailActivity.this);
        String userInfo = AuthPreferences.getUserInfo();
        // Without cached user info initView returns early, leaving the request unsent, the
        // timeline empty and the back button without a handler.
        if (TextUtils.isEmpty(userInfo))
            return;
        JSONObject userCache = JSONObject.parseObject(userInfo);
        String head_show_url = userCache.getString("portrait");
        LoadImageUrl(headimag_circlview, head_show_url);

        id = getIntent().getStringExtra("id");
        getDetailByOrderId();

        // The first step starts complete and the other two start pending; the callback only ever
        // sets steps to "1".
        itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.taked), ""));
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wei_wancheng, getResources().getString(R.string.sys_trading), ""));
        itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wei_wancheng, getResources().getString(R.string.daozhang_success), ""));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vtakecurrencyprogressdetail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVTakeCurrencyProgressDetailImpl(mContext, this);
    }

    /**
     * 提币详情
     */
    private void getDetailByOrderId() {
        final String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))
            return;
        final String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid))
            return;
        // An empty stored language falls back to the system language, so lang is filled from the
        // device setting.
        String lang = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(lang)){
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        // gateway_uid and uid both get the same account value; TestSignUtil.signMap signs the map
        // before the presenter sends it.
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("id", id);
        params.put("lang", lang);

        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.getDetailByOrderId(signParams);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackGetDetailByOrderId(int errorCode, JSONObject retJsonObject, String errorMsg) {
        // Only errorCode 0 updates the screen; any other code leaves the screen as it was and
        // shows no message.
        if (errorCode == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取提币详情接口数据--->" + JSONObject.toJSONString(retJsonObject));
            JSONObject json_data = retJsonObject.getJSONObject("data");
            idStr = json_data.getString("id");
            trade_number = json_data.getDouble("trade_number");
            trade_amount = json_data.getDouble("trade_amount");
            asset_name = json_data.getString("asset_name");
            receiver_info = json_data.getString("receiver_info");
            sender_info = json_data.getString("sender_info");
            final Double fee =  json_data.getDouble("trade_fee");
            // At most six fraction digits are kept for the fee, so 0.00012345678 prints as
            // 0.000123.
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(6);
            detail_title_tv.setText(getResources().getString(R.string.shouye_tibi) + " - " + asset_name);
            // BTC, ETH and BCH amounts go through SysUtils.fiveNumber and all other assets through
            // threeNumber; asset_name must be present, or equals throws.
            if (asset_name.equals("BTC") || asset_name.equals("ETH") || asset_name.equals("BCH")) {
                trade_money_type.setText("- " + SysUtils.fiveNumber(trade_number) + " " + asset_name);
            } else {
                trade_money_type.setText("- " + SysUtils.threeNumber(trade_number) + " " + asset_name);
            }
            trade_desc_show.setText(getResources().getString(R.string.shouye_tibi) + "(" + asset_name + ")");
            paytype_name_show.setText(receiver_info);
            payment_account_tv.setText(df.format(fee) +  asset_name);


            String s_create_time = json_data.getString("create_time");
            // create_time is expected as yyyy-MM-dd HH:mm:ss; cutting after the first hyphen drops
            // the year and keeps month, day and time.
            String  time_1 = s_create_time.substring(s_create_time.indexOf("-") + 1, s_create_time.length());
            // The arrival estimate is the creation time plus two days; if parsing fails
            // addOrDivDate returns an empty string, indexOf then gives -1, and time_22 is empty
            // too.
            String time_2 = addOrDivDate(s_create_time, 2);
            String time_22 = time_2.substring(time_2.indexOf("-") + 1, time_2.length());

            itemBeans.get(0).setStatus_time(time_1);
            itemBeans.get(1).setStatus_time(time_1);
            // Only the last step shows the estimated time, wrapped in the yuji_str prefix and a
            // trailing 前.
            itemBeans.get(2).setStatus_time(getResources().getString(R.string.yuji_str)+time_22+"前");


            // trade_status 0 completes the first two steps, while 1 and 2 complete all three and
            // rename the last to daozhang_success or failure; any other value changes no step.
            if (json_data.getInteger("trade_status")==0){
                trade_status_show.setText(getResources().getString(R.string.sys_trading));
                itemBeans.get(0).setStatus("1");
                itemBeans.get(1).setStatus("1");
            }else if (json_data.getInteger("trade_status")==1){
                trade_status_show.setText(getResources().getString(R.string.daozhang_success));
                itemBeans.get(2).setStatus_name(getResources().getString(R.string.daozhang_success));
                itemBeans.get(0).setStatus("1");
                itemBeans.get(1).setStatus("1");
                itemBeans.get(2).setStatus("1");
            }else if (json_data.getInteger("trade_status")==2){
                trade_status_show.setText(getResources().getString(R.string.failure));
                itemBeans.get(2).setStatus_name(getResources().getString(R.string.failure));
                itemBeans.get(0).setStatus("1");
                itemBeans.get(1).setStatus("1");
                itemBeans.get(2).setStatus("1");
            }
            // replaceData refreshes the adapter with the updated steps, so QuickAdapter redraws
            // them.
            mAdapter.replaceData(itemBeans);


            order_creat_time.setText(json_data.getString("create_time"));
            // The displayed order number comes from the orderid field, while idStr keeps the id
            // field.
            orderid_show_tv.setText(json_data.getString("orderid"));


        }
    }

    /**
     * Parses dateStr as yyyy-MM-dd HH:mm:ss, adds dateNum days through Calendar so month and year
     * roll over, and formats the result in the same pattern; a negative dateNum subtracts days,
     * and a parse error yields an empty string.
     */
    private String addOrDivDate(String dateStr, int dateNum) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String ret_date = "";
        try {
            Date date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_YEAR, dateNum);// 日期加 dateNum 天
            ret_date = sdf.format(calendar.getTime());
            Log.e(TAG, dateStr + "减60天为：" + ret_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret_date;
    }

    /**
     * Binds each step to item_manage_progress, showing its icon, name and time and colouring it by
     * status.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhangdanStatusBean,BaseViewHolder>{

        public QuickAdapter() {
            super(R.layout.item_manage_progress);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhangdanStatusBean item) {
            helper.setBackgroundRes(R.id.status_image, item.getRes_id())
                    .setText(R.id.status_name, item.getStatus_name())
                    .setText(R.id.status_time, item.getStatus_time());
            View up_lineView = helper.getView(R.id.up_lineView);
            View down_lineView = helper.getView(R.id.down_lineView);


            // The first row hides its upper connector and the last row hides its lower one, so the
            // line only runs between steps; the middle row keeps the layout's visibility.
            if (helper.getPosition() == 0) {
                up_lineView.setVisibility(View.GONE);
                down_lineView.setVisibility(View.VISIBLE);
            } else if (helper.getPosition() == 2) {
                up_lineView.setVisibility(View.VISIBLE);
                down_lineView.setVisibility(View.GONE);
            }

            // Status "1" gets one text colour and the wancheng icon; status "0" gets another text
            // colour, both connector lines recoloured and the wei_wancheng icon. Any other status
            // keeps the values set above.
            if (item.getStatus().equals("1")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff18bc9b"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wancheng);
            } else if (item.getStatus().equals("0")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff848484"))
                        .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wei_wancheng);
            }
        }
    }

}
