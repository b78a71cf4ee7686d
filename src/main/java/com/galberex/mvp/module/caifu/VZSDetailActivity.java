/*
 * Shows the details of one LiCai_RecordBean record. initView reads the record id from the
 * launching Intent, shows the stored user's portrait and asks the presenter for the record using a
 * signed parameter map. The presenter answers through getDetail(int, LiCai_RecordBean, String).
 * That method picks one of three layouts by pr_status ("1", "2" or "3"), fills the header text
 * views and builds a three-row progress list, which QuickAdapter draws in chuli_mRecyclerView. Any
 * nonzero error code sends the user to login instead. The helpers text5, addDate and chang_dt
 * format amounts and the server's "yyyy-MM-dd HH:mm:ss" timestamps for display.
 */
package com.galberex.mvp.module.caifu;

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
import com.galberex.mvp.module.bean.LiCai_RecordBean;
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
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

/**
 * Acts as the view side of the CVZSDetail contract; the PVZSDetailImpl that createPresenter builds
 * does the request and calls back into getDetail.
 */
public class VZSDetailActivity extends BaseActivity<PVZSDetailImpl> implements CVZSDetail.IVZSDetail {

    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;

    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.trade_money_type)
    TextView trade_money_type;

    @BindView(R.id.trade_status_show)
    TextView trade_status_show;

    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;


    @BindView(R.id.chuli_mRecyclerView)
    RecyclerView chuli_mRecyclerView;

    @BindView(R.id.zrcp_tv)
    TextView zrcp_tv;

    @BindView(R.id.order_creat_time)
    TextView order_creat_time;

    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;


    private QuickAdapter mAdapter = new QuickAdapter();

    /**
     * Rows for the progress list; each pr_status branch appends three entries and then passes the
     * whole list to mAdapter.replaceData.
     */
    private List<ZhangdanStatusBean> itemBeans = new ArrayList<>();

    /**
     * Record id taken from the "id" Intent extra; it is the only key put in the request map.
     */
    String id;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Read before the user check so that getDetail has the id when it runs.
        id = getIntent().getStringExtra("id");
        String user = AuthPreferences.getUserInfo();
        // With no stored user info the method returns here, so there is no portrait, no request
        // and no back-button handler.
        if (TextUtils.isEmpty(user)) {
            return;
        }
        JSONObject userObj = JSONObject.parseObject(user);
        String protrial = userObj.getString("portrait");
        LoadImageUrl(headimag_circlview, protrial);
        getDetail();

        // throttleFirst keeps only the first tap in each one-second window, so a burst of taps
        // calls finish once; the subscription is registered through addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
    }

    /**
     * Empty, so this screen shows no loading indicator while the request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzsdetail;
    }

    @Override
    public void createPresenter() {
        // The presenter gets this view so that it can deliver results through getDetail.
        mPresenter = new PVZSDetailImpl(mContext, this);
    }

    /**
     * Sends the request only when both the app token and the user account are stored; otherwise it
     * returns silently and the screen keeps its layout text.
     */
    private void getDetail() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The presenter receives the map that signMap returns, not params itself.
        Map<String, String> reParams = TestSignUtil.signMap(params);
        Log.i("封装数据==", JSONObject.toJSONString(params));
        mPresenter.getDetail(reParams);
    }

    /**
     * error 0 means success. A pr_status other than "1", "2" or "3" leaves the screen unchanged.
     */
    @Override
    public void getDetail(int error, LiCai_RecordBean data, String msg) {
        if (error == 0) {
            // Status "1": the amount is shown with a minus sign and five decimals, for example a
            // currency_number of "1.5" gives "-1.50000 " plus the currency name.
            if (data.getPr_status().equals("1")) {

                detail_title_tv.setText("理财转入" + "-" + data.getCurrency_name());
                trade_money_type.setText("-" + text5(Double.valueOf(data.getCurrency_number())) + " " + data.getCurrency_name());
                trade_status_show.setText("成功");
                trade_desc_show.setText("理财转入(" + data.getCurrency_name() + ")");
                // The three rows are dated by create_time plus 0, 1 and 2 days, in MM-dd HH:mm
                // form.
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.yzr), addDate(0, data.getCreate_time())));
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.licai_jssy), addDate(1, data.getCreate_time())));
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wei_wancheng, getResources().getString(R.string.licai_sydz), addDate(2, data.getCreate_time())));
                mAdapter.replaceData(itemBeans);
                // The layout manager and adapter are attached inside each branch, so the list
                // appears only for a recognised status.
                chuli_mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                chuli_mRecyclerView.setAdapter(mAdapter);

                // The product label comes from the first substring that matches the lower-cased
                // currency name, in this order, so a name containing several keys takes the
                // earliest one; if none match, zrcp_tv keeps its layout text.
                if (data.getCurrency_name().toLowerCase().contains("dash")) {
                    zrcp_tv.setText("稳健Staking" + " - " + "DASH");
                } else if (data.getCurrency_name().toLowerCase().contains("dcr")) {
                    zrcp_tv.setText("稳健Staking" + " - " + "DECRED");
                } else if (data.getCurrency_name().toLowerCase().contains("atom")) {
                    zrcp_tv.setText("稳健Staking" + " - " + "COSMOS");
                } else if (data.getCurrency_name().toLowerCase().contains("zen")) {
                    zrcp_tv.setText("稳健Staking" + " - " + "HORIZEN");
                } else if (data.getCurrency_name().toLowerCase().contains("umi")) {
                    zrcp_tv.setText("稳健Staking" + " - " + "UMI COIN");
                } else if (data.getCurrency_name().toLowerCase().contains("btc")) {
                    zrcp_tv.setText("币计划" + " - " + "BTC");
                } else if (data.getCurrency_name().toLowerCase().contains("eth")) {
                    zrcp_tv.setText("币计划" + " - " + "ETH");
                } else if (data.getCurrency_name().toLowerCase().contains("usdc")) {
                    zrcp_tv.setText("币计划" + " - " + "USDC");
                }
                tv1.setText("转入产品");
                order_creat_time.setText(chang_dt(data.getCreate_time()));
                orderid_show_tv.setText(data.getUid());
            } else if (data.getPr_status().equals("2")) {

                detail_title_tv.setText(getResources().getString(R.string.licaish) + "-" + data.getCurrency_name());
                // The credited amount is currency_number * 0.95 + stay: for example 100 and a stay
                // of 2 give 95 + 2 = "+97.00000".
                trade_money_type.setText("+" + text5(Double.valueOf(data.getCurrency_number()) * 0.95 + Double.valueOf(data.getStay())) + " " + data.getCurrency_name());
                trade_status_show.setText(getResources().getString(R.string.chuliz));
                trade_desc_show.setText(getResources().getString(R.string.licaish) + "(" + data.getCurrency_name() + ")");
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.ytj), chang_dt(data.getUpdate_time())));
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.xtclz), chang_dt(data.getUpdate_time())));
                // Status "0" with an empty time, so convert draws this last step grey.
                itemBeans.add(new ZhangdanStatusBean("0", R.mipmap.wei_wancheng, getResources().getString(R.string.licai_shdz), ""));
                mAdapter.replaceData(itemBeans);
                chuli_mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                chuli_mRecyclerView.setAdapter(mAdapter);
                tv1.setText("实际到账");
                // The same amount formula as the header, shown without the currency name.
                zrcp_tv.setText(String.valueOf(text5(Double.valueOf(data.getCurrency_number()) * 0.95 + Double.valueOf(data.getStay()))));
                order_creat_time.setText(chang_dt(data.getCreate_time()));
                orderid_show_tv.setText(data.getUid());
            } else if (data.getPr_status().equals("3")) {

                detail_title_tv.setText(getResources().getString(R.string.licaish) + "-" + data.getCurrency_name());
                trade_money_type.setText("+" + text5(Double.valueOf(data.getCurrency_number()) * 0.95 + Double.valueOf(data.getStay())) + " " + data.getCurrency_name());
                trade_status_show.setText(getResources().getString(R.string.licai_shdz));
                trade_desc_show.setText(getResources().getString(R.string.licaish) + "(" + data.getCurrency_name() + ")");
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.ytj), chang_dt(data.getUpdate_time())));
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wancheng, getResources().getString(R.string.xtclz), chang_dt(data.getUpdate_time())));
                // Status "3" dates the final step by redemption_time and marks it "1", so convert
                // draws it as done.
                itemBeans.add(new ZhangdanStatusBean("1", R.mipmap.wei_wancheng, getResources().getString(R.string.licai_shdz), chang_dt(data.getRedemption_time())));
                mAdapter.replaceData(itemBeans);
                chuli_mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                chuli_mRecyclerView.setAdapter(mAdapter);
                tv1.setText("实际到账");
                zrcp_tv.setText(String.valueOf(text5(Double.valueOf(data.getCurrency_number()) * 0.95 + Double.valueOf(data.getStay()))));
                order_creat_time.setText(chang_dt(data.getCreate_time()));
                orderid_show_tv.setText(data.getUid());
            }
        } else {
            // On any error the loading view is hidden before toLogin is called.
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * Always gives five fraction digits, rounding half-even as DecimalFormat does by default:
     * 0.123456 becomes "0.12346". The decimal separator follows the default locale.
     */
    public String text5(double d) {

        DecimalFormat decimalFormat = new DecimalFormat("0.00000");
        return decimalFormat.format(d);
    }

    /**
     * Shifts the server timestamp tm forward by datenumber days and returns it as MM-dd HH:mm,
     * dropping the year and seconds; tm must match yyyy-MM-dd HH:mm:ss.
     */
    private String addDate(int datenumber, String tm) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(tm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // add on DAY_OF_YEAR carries into the next month or year, so adding 1 to the last day of a
        // month moves to the first day of the next.
        calendar.add(Calendar.DAY_OF_YEAR, datenumber);
        return format1.format(calendar.getTime());
    }

    /**
     * Reformats a yyyy-MM-dd HH:mm:ss timestamp into year, month and day with the pattern's
     * literal characters, dropping the time of day.
     */
    private String chang_dt(String tm) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = format.parse(tm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format1.format(date);
    }

    /**
     * BaseQuickAdapter inflates item_manage_progress for each row and calls convert with that
     * row's ZhangdanStatusBean.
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
            View up_line = helper.getView(R.id.up_lineView);
            View down_line = helper.getView(R.id.down_lineView);
            // The connector lines change only for positions 0 and 2: the first row hides its upper
            // line and row 2 hides its lower one. Any other position keeps whatever visibility the
            // row view already has.
            if (helper.getPosition() == 0) {
                up_line.setVisibility(View.GONE);
                down_line.setVisibility(View.VISIBLE);
            } else if (helper.getPosition() == 2) {
                up_line.setVisibility(View.VISIBLE);
                down_line.setVisibility(View.GONE);
            }
            // The status string decides the final style. "1" gives green text and the wancheng
            // icon, replacing the icon set from res_id. "0" gives grey text, grey lines and the
            // wei_wancheng icon. Any other value keeps the res_id icon.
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
