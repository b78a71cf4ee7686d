/*
 * Shows the details of one buy or sell record using two chained requests. initView reads the "id"
 * extra and getDetailByOrderId sends it signed through the presenter. callBackDetailByOrderId
 * fills status, order id, pay type, amount, remarks and time, stores sender_info, and then calls
 * getNmaeByUid, which sends sender_info as "uid". callBackGetNameByUid writes the returned string
 * into paymoney_person, so the payer's name appears only after both requests succeed. Each request
 * turns the loading view on, and each successful callback turns it off.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VSoldOrderDetailActivity extends BaseActivity<PVSoldOrBuyDetailImpl> implements CVSoldOrBuyDetail.IVVSoldOrBuyDetail{
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.order_detaile_type)
    TextView order_detaile_type;
    @BindView(R.id.trade_number_show)
    TextView trade_number_show;
    @BindView(R.id.trade_status_tv)
    TextView trade_status_tv;
    @BindView(R.id.order_id_tv)
    TextView order_id_tv;
    @BindView(R.id.paymoney_person)
    TextView paymoney_person;
    @BindView(R.id.paytype_tv)
    TextView paytype_tv;
    @BindView(R.id.trade_amount_show)
    TextView trade_amount_show;
    @BindView(R.id.beizhu_tv)
    TextView beizhu_tv;
    @BindView(R.id.trade_time_tv)
    TextView trade_time_tv;
    private String id;
    /**
     * Same label list as the payment screen, chosen by pay_type as an index.
     */
    private String[] payType={"银行卡","微信","支付宝","PayPal","PayNow","PayTM","QIWI"};
    /**
     * Set by the first callback and sent as the uid of the second request, so getNmaeByUid has to
     * run after it.
     */
    private String sender_info;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        id=getIntent().getStringExtra("id");
        getDetailByOrderId();
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> VSoldOrderDetailActivity.this.finish()));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSoldOrBuyDetailImpl(mContext, this);
    }

    private void getDetailByOrderId(){
        // Without a token or account the detail request is skipped and no loading view is shown.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id",id );
        // Only the signed map returned here is passed to the presenter.
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getDetailByOrderId(stringStringMap);
        loadingView(true,"");
    }

    @Override
    public void callBackDetailByOrderId(int code, JSONObject jsonObject, String msg) {
        // Only codes 0 and 2 are handled; code 2 sends the user to log in.
        if (code==0){
            loadingView(false,"");
            showToast(msg);
            Log.i(TAG, "获取买入卖出记录详情接口返回的参数--->"+ JSONObject.toJSONString(jsonObject));
            JSONObject data=jsonObject.getJSONObject("data");
                // getDoubleValue makes the number a decimal, so a trade number of 12 shows as
                // "12.0".
                trade_number_show.setText(""+data.getDoubleValue("trade_number"));
            // Status 0, 1 and 2 each pick one string resource; any other value leaves the view's
            // existing text.
            if (data.getIntValue("trade_status")==0){
                trade_status_tv.setText(getResources().getString(R.string.daiqueren));
            }else if (data.getIntValue("trade_status")==1){
                trade_status_tv.setText(getResources().getString(R.string.yi_wancheng));
            }else if (data.getIntValue("trade_status")==2){
                trade_status_tv.setText(getResources().getString(R.string.failure));
            }

                order_id_tv.setText(data.getString("orderid"));
                // getIntValue returns 0 when pay_type is absent, which selects the first label.
                paytype_tv.setText(payType[data.getIntValue("pay_type")]+"("+data.getString("cardid")+")");
                sender_info=data.getString("sender_info");
                // getDouble returns a boxed Double, so 5 shows as "¥ 5.0" and a missing amount as
                // "¥ null".
                trade_amount_show.setText("¥ "+data.getDouble("trade_amount"));
                beizhu_tv.setText(data.getString("remarks"));
                trade_time_tv.setText(data.getString("update_time"));
                // Second request, started only after sender_info has been stored above.
                getNmaeByUid();
        }else if (code==2){
            loadingView(false,"");
            toLogin();
        }

    }

    private void getNmaeByUid(){
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid",sender_info );
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getNmaeByUid(stringStringMap);
        // The first callback has already hidden the loading view, so this shows it again for the
        // name lookup.
        loadingView(true,"");
    }

    @Override
    public void callBackGetNameByUid(int code, JSONObject jsonObject, String msg) {
        if (code==0){
            loadingView(false,"");
            showToast(msg);
            Log.i(TAG, "获取根据uid获取真实姓名接口返回的参数--->"+ JSONObject.toJSONString(jsonObject));
            // data is read as a plain string and shown as the payer's name.
            String data = jsonObject.getString("data");
            paymoney_person.setText(data);
        }else if (code==2){
            loadingView(false,"");
            toLogin();
        }
    }

    /**
     * Left empty; the spinner is driven through loadingView in the request methods and callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Layout that must hold every id bound in VSoldOrderDetailActivity_ViewBinding.
     */
    @Override
    public int setContentViewId() {
        return R.layout.activity_vsoldorbuydetail;
    }
}
