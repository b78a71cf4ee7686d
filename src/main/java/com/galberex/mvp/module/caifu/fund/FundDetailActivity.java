/*
 * Shows the details of one fund. start() packs a fund type and a title into the Intent, and
 * initView() reads them back, wires the back button and the allocation list, then asks the
 * FundImpl presenter for details. The presenter answers through callbackFundDetail, which fills
 * the text fields, the allocation list and two charts from one FundDetailBean, or sends the user
 * to login on status -2. Outcomes other than status 0 and -2 (for example the 999 network failure)
 * leave the screen as it is.
 */
package com.galberex.mvp.module.caifu.fund;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.fund.FundDetailBean;
import com.galberex.mvp.bean.fund.FundListBean;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CryptUtils;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xclcharts.view.AreaChartView;

/**
 * 单一基金详情页面
 */
public class FundDetailActivity extends BaseActivity<FundImpl> implements IFund.FundCallback {

    /**
     * Intent extra keys. start() writes them and initView() reads them, so both must use these
     * same constants.
     */
    private static final String FUND_DETAIL_TYPE = "fund_detail_type";
    private static final String TITLE = "title";
    @BindView(R.id.singl_fund_title)
    TextView tvTitle;

    @BindView(R.id.tv_fund_detail_value_tips)
    TextView tvValueTips;
    @BindView(R.id.tv_fund_detail_value)
    TextView tvValue;
    @BindView(R.id.tv_fund_24h_benifit)
    TextView tv24HBenifit;
    @BindView(R.id.tv_fund_detail_date)
    TextView tvData;
    @BindView(R.id.tv_fund_detail_curr_value)
    TextView tvCurrValue;

    @BindView(R.id.acv_fund_detail)
    AreaChartView acvDetail;

    @BindView(R.id.rv_fund_asset)
    RecyclerView rvAsset;

    @BindView(R.id.tv_fund_detail_desc)
    TextView tvFundDesc;

    @BindView(R.id.tv_fund_detail_full_name)
    TextView tvFullName;
    @BindView(R.id.tv_fund_detail_code)
    TextView tvCode;
    @BindView(R.id.tv_fund_detail_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_fund_detail_manager)
    TextView tvFundManager;
    @BindView(R.id.tv_fund_detail_trustee)
    TextView tvTrustee;
    @BindView(R.id.tv_fund_detail_risk)
    TextView tvHoldRisk;
    @BindView(R.id.tv_fund_detail_hold_proid)
    TextView tvHoldProid;

    @BindView(R.id.tv_fund_detail_buy_rate)
    TextView tvBuyRate;
    @BindView(R.id.tv_fund_detail_escrow_rate)
    TextView tvEscrowRate;
    @BindView(R.id.tv_fund_detail_manage_rate)
    TextView tvManageRate;
    @BindView(R.id.tv_fund_detail_sell_rate)
    TextView tvSellRate;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srlDetail;

    @BindView(R.id.imagebtn_back)
    ImageButton ibBack;
    @BindView(R.id.view)
    MyView view;

    /**
     * Created in initView before the request is sent, so callbackFundDetail can call replaceData
     * on it.
     */
    private RatioAdapter adapter;
    /**
     * Fund type taken from the Intent. It is sent to the server as the "type" request parameter.
     */
    private int detailType;


    /**
     * The activity finishes itself in initView when the type extra is absent, so callers must
     * always go through this method or set FUND_DETAIL_TYPE themselves.
     */
    public static void start(Context context, int detailType, String title) {
        Intent starter = new Intent(context, FundDetailActivity.class);
        starter.putExtra(FUND_DETAIL_TYPE, detailType);
        starter.putExtra(TITLE, title);
        context.startActivity(starter);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_fund_detail;
    }

    @Override
    public void createPresenter() {
        // Passing this as the callback is what routes the presenter's results back into
        // callbackFundDetail.
        mPresenter = new FundImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent.hasExtra(FUND_DETAIL_TYPE)) {
            detailType = intent.getIntExtra(FUND_DETAIL_TYPE, 0);
            tvTitle.setText(intent.getStringExtra(TITLE));
        } else {
            finish();
        }

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so repeated taps call finish() once. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        // Pull-to-refresh is switched off, so the layout only scrolls and the data is loaded once,
        // from initView.
        srlDetail.setEnableRefresh(false);
        adapter = new RatioAdapter();
        rvAsset.setLayoutManager(new LinearLayoutManager(mContext));
        rvAsset.setItemAnimator(new DefaultItemAnimator());
        rvAsset.setAdapter(adapter);

