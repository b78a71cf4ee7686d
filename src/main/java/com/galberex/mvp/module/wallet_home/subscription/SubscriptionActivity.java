/*
 * Shows a wave animation and a percentage text that counts up while the screen is visible, plus
 * back and buy buttons. Button clicks are throttled to one per second, and their subscriptions are
 * handed to addDisposable. Both animations start in onResume and are cancelled in onPause, so they
 * run only while the activity is resumed. A SubscriptionImpl presenter is created, but every
 * callback here is empty.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.widget.WaveHelper;
import com.galberex.widget.WaveView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class SubscriptionActivity extends BaseActivity<SubscriptionImpl> implements ISubscription.SubscriptionCallback{

    private final static int MIN_PAGE_SIZE = 8;
    @BindView(R.id.wv_subscription)
    WaveView wvSubscription;
    private WaveHelper waveHelper;
    @BindView(R.id.tv_subscription_buy)
    TextView tvBuy;
    @BindView(R.id.imagebtn_back)
    ImageButton ibBack;
    @BindView(R.id.tv_subscription_now_percent)
    TextView tvPercent;
    private ValueAnimator animator;

    public static void start(Context context){
        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void createPresenter() {
        mPresenter = new SubscriptionImpl(mContext,this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initView() {
        super.initView();
        addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        }));
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // quick double tap opens SubscriptionBuyActivity only once.
        addDisposable(RxView.clicks(tvBuy).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SubscriptionBuyActivity.start(mContext);
            }
        }));
        waveHelper = new WaveHelper(wvSubscription);

        //波浪颜色
        wvSubscription.setWaveColor(
                ContextCompat.getColor(mContext, R.color.color_ffffff_49),
                ContextCompat.getColor(mContext, R.color.white));
    }


    @Override
    protected void onResume() {
        super.onResume();
        waveHelper.start();
        // A new animator is built on every resume, so the count restarts at 0 and climbs to 90
        // over six seconds each time the screen returns.
        animator = ValueAnimator.ofInt(0, 90);
        animator.setDuration(6000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Skips text updates once the activity is finishing, since update callbacks can
                // still fire after finish is called.
                if (isFinishing()) {
                    return;
                }
                tvPercent.setText(animation.getAnimatedValue()+"");
            }
        });
        animator.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        waveHelper.cancel();
        // Cancelling stops the count where it is; the next onResume replaces this animator with a
        // fresh one.
        if (animator != null) {
            animator.cancel();
        }
    }


    @Override
    public void callbackSubscription(int code, JSONObject data, String message) {

    }

    @Override
    public void callbackSubscriptionDetail(int code, JSONObject data, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
