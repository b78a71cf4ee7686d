/*
 * Shows the detail of one credit-book buy or sell order. initView loads the cached user's
 * portrait, reads the order id from the launching Intent and asks the presenter for that order.
 * The presenter answers through callBackGetDetailByOrderId, which fills the text views according
 * to trade_type. The back button finishes the activity, with clicks throttled to one per second.
 * The id field is the only state passed from initView to the request, so it must be set before
 * getDetailByOrderId runs.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 信用账本买入卖出 -- 详情
 */
public class VRCDetailActivity extends BaseActivity<PVRSGetDetailImpl> implements CVRSGetDetail.IVVRSGetDetail{
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;
    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;
    @BindView(R.id.trade_money_type)
    TextView trade_money_type;
    @BindView(R.id.trade_status_show)
    TextView trade_status_show;
    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.order_creat_time)
    TextView order_creat_time;
    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;
    @BindView(R.id.txid)
    TextView txid;
    @BindView(R.id.money_tv)
    TextView money_tv;

    private String id;
    /**
     * Payment method labels indexed by the response's pay_type, so pay_type must lie between 0 and
     * 6; for example pay_type 3 shows the fourth label.
     */
    private String[] payType = {"银行卡","微信","支付宝","PayPal","PayNow","PayTM","QIWI"};
    /**
     * Set from the response's sender_info on each successful load.
     */
    String sender_info;

    @Override
    protected void initView() {
        super.initView();
        super.initView();
        StatusBarUtil.StatusBarLightMode(VRCDetailActivity.this);
        String userInfo = AuthPreferences.getUserInfo();
        // Without cached user info the method stops here, so no portrait is loaded, no order is
        // requested and the back button gets no click handler.
        if (TextUtils.isEmpty(userInfo))
            return;
        JSONObject userCache = JSONObject.parseObject(userInfo);
        String head_show_url = userCache.getString("portrait");
        LoadImageUrl(headimag_circlview, head_show_url);

        // The order id must be read before the request, since getDetailByOrderId puts it into the
        // parameters.
        id = getIntent().getStringExtra("id");
        getDetailByOrderId();

        // throttleFirst passes the first click and drops any further clicks within one second, so
        // rapid taps reach finish once; the subscription is handed to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_r_c_detail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVRSGetDetailImpl(mContext, this);
    }

    /**
     * 按订单号获取详情
     */
    private void getDetailByOrderId() {
        // Token and account are only checked for presence: if either is empty no request is made
        // and the screen keeps its layout text.
        final String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))
            return;
        final String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid))
            return;
        String lang = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(lang)){
            SystemLanguageUtils.getSystemLanguage();
        }
        // The request carries just the order id; TestSignUtil.signMap builds the map that the
        // presenter receives.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        Map<String, String> signParams = TestSignUtil.signMap(params);
        mPresenter.getDetailByOrderId(signParams);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by the presenter with the result; errorCode 0 means success, and both branches hide
     * the loading view.
     */
    @Override
    public void callBackGetDetailByOrderId(int errorCode, JSONObject retJsonObject, String errorMsg) {
        if (errorCode == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取信用账本买入卖出详情接口数据--->" + JSONObject.toJSONString(retJsonObject));
            // All order fields come from the data object; trade_type 2 and 1 pick the layouts
            // below, and any other value leaves the views unchanged.
            JSONObject json_data = retJsonObject.getJSONObject("data");
            sender_info = json_data.getString("sender_info");
            // trade_type 2 uses the tixian string, a minus sign and the shoukuan_money caption;
            // the split literals join to USDs, so the amount reads "- ", then SysUtils.twoNumber's
            // output of unumber, then USDs.
            if(json_data.getInteger("trade_type")==2){

                //" - USDs"
                detail_title_tv.setText(getResources().getString(R.string.tixian) + " - US" +
                        "Ds");
                trade_money_type.setText("- " + SysUtils.twoNumber(json_data.getDouble("unumber")) +"US" +
                        "Ds");
                trade_desc_show.setText(getResources().getString(R.string.tixian) + "(US" +
                        "Ds)");
                payment_account_tv.setText(payType[json_data.getInteger("pay_type")]);
                money_tv.setText(getString(R.string.shoukuan_money));
                // The money amount is followed by a space and the response's reserve field.
                pay_money.setText( SysUtils.twoNumber(json_data.getString("money")) + " " + json_data.getString("reserve"));
                order_creat_time.setText(json_data.getString("create_time"));
                orderid_show_tv.setText(json_data.getString("id"));

            }else if(json_data.getInteger("trade_type")==1){
                detail_title_tv.setText(getResources().getString(R.string.recharge)  + " - US" +
                        "Ds");
                trade_money_type.setText("+ " + SysUtils.twoNumber(json_data.getDouble("unumber")) +"US" +
                        "Ds");
                trade_desc_show.setText(getResources().getString(R.string.recharge) + "(US" +
                        "Ds)");
                payment_account_tv.setText(payType[json_data.getInteger("pay_type")]);
                money_tv.setText(getString(R.string.pay_money));
                pay_money.setText( SysUtils.twoNumber(json_data.getString("money")) + " " + json_data.getString("reserve"));
                order_creat_time.setText(json_data.getString("create_time"));
                orderid_show_tv.setText(json_data.getString("id"));
            }
        } else {
            loadingView(false, "");
            // On failure the server's message is shown as a short toast.
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
