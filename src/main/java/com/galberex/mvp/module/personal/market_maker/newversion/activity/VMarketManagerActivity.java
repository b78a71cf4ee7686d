/*
 * Lets the user pay the market-maker deposit. initView starts a signed USDC balance query, and its
 * callback keeps the raw data string in holdondata. Tapping the deposit row shows a bottom popup
 * with that balance, or a wait toast while the balance is still null. Confirm in the popup checks
 * the balance against 1000 and only then sends the payment request with the user's uname. A
 * successful payment stores the Zss flag, closes the popup and replaces this screen with
 * VMarketMakerActivity.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVMarketManager;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVMarketManagerImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 我是市场商
 */
public class VMarketManagerActivity extends BaseActivity<PVMarketManagerImpl>
        implements CVMarketManager.IVVMarketManager {

    @BindView(R.id.tjbzj)
    LinearLayout tjbzj;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;


    private PopupWindowFactory mPopupWindow;

    TextView quxiao_tvbtn;
    RelativeLayout queren_llayout;
    TextView num;

    /**
     * Null until callBackAccountInfo succeeds. The popup, and so its confirm row, only opens once
     * it is set.
     */
    String holdondata;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmarket_manager;
    }

    @Override
    protected void initView() {
        super.initView();

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Inflated with no parent, since it is the popup's content; its views are found on
        // popView, not in the activity layout.
        View popView = getLayoutInflater().inflate(R.layout.popupwindow_zss_pay_layout, null);
        quxiao_tvbtn = popView.findViewById(R.id.quxiao_tvbtn);
        queren_llayout = popView.findViewById(R.id.queren_llayout);
        num = popView.findViewById(R.id.num);


        mPopupWindow = new PopupWindowFactory(VMarketManagerActivity.this, popView,
                SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 395),
                false, 4);


        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        addDisposable(RxView.clicks(queren_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Compared as a number: 999.99 shows the low-balance toast, while 1000 or more
                    // goes on to sub_money.
                    if(Double.valueOf(holdondata)<1000){
                        show_Toast(getString(R.string.currency_balance_toast));
                    }else {
                        //调接口
                        sub_money();
                    }
                }));


        addDisposable(RxView.clicks(tjbzj)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Until the balance query returns, the popup stays closed and only a wait
                    // toast shows.
                    if(holdondata == null){
                        show_Toast(getString(R.string.wait));
                    }else {
                        num.setText(SysUtils.twoNumber(Double.valueOf(holdondata)) + "USDs");
                        if (!mPopupWindow.ifShow()) {
                            mPopupWindow.showAtLocation(tjbzj, Gravity.BOTTOM, 0, 0);
                        }
                    }

                }));
        // The balance is queried once per creation, not on resume.
        getAccount_info();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVMarketManagerImpl(mContext, this);
    }



    /**
     * 支付保证金
     */
    private void sub_money() {
        // Token and account are only checked here; the request itself carries just umiaccount. An
        // empty token, account or uname returns before the loading view is shown.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String userId = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        String userStr = AuthPreferences.getUserInfo();
        JSONObject jsonObject = JSONObject.parseObject(userStr);
        String name = jsonObject.getString("uname");
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("umiaccount", name);


        Map<String, String> params = TestSignUtil.signMap(mapParam);
        Log.i("封装数据==", JSONObject.toJSONString(mapParam));
        mPresenter.sub_Money(params);
        // The loading view is shown after the request is handed off and hidden in callsub_Money.
        loadingView(true,"");
    }


    @Override
    public void callsub_Money(int code, JSONObject jsonObject, String message) {
        if (code == 0) {
            AuthPreferences.setZss("1");
            if (mPopupWindow.ifShow()) {
                mPopupWindow.dismiss();
            }
            // The screen finishes after starting the maker screen, so back does not return to the
            // deposit screen.
            startActivity(VMarketMakerActivity.class);
            finish();
        }else {
            show_Toast(message);
        }
        loadingView(false,"");
    }


    /**
     * 查询保证金
     */
    private void getAccount_info(){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String userId = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> mapParam = new HashMap<>();
        // Only the currency goes in the request; token and account just decide whether it is sent.
        mapParam.put("currency","USDC");
        //签名
        Map<String, String> params = TestSignUtil.signMap(mapParam);
        mPresenter.getAccount_info(params);
    }

    @Override
    public void callBackAccountInfo(int code, JSONObject jsonObject, String message) {
        // On a non-zero code, or with no data key, holdondata keeps its old value. The deposit row
        // then keeps showing the wait toast until a balance arrives.
        if (code == 0) {
            Log.i("首页余额接口数据===", JSONObject.toJSONString(jsonObject));
            if(jsonObject.containsKey("data")){
                String data = jsonObject.getString("data");
                holdondata=data;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
