/*
 * Shows a set of reward figures and, once data arrives, links to two other reward screens.
 * initView wires the back button and umi_relayout, builds the WaveHelper and sets the wave colors,
 * then calls getInfo. getInfo passes a signed empty map to the presenter, which answers through
 * callbackgetInfo. That callback starts the wave, fills seven text views from the response's
 * "data" object, formatting each value with SysUtils.threeNumber, and only then makes cunru_shequ
 * clickable.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.WaveHelper;
import com.galberex.widget.WaveView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VCommuntityRewardActivity extends BaseActivity<PCommuntityRewardImpl> implements CVCommuntityreward.IVCommuntityreward {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.cunru_shequ)
    TextView cunru_shequ;

    @BindView(R.id.tv_subscription_now_percent)
    TextView tv_subscription_now_percent;

    @BindView(R.id.tv_subscription_buy_total)
    TextView tv_subscription_buy_total;

    @BindView(R.id.tv_subscription_benifit_rate)
    TextView tv_subscription_benifit_rate;

    @BindView(R.id.hold)
    TextView hold;

    @BindView(R.id.tv_buy_total)
    TextView tv_buy_total;

    @BindView(R.id.tv_benifit_hold)
    TextView tv_benifit_hold;

    @BindView(R.id.tv_benifit)
    TextView tv_benifit;

    @BindView(R.id.tv_subscription_benifit)
    TextView tv_subscription_benifit;

    @BindView(R.id.umi_relayout)
    RelativeLayout umi_relayout;

    @BindView(R.id.wv_subscription)
    WaveView wvSubscription;
    /**
     * Created in initView around wvSubscription, but started only in callbackgetInfo, so it is not
     * started before a response comes back.
     */
    private WaveHelper waveHelper;


    @Override
    public void createPresenter() {
        mPresenter = new PCommuntityRewardImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_community_rewards;
    }

    @Override
    protected void initView() {
        super.initView();
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // finishes or opens a screen just once.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(o -> finish()));

        addDisposable(RxView.clicks(umi_relayout).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(o -> startActivity(VUmiRewardActivity.class)));

        waveHelper = new WaveHelper(wvSubscription);
        wvSubscription.setWaveColor(ContextCompat.getColor(mContext, R.color.color_ffffff_49), ContextCompat.getColor(mContext, R.color.white));
        // Runs after waveHelper is assigned, because callbackgetInfo calls waveHelper.start().
        getInfo();

    }

    private void getInfo() {
        // With no stored token or account, no request is made; the views keep their layout
        // defaults and cunru_shequ never gets a click handler.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) SystemLanguageUtils.getSystemLanguage();
        Map map = new HashMap<>();
        // The map is empty, so the signed map holds only what TestSignUtil.signMap adds.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getInfo(signMap);
    }

    @Override
    public void callbackgetInfo(int statuCode, JSONObject response, String msg) {
        JSONObject data = response.getJSONObject("data");
        waveHelper.start();
        // Both ends are 100, so the animator runs for six seconds without changing its value, and
        // its listener only returns early when the activity is finishing.
        int startLevel = 100;
        int endLevel = 100;
        ValueAnimator waterLevelAnim = ValueAnimator.ofInt(startLevel, endLevel);
        waterLevelAnim.setDuration(6000);
        waterLevelAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isFinishing()) return;
            }
        });
        waterLevelAnim.start();
        // Keys are paired with views here by position, not by name: for example "cash_rewards"
        // fills tv_subscription_benifit_rate.
        tv_subscription_buy_total.setText(SysUtils.threeNumber(data.getString("subscribe_reward")));
        tv_subscription_benifit_rate.setText(SysUtils.threeNumber(data.getString("cash_rewards")));
        tv_subscription_benifit.setText(SysUtils.threeNumber(data.getString("activate_reward")));
        hold.setText(SysUtils.threeNumber(data.getString("total_individual_holding")));
        tv_buy_total.setText(SysUtils.threeNumber(data.getString("individual_entrust")));
        tv_benifit_hold.setText(SysUtils.threeNumber(data.getString("individual_holding_reward")));
        tv_benifit.setText(SysUtils.threeNumber(data.getString("individual_accumulative_award")));

        // Bound only here, so tapping cunru_shequ before a response arrives does nothing.
        addDisposable(RxView.clicks(cunru_shequ).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(o -> startActivity(VInviteRewardActivity.class)));
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
