/*
 * Confirmation screen for a little-goal purchase. It reads rate, net_value, fene and money from
 * the launching intent, shows them with a projected value, and sends a signed buy request through
 * the presenter when buy is tapped. The presenter answers in callBackbuyLittleGoal, which either
 * opens the success screen and closes this one or shows the server message. fene, and through
 * trans also net_value and rate, are parsed with Double.parseDouble during initView, so a missing
 * or non-numeric extra throws before the screen appears.
 */
package com.galberex.mvp.module.little_goal;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public  class VLittleGoalEnsureActivity extends BaseActivity<PVLittelGoalChartImpl> implements CVLittelGoalChart.IVLittelGoalChart{

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.rate)
    TextView rate;

    /**
     * Yield in percent as a string, e.g. "5" for 5%. It is shown in rate, used by trans, and sent
     * as yield.
     */
    String benefit_rate;

    @BindView(R.id.money)
    TextView money_tv;
    @BindView(R.id.fen_num)
    TextView fen_num;

    @BindView(R.id.hold_time)
    TextView hold_time;

    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    String net_value;

    @BindView(R.id.buy)
    View buy;
    String money,fene;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vlittle_goal_ensure;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        benefit_rate = getIntent().getStringExtra("rate");
        net_value = getIntent().getStringExtra("net_value");
        fene = getIntent().getStringExtra("fene");
        money = getIntent().getStringExtra("money");
        rate.setText(SysUtils.twoNumber(benefit_rate)+"%");
        money_tv.setText("$"+SysUtils.twoNumber(money));
        fen_num.setText("≈"+SysUtils.fourNumber(Double.parseDouble(fene)));
        hold_time.setText("2-4个月");


        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy();
            }
        });
        num1.setText(SysUtils.fourNumber(net_value));

        num2.setText(trans(net_value));


    }

    /**
     * Projects the net value after the target yield as value × (1 + rate/100). For example,
     * net_value "1.2" and rate "5" give 1.2 × 1.05 = 1.26 before fourNumber formats it.
     */
    private String trans(String net_value) {
        Double d0 = Double.parseDouble(net_value);
        return SysUtils.fourNumber(String.valueOf(d0*(1+Double.parseDouble(benefit_rate)*0.01)));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVLittelGoalChartImpl(mContext,this);
    }

    /**
     * Sends the amount and yield exactly as the intent supplied them, and the signed map from
     * signMap is what goes to the presenter. The loading view is shown right after the request is
     * handed over.
     */
    private void buy(){
        Map<String,String> params = new HashMap<>();
        params.put("buyAmount",money);
        params.put("yield",benefit_rate);

        Map<String, String> mapParams = TestSignUtil.signMap(params);
        // Logs the unsigned parameters, not mapParams.
        Log.i("fghfghgfh设备信息==", JSONObject.toJSONString(params));
        mPresenter.buyLittleGoal(mapParams);
        loadingView(true,"");

    }

    @Override
    public void callBackgetInfo(int state, JSONObject info, String msg) {

    }

    @Override
    public void callBackgetIntro(int state, JSONObject info, String msg) {

    }

    /**
     * state 0 means success. On either outcome, the loading view that buy showed is hidden.
     */
    @Override
    public void callBackbuyLittleGoal(int state, JSONObject info, String msg) {
        if (state == 0) {
            String title = getResources().getString(R.string.buyinto_success);
            String tip = getResources().getString(R.string.xmb2021);
            String describe1 ="$" + SysUtils.twoNumber(money);
            VXmbSuccessActivity.start(mContext,title,tip,describe1);
            finish();

        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
