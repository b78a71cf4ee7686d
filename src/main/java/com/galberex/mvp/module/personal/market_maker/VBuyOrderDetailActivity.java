/*
 * Screen that shows one buy-order record and then the payer's real name, chained as two requests.
 * initView reads the order id from the Intent and requests the detail. The detail callback fills
 * the views, stores sender_info, then requests the name for that uid. Status 2 from either
 * callback sends the user to login, and any other non-zero status shows msg.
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

import io.reactivex.functions.Consumer;

public class VBuyOrderDetailActivity extends BaseActivity<PVBuyOrderDetailImpl>
        implements CVBuyOrderDetail.IVVBuyOrderDetail {

    /**
     * Set from the Intent extra "id" in initView and sent as the only field of the detail request.
     */
    private String id;//订单id

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.trade_number_show)
    TextView trade_number_show;

    @BindView(R.id.trade_status_tv)
    TextView trade_status_tv;

    @BindView(R.id.order_id_tv)
    TextView order_id_tv;

    @BindView(R.id.paytype_tv)
    TextView paytype_tv;

    @BindView(R.id.trade_amount_show)
    TextView trade_amount_show;

    @BindView(R.id.beizhu_tv)
    TextView beizhu_tv;

    @BindView(R.id.trade_time_tv)
    TextView trade_time_tv;

    /**
     * Filled by the detail callback and read by getNmaeByUid, so the name request must come after
     * the detail has loaded.
     */
    private String sender_info;

    @BindView(R.id.paymoney_person)
    TextView paymoney_person;

    /**
     * Indexed by the reply's pay_type, so pay_type must be 0 to 6.
     */
    private String [] payType = {"银行卡","微信","支付宝","PayPal","PayNow","PayTM","QIWI"};



    @Override
    public int setContentViewId() {
        return R.layout.activity_vbuyorderdetail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBuyOrderDetailImpl(mContext,this);
    }



    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VBuyOrderDetailActivity.this);

        // Must be read before getDetailByOrderId, which puts it into the request.
        id = getIntent().getStringExtra("id");
        getDetailByOrderId();

        // throttleFirst ignores repeat taps within one second of the first, and addDisposable ties
        // the subscription to the activity.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        }));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 根据订单id获取交易记录详情
     * */

    private void getDetailByOrderId() {
        // Without a token or account the request is skipped silently, so the loading view is never
        // shown.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> data = new HashMap<>();
        data.put("id",id);
        // TestSignUtil.signMap produces the params actually sent; the presenter never sees the
        // unsigned data map.
        Map<String, String> params = TestSignUtil.signMap(data);

        mPresenter.getDetailByOrderId(params);
        // Loading is shown after the request is sent and hidden in every branch of
        // callBackDetailByOrderId.
        loadingView(true,"");
    }

    @Override
    public void callBackDetailByOrderId(int status,JSONObject jsonObject,String msg) {
        if (status == 0) {
            loadingView(false,"");
            showToast(msg);
            Log.i(TAG,"获取买入卖出记录详情接口返回的参数--->" + JSONObject.toJSONString(jsonObject));
            // Fields are read from the nested data object, not from the top-level reply.
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            // getDoubleValue gives a primitive, so a trade_number of 5 is shown as "5.0".
            trade_number_show.setText(""+jsonObject1.getDoubleValue("trade_number"));

            // Only 0, 1 and 2 have a label; any other trade_status leaves the status text as it
            // was.
            if (jsonObject1.getIntValue("trade_status") == 0) {
                trade_status_tv.setText(getResources().getString(R.string.daiqueren));
            }else if (jsonObject1.getIntValue("trade_status") == 1) {
                trade_status_tv.setText(getResources().getString(R.string.yi_wancheng));
            }else if (jsonObject1.getIntValue("trade_status") == 2) {
                trade_status_tv.setText(getResources().getString(R.string.failure));
            }

            order_id_tv.setText(jsonObject1.getString("orderid"));
            // For example, pay_type 1 with cardid 1234 shows the second payType entry followed by
            // "(1234)".
            paytype_tv.setText(payType[jsonObject1.getIntValue("pay_type")] + "(" + jsonObject1.getString("cardid") + ")");
            // Stored rather than shown, because it is the uid for the name lookup that follows.
            sender_info = jsonObject1.getString("sender_info");
            // An amount of 12.5 is shown as "¥ 12.5".
            trade_amount_show.setText("¥ " + jsonObject1.getDouble("trade_amount"));
            beizhu_tv.setText(jsonObject1.getString("remarks"));
            trade_time_tv.setText(jsonObject1.getString("update_time"));

            //根据用户uid获取真实姓名接口
            getNmaeByUid();
        }else if (status == 2){
            loadingView(false,"");
            toLogin();
        }else {
            loadingView(false,"");
            showToast(msg);
        }
    }


    /**
     * 根据用户uid获取真实姓名接口
     * */
    private void getNmaeByUid() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> data = new HashMap<>();
        // The uid comes from the detail reply's sender_info, so this runs only from the success
        // branch of callBackDetailByOrderId.
        data.put("uid",sender_info);
        Map<String, String> params = TestSignUtil.signMap(data);

        mPresenter.getNmaeByUid(params);
        // Shows loading a second time; callBackGetNameByUid hides it in each branch.
        loadingView(true,"");
    }

    @Override
    public void callBackGetNameByUid(int status, JSONObject jsonObject, String msg) {
        if (status == 0) {
            loadingView(false,"");
            showToast(msg);
            Log.i(TAG,"获取根据uid获取真实姓名接口返回的参数--->" + JSONObject.toJSONString(jsonObject));
            // Here data is a plain string holding the name, not a nested object as in the detail
            // reply.
            String name = jsonObject.getString("data");
            paymoney_person.setText(name);
        }else if (status == 2){
            loadingView(false,"");
            toLogin();
        }else {
            loadingView(false,"");
            showToast(msg);
        }
    }
}
