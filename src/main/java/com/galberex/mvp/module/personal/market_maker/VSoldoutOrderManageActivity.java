/*
 * Shows the confirmation for one market-maker sell order and lets the user go on to
 * VPayMessageActivity for it. initView reads the order id from the launching intent and requests
 * the order at once. The presenter answers through callBackSolddOutEnsure, which fills in the
 * amount, order number and payment method. The confirm button forwards the same id, so that id is
 * the one piece of state shared by the request, the button and the next screen.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public class VSoldoutOrderManageActivity extends BaseActivity<PVSoldoutOrderManageImpl> implements CVSoldoutOrderManage.IVVSoldoutOrderManage{

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.order_money_tv)
    TextView order_money_tv;

    @BindView(R.id.order_id_show)
    TextView order_id_show;

    @BindView(R.id.paytype_show_tv)
    TextView paytype_show_tv;

    @BindView(R.id.ensure_orderbtn_llayout)
    LinearLayout ensure_orderbtn_llayout;

    /**
     * Labels indexed by the server's pay_type, so pay_type must be an integer from 0 to 6.
     */
    private String[] payType={"银行卡","微信","支付宝","PayPal","PayNow","PayTM","QIWI"};
    private String id;

    //初始化UI控件
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Must be read before soluOutEnsure runs, because that request sends this id.
        id = getIntent().getStringExtra("id");
        soluOutEnsure();
        //返回
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        //提交点击事件
        addDisposable(RxView.clicks(ensure_orderbtn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The id forwarded is the one from the intent, whether or not the confirmation request
            // was sent or succeeded.
            Intent intent = new Intent(VSoldoutOrderManageActivity.this,VPayMessageActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        }));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSoldoutOrderManageImpl(mContext, this);
    }

    //做市商卖出一次确认页面接口
    private void soluOutEnsure(){
        // With no stored token or account, no request is sent and the fields stay unfilled.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> mHashMap = new HashMap<>();
        // The id is the only parameter; it is sent in the map returned by TestSignUtil.signMap.
        mHashMap.put("id", id);
        final Map<String, String> finalHeadMap = TestSignUtil.signMap(mHashMap);
        mPresenter.soluOutEnsure(finalHeadMap);
    }


    //做市商卖出一次确认页面接口
    @Override
    public void callBackSolddOutEnsure(int code, JSONObject response, String msg) {
        if (code == 0) {
            showToast(msg);
            Log.i(TAG,"获取做市商卖出一次确认页面接口返回的参数--->" + JSONObject.toJSONString(response));
            JSONObject data = response.getJSONObject("data");
            //需付金额
            order_money_tv.setText(data.getDoubleValue("trade_number")+"");
            //订单号
            order_id_show.setText(data.getString("orderid"));
            //支付方式
            paytype_show_tv.setText(payType[data.getInteger("pay_type")]);
        }else if (code == 2){
            // Code 2 hides the loading view and goes to login. Any other non-zero code changes
            // nothing on screen.
            loadingView(false,"");
            toLogin();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsoldoutordermanage;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
