/*
 * Shows the detail of one fund trade, identified by the id passed to start. initView loads the
 * user's portrait from the stored user info and calls getDetail, which signs a request map and
 * hands it to BillImpl. The presenter answers through callbackBillDetail, which converts the data
 * into a HoldFundBean and fills the text views and a three-step progress list. QuickAdapter draws
 * those steps and colours each one by its status string, while the helper methods format amounts
 * to fixed decimals and turn the create time into dates.
 */
package com.galberex.mvp.module.caifu.fund.bil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
import com.galberex.mvp.module.bean.fundindex.hold.HoldFundBean;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BillDetailActivity extends BaseActivity<BillImpl> implements IBill.BillCallback {
    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;//交易信息

    @BindView(R.id.trade_money_type)
    TextView trade_money_type;//交易金额

    @BindView(R.id.trade_status_show)
    TextView trade_status_show;//交易状态

    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;//申购类型

    @BindView(R.id.chuli_mRecyclerView)
    RecyclerView chuli_mRecyclerView;

    @BindView(R.id.order_creat_time)
    TextView order_creat_time;//创建时间

    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.tv_ensure_net_value)
    TextView tvEnsureValue;

    @BindView(R.id.tv_ensure_count_value)
    TextView tvEnsureCount;


    private QuickAdapter mAdapter = new QuickAdapter();
    private List<ZhangdanStatusBean> itemBeans = new ArrayList<>();
    String id;
    private static final  String ID="id";

    public static void start(Context context,String id){
        Intent intent=new Intent(context, BillDetailActivity.class);
        intent.putExtra(ID,id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(BillDetailActivity.this);
        id=getIntent().getStringExtra(ID);
        String userinfo = AuthPreferences.getUserInfo();
        // Without stored user info the method returns here, so no portrait is loaded, no detail
        // request is made and the back button gets no click handler.
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        JSONObject object = JSONObject.parseObject(userinfo);
        String url = object.getString("portrait");
        LoadImageUrl(headimag_circlview, url);
        getDetail();
        // throttleFirst ignores further clicks for one second after the first, so rapid taps call
        // finish only once.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new BillImpl(mContext, this);
    }

    private void getDetail() {
        // Both a token and an account must be stored; if either is empty, no request is sent and
        // the screen stays unfilled.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        } else if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The presenter receives the signed map, while the log line prints the unsigned one.
        Map<String, String> dataMap = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.getBillDetailById(dataMap);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callbackBillDetail(int status, JSONObject data, String msg) {
        // The data is converted into a HoldFundBean by writing it out as JSON and parsing it back.
        // Its fields are read only when status is 0 and the result is non-null.
        HoldFundBean fundBean = JSON.parseObject(JSON.toJSONString(data), HoldFundBean.class);
        if (status == 0) {
            if (null != fundBean) {
                // trade_type 1 is treated as a buy and any other value as a sale, both here and in
                // the amount sign, the status text and the confirmation rows below.
                detail_title_tv.setText((fundBean.getTrade_type() == 1 ? "买入": "卖出")+"-"+ FundUtils.getFundNameByFundType(fundBean.getFund_type()));
                if (fundBean.getTrade_type() == 1) {
                    // Buys show the amount as money going out and sales as money coming in. For
                    // example, an amount of 12.5 becomes "-12.50 USDs" for a buy and "+12.50 USDs"
                    // for a sale.
                    trade_money_type.setText("-" +  text2(Double.valueOf(fundBean.getAmount())) + " USDs");
                } else {
                    trade_money_type.setText("+" +  text2(Double.valueOf(fundBean.getAmount())) + " USDs");
                }
                String  statusstr = "";
                // trade_status 0 maps to the processing text, 1 to success and every other value
                // to failure. This text is reused for the last timeline step.
                if(fundBean.getTrade_status() == 0){
                    statusstr = getString(R.string.chuliz);
                }
                else if(1 == fundBean.getTrade_status()){
                    statusstr = getString(R.string.trade_success);
                }
                else{
                    statusstr = getString(R.string.trade_fail);
                }
                // Only buys show the status text; sales always show the waiting-for-confirmation
                // text, whatever trade_status says.
                if(fundBean.getTrade_type() == 1) {
                    trade_status_show.setText(statusstr);
                }else{
                    trade_status_show.setText(getResources().getString(R.string.waite_ensure));
                }
                if(fundBean.getPeriod() != 0){
                    //定投
                    trade_desc_show.setText(R.string.dingtou);
                }else{
                    if(fundBean.getTrade_type() == 1){
                        //一次性买入
                        trade_desc_show.setText(R.string.buy_into);
                    }else{
                        //一次性卖出
                        trade_desc_show.setText(R.string.sold_out);
                    }
                }



                 // The timeline times are create_time shifted by 0, 1 and 2 days with the clock
                 // time kept, so a trade created at 09:30 shows three 09:30 entries on consecutive
                 // days.
                 String time1 = addDate(0, fundBean.getCreate_time());
                 String time2 = addDate(1, fundBean.getCreate_time());
                 String time3 = addDate(2, fundBean.getCreate_time());
                // The first two steps are always marked complete with status "1". The third
                // carries trade_status as a string, so the adapter colours it by the real outcome.
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.charged), time1));

                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng,getResources().getString(R.string.waite_ensure) , time2));

                itemBeans.add(new ZhangdanStatusBean(String.valueOf(fundBean.getTrade_status()), R.mipmap.wei_wancheng, statusstr, time3));

                // The RecyclerView gets its layout manager and adapter only here, after a
                // successful response.
                mAdapter.replaceData(itemBeans);
                chuli_mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                chuli_mRecyclerView.setAdapter(mAdapter);
                order_creat_time.setText(chang_dt(fundBean.getCreate_time()));
                orderid_show_tv.setText(fundBean.getUid());
                // A positive number means shares have been confirmed. The count is then shown to
                // four decimals, and for buys the net value too, so 3.1 becomes "3.1000".
                // Otherwise both fields show the waiting text.
                if (fundBean.getNumber() > 0) {
                    tvEnsureCount.setText(text4(fundBean.getNumber()));
                    if(fundBean.getTrade_type() == 1)
                    tvEnsureValue.setText(text4(fundBean.getNetvalue()));
                    else tvEnsureValue.setText(R.string.waite_ensure);

                } else {
                    tvEnsureCount.setText(R.string.waite_ensure);
                    tvEnsureValue.setText(R.string.waite_ensure);

                }

            }

        } else {
            // Any nonzero status, including the 999 that BillImpl reports on a failed request,
            // hides the loading view and sends the user to login.
            loadingView(false, "");
            toLogin();
        }
    }
    /**
     * The text helpers round to a fixed number of decimals with DecimalFormat's default half-even
     * rounding and pad with zeros. The pattern has no comma, so there is no grouping and 1234.5
     * becomes "1234.50000" here.
     */
    public  String text5(double result){

        DecimalFormat decimalFormat = new DecimalFormat("0.00000");//构造方法的字符格式这里如果小数不足5位,会以0补足.
        String p = decimalFormat.format(result);//format 返回的是字符串

        return  p;
    }
    public  String text4(double result){

        DecimalFormat decimalFormat = new DecimalFormat("0.0000");//构造方法的字符格式这里如果小数不足4位,会以0补足.
        String p = decimalFormat.format(result);//format 返回的是字符串

        return  p;
    }
    public  String text2(double result){

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(result);//format 返回的是字符串

        return  p;
    }
    /**
     * Returns the time tiem shifted forward by num days, written as month-day hour:minute. Parsing
     * and formatting use the same default time zone, so the clock time is unchanged. An
     * unparseable input leaves date null, and Calendar.setTime then throws NullPointerException.
     */
    private String addDate(int num, String tiem) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("MM-dd HH:mm");
        Date date = null;

        try {
            date = format.parse(tiem);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, num);//把日期往后增加num天.整数往后推,负数往前移动
        date = calendar.getTime(); //这个时间就是日期往后推num天的结果
        return format1.format(date);
    }

    /**
     * Reduces a yyyy-MM-dd HH:mm:ss string to its date alone, written as year, month and day, each
     * followed by its CJK unit character. As in addDate, a parse failure leaves date null for the
     * format call.
     */
    private String chang_dt(String t1) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;

        try {
            date = format.parse(t1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format1.format(date);
    }

    /**
     * Binds each ZhangdanStatusBean to an item_manage_progress row: the icon, name and time come
     * from the bean, the connector lines depend on position and the colours on status.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhangdanStatusBean, BaseViewHolder> {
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

            // Position 0 hides the upper connector and position 2 the lower one, so the three
            // steps read as one joined line. A middle row keeps whatever visibility its view
            // already has.
            if (helper.getPosition() == 0) {
                up_lineView.setVisibility(View.GONE);
                down_lineView.setVisibility(View.VISIBLE);
            } else if (helper.getPosition() == 2) {
                up_lineView.setVisibility(View.VISIBLE);
                down_lineView.setVisibility(View.GONE);
            }

            // Status "1" sets the completed icon and colours the name green. Statuses "0" and "2"
            // grey the name and both connectors and use the incomplete icon. Any other status
            // keeps the icon from res_id and the layout's colours.
            if (item.getStatus().equals("1")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff18bc9b"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wancheng);
            } else if (item.getStatus().equals("0")) {
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff848484"))
                        .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wei_wancheng);
            }else if (item.getStatus().equals("2")) {
                helper.setTextColor(R.id.status_name,ContextCompat.getColor(mContext,R.color.gray_text))
                        .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundRes(R.id.status_image, R.mipmap.wei_wancheng);
            }



        }
    }
}