        // Called last, after the adapter is attached, so the callback always finds a ready
        // adapter.
        getFundDetail();
    }

    /**
     * Returns without any request when the account or the token is empty, and the page then stays
     * unfilled. Otherwise it builds a one-entry map {"type": detailType}. The signed map returned
     * by TestSignUtil.signMap replaces it and is what the presenter sends.
     */
    private void getFundDetail() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {

            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> signMap = new HashMap<>();
        signMap.put("type", String.valueOf(detailType));

        Log.i("封装好的参数为===", signMap.toString());
        signMap = TestSignUtil.signMap(signMap);
        mPresenter.getFundDetail(signMap);
    }

    /**
     * This screen only requests details, so the two list callbacks have nothing to do.
     */
    @Override
    public void callbackFundListByType(int status, List<FundListBean> fundList, String msg) {

    }

    @Override
    public void callbackTargetListByType(int status, JSONObject data, String msg) {

    }

    /**
     * Status 0 carries the detail object. It is serialized back to a JSON string and parsed again
     * to turn the generic JSONObject into a typed FundDetailBean.
     */
    @Override
    public void callbackFundDetail(int status, JSONObject data, String msg) {
        if (status == 0) {
            FundDetailBean fundDetailBean = JSON.parseObject(JSON.toJSONString(data), FundDetailBean.class);
            if (fundDetailBean != null) {
                // The 24h increase is multiplied by 100 before formatting, so a value of 0.0123 is
                // shown as about 1.23.
                tv24HBenifit.setText(SysUtils.twoNumber(fundDetailBean.getIncrease_amount24_h() * 100.0));
                // The same net value fills both the headline value and the current-value field.
                tvValue.setText(SysUtils.fourNumber(fundDetailBean.getNet_value()));
                tvCurrValue.setText(SysUtils.fourNumber(fundDetailBean.getNet_value()));
                FundDetailBean.FundIndexBean index = fundDetailBean.getFund_index();
                tvFullName.setText(index.getName());
                tvCode.setText(index.getMark());
                tvFundManager.setText(index.getCustodian());
                tvFundDesc.setText(index.getFund_introduce());
                tvTrustee.setText(index.getTrustee());
                tvHoldRisk.setText(index.getRisk());
                tvHoldProid.setText(FundUtils.getProidByType(index.getHold_period()));

                // Rates are shown unscaled with a "%" appended, unlike the 24h figure, so a
                // buy_rate of 1.5 shows as "1.5%".
                tvBuyRate.setText(index.getBuy_rate() + "%");
                tvSellRate.setText(index.getSell_rate() + "%");
                tvEscrowRate.setText(index.getCustody_rate() + "%");
                tvManageRate.setText(index.getManage_rate() + "%");
                // replaceData swaps in the whole allocation list, one row per FundRatioBean.
                adapter.replaceData(fundDetailBean.getFund_ratio());
                setChatData(fundDetailBean.getNet_value_list());
            }
        } else if (status == -2) {
            loadingView(false, "");
            //token失效需要重新登录
            toLogin();
        }
    }

    /**
     * Builds three parallel lists of equal length from the net-value points: the date label, the
     * price, and a constant 0 series. With 3 points the result is 3 labels, 3 prices and [0.0,
     * 0.0, 0.0]. MyView gets only the labels and prices. The area chart also gets the zero series.
     * A null or empty list leaves both charts untouched.
     */
    private void setChatData(List<FundDetailBean.NetValueListBean> net_value_list) {
        if (net_value_list == null || net_value_list.size() == 0) {
            return;
        }
        int len = net_value_list.size();
        List<String> labels = new ArrayList<String>();
        List<Double> values = new ArrayList<Double>();
        List<Double> value2 = new ArrayList<Double>();
        for (int i = 0; i < len; i++) {
            labels.add(net_value_list.get(i).getDateTime());
            values.add(Double.valueOf(net_value_list.get(i).getPresentPrice()));
            value2.add(Double.valueOf(0));
        }
        view.init_Data(labels, values, true);
        init_Chart(labels, values, value2, true);
    }

    /**
     * Always called with isBigDecimal true from setChatData, and forwards all four arguments
     * unchanged to the area chart.
     */
    private void init_Chart(List<String> labels, List<Double> values, List<Double> value2, boolean isBigDecimal) {
        acvDetail.initView(labels, values, value2, isBigDecimal);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each row shows an icon that CryptUtils looks up from the fund name, the name itself, and the
     * ratio with "%" appended.
     */
    private class RatioAdapter extends BaseQuickAdapter<FundDetailBean.FundRatioBean, BaseViewHolder> {

        public RatioAdapter() {
            super(R.layout.listitem_fund_detail_ratio);
        }

        @Override
        protected void convert(BaseViewHolder holder, FundDetailBean.FundRatioBean item) {
            holder.setImageResource(R.id.iv_fund_detail_img, CryptUtils.getCryptImgByName(mContext, item.getFund_name()));
            holder.setText(R.id.tv_fund_detail_name, item.getFund_name());
            holder.setText(R.id.tv_fund_detail_rate, item.getRatio() + "%");
        }
    }
}
