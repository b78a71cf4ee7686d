/*
 * Shows the details of one USDC transfer between the asset balance and the OTC balance. Its views
 * are filled from extras in the launching Intent and from fixed strings. initView sets a light
 * status bar and loads the user's portrait from stored user info. It then picks the title,
 * description and source account text from the "conversion" extra, and writes the amount, time and
 * order id. The back button closes the screen. A separate signed request path hands parameters to
 * the presenter, whose result comes back through callBackGetTransferDetail to clear the loading
 * view.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVUsdcTransferRecord;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVUsdcTransferRecordImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 转账记录详情页面
 */
public class Market_Transfer_Record_Detail_Activity extends BaseActivity<PVUsdcTransferRecordImpl> implements CVUsdcTransferRecord.IVVUsdcTransferRecord {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;
    @BindView(R.id.trade_money_type)
    TextView trade_money_type;
    @BindView(R.id.trade_status_show)
    TextView trade_status_show;
    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.order_creat_time)
    TextView order_creat_time;
    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;

    /**
     * Values copied from the launching Intent in initView; conversion selects the direction text.
     */
    private String conversion,money,oid,time;
    @Override
    public int setContentViewId() {
        return R.layout.activity_market__transfer__record__detail_;
    }
    @Override
    protected void initView() {
        super.initView();
        // When no user info is stored, the header image is not loaded.
        StatusBarUtil.StatusBarLightMode(this);
        String json_str = AuthPreferences.getUserInfo();
        if (!TextUtils.isEmpty(json_str)) {
            JSONObject JO_Userinfo = JSONObject.parseObject(json_str);
            String userinfo_headimg = JO_Userinfo.getString("portrait");
            LoadImageUrl(headimag_circlview,userinfo_headimg);
        }
        Intent recv = getIntent();
        conversion = recv.getStringExtra("conversion");
        money = recv.getStringExtra("money");
        oid= recv.getStringExtra("oid");
        time= recv.getStringExtra("time");
        // A conversion of "0" means a move from the asset balance into OTC; any other value is
        // shown as a move out of OTC into the asset balance. For example, conversion "1" gives the
        // title 转出 - USDC and the account OTC余额.
        if (conversion.equals("0")){//转入OTC
            detail_title_tv.setText("转入 - USDC");
            trade_desc_show.setText("转入到OTC余额");
            payment_account_tv.setText("资产余额");
        }else {
            detail_title_tv.setText("转出 - USDC");
            trade_desc_show.setText("转出到资产余额");
            payment_account_tv.setText("OTC余额");
        }
        // Status is always shown as success; no status extra is read.
        trade_status_show.setText("成功");
        // For example, a money extra of "12.5" shows as "12.5 USDC".
        trade_money_type.setText(money+" USDC");
        order_creat_time.setText(time);
        orderid_show_tv.setText(oid);
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // calls finish once.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

    }
    /**
     * Builds the request only when both a token and a user account are stored, and returns
     * silently otherwise. The language falls back to the system language when no setting is saved.
     * The same account value fills both gateway_uid and uid, and the map is replaced by its signed
     * form before it goes to the presenter.
     */
    private void getTransferDetail(){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))return;

        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid))return;

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)){
            language =SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("gateway_uid", gateway_uid);
        paramsMap.put("uid", gateway_uid);
        paramsMap.put("token", token);
        paramsMap.put("lang", language);
        paramsMap = TestSignUtil.signMap(paramsMap);
        //调用presenter获取数据
        mPresenter.getTransferDetail(paramsMap);
        // Loading is shown after the request is issued; the callback below hides it.
        loadingView(true,"");
    }
    /**
     * Code 0 hides loading and shows the server message; code 2 hides loading and sends the user
     * to log in. Other codes do nothing here, and jb_data is not read.
     */
    @Override
    public void callBackGetTransferDetail(int code, JSONObject jb_data, String msg) {
        if (code == 0) {
            loadingView(false,"");
            showToast(msg);
        } else if (code == 2) {
            loadingView(false,"");
            toLogin();
        }
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
