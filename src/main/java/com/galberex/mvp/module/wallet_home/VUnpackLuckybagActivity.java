/*
 * Opens a lucky bag named by the "id" extra and shows the result in a panel that expands with an
 * animation. initView disables root, sends the open request through the presenter when a token and
 * account are stored, measures the hidden panel's natural height, and wires throttled back and
 * account buttons. On success, callBackOpenLukyBag expands the panel to that measured height and
 * fills in the avatar, amount and bag type. On any other code it shows the message and, for -2,
 * goes to login. Both paths enable root again at the end.
 */
package com.galberex.mvp.module.wallet_home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.creditbook.VBuyLukybagDetailActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 拆红包界面
 */
public class VUnpackLuckybagActivity extends BaseActivity<PVUnpackLuckybagImpl> implements CVUnpackLuckybag.IVVUnpackLuckybag {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.hide_llayout)
    LinearLayout hide_llayout;
    @BindView(R.id.enter_zhanghu_tvbtn)
    TextView enter_zhanghu_tvbtn;
    @BindView(R.id.user_headiamgview)
    CircleImageView user_headiamgview;
    @BindView(R.id.lukybag_desc_tv)
    TextView lukybag_desc_tv;
    @BindView(R.id.umi_btc_num)
    TextView umi_btc_num;
    @BindView(R.id.lukybag_type_tv)
    TextView lukybag_type_tv;

    @BindView(R.id.root)
    LinearLayout root;


    /**
     * The panel's natural height, measured once in initView; animateOpen expands to it.
     */
    private int mHiddenViewMeasuredHeight;
    private String  id, type;


    @Override
    protected void initView() {
        super.initView();
        // root stays disabled until a callback arrives, and that happens only when openLukyBag
        // actually sends a request.
        root.setEnabled(false);
        //状态栏
        StatusBarUtil.StatusBarLightMode(VUnpackLuckybagActivity.this);

        Intent intent= getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        // When no token or account is stored, no request is sent and root is never enabled again.
        openLukyBag();
        //获取View的测量高度
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        hide_llayout.measure(width, height);
        mHiddenViewMeasuredHeight = hide_llayout.getMeasuredHeight();

        // throttleFirst ignores taps within one second of an accepted tap. Both subscriptions go
        // through addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(enter_zhanghu_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Opens the bag's detail screen with the same id and finishes this one.
            Intent intent1 = new Intent(VUnpackLuckybagActivity.this, VBuyLukybagDetailActivity.class);
            intent1.putExtra("id", id);
            startActivity(intent1);
            finish();
        }));


    }

    @Override
    public void createPresenter() {
        mPresenter = new PVUnpackLuckybagImpl(mContext, VUnpackLuckybagActivity.this);
    }

    /**
     * 打开动画
     */
    private void animateOpen(View view) {
        view.setVisibility(View.VISIBLE);
        // Grows the height from 0 to the measured value over 1.5 s; for example, a 300 px panel
        // passes through about 150 px halfway.
        ValueAnimator animator = createDropAnimator(view, 0, mHiddenViewMeasuredHeight);
        animator.setDuration(1500L);
        animator.start();
    }

    /**
     * 关闭动画
     */
    private void animateClose(final View view) {
        // Shrinks from the current height to 0 and sets the view GONE only when the animation
        // ends, so it stays visible while shrinking.
        ValueAnimator animator = createDropAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Each animation frame writes the current int into the view's layout height. The view
     * therefore needs LayoutParams, which it has once it is attached to a parent.
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    private void openLukyBag() {
        // With no token or no account, it returns without any request or message.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id",  id);
        // The signed map, not params, is what goes to the presenter.
        Map<String, String> header = TestSignUtil.signMap(params);
        mPresenter.openLukyBag( header);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackOpenLukyBag(int code, JSONObject data, String msg) {
        // Code 0 means success. Any other code shows the message; -2 (no valid session) also
        // goes to log in.
        if (code == 0) {
            loadingView(false, "");
            showToast(msg);
            Log.i("获取开启福袋接口==",JSONObject.toJSONString(data));
            // Without a "data" key, nothing is shown, but root is still enabled below.
            if (data.containsKey("data")) {
                JSONObject object = data.getJSONObject("data");
                // The avatar URL comes from the user info JSON in AuthPreferences, not from this
                // response.
                String portrait = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("portrait");
                // Checking for GONE keeps a second successful reply from running the expand again.
                if (hide_llayout.getVisibility() == View.GONE) {
                    animateOpen(hide_llayout);
                    LoadImageUrl(user_headiamgview,portrait);
                    lukybag_desc_tv.setText(object.getString(""));
                    umi_btc_num.setText(object.getString("luckyBagNumber"));
                    // "0" shows BTC and "1" shows UMI; any other value leaves the label unchanged.
                    if(object.getString("LuckyBagType").equals("0")){
                        lukybag_type_tv.setText("BTC");
                    }else if(object.getString("LuckyBagType").equals("1")){
                        lukybag_type_tv.setText("UMI");
                    }
                }
            }

        } else {
            showToast(msg);
            if (code == -2) {
                toLogin();
            }
        }
        // Runs for every code, so the root is enabled again even after an error.
        root.setEnabled(true);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_unpacklukybag;
    }
}
