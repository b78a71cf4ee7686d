package com.galberex.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AlertUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.MyContextWrapper;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.ToastUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.SlidingLayout;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Activity 基类：布局、ButterKnife、Presenter、RxBus 注册、加载框与常用跳转
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected P mPresenter;
    protected Context mContext;

    /**
     * 是否由基类设置状态栏（在 setContentViewId 中置为 false 即跳过）
     */
    protected boolean ifNeedStatus = true;

    /**
     * 是否支持左滑返回（在 setContentViewId 中置为 false 即关闭）
     */
    protected boolean ifSliding = true;

    /**
     * 语言切换后重建页面时置为 true
     */
    protected boolean recreate = false;

    /**
     * 当前是否有页面处于前台（onResume 到 onPause 之间）
     */
    public static boolean is_front = false;

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public abstract int setContentViewId();

    public abstract void createPresenter();

    protected void initView() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // 应用内语言设置
        super.attachBaseContext(MyContextWrapper.wrap(newBase, AuthPreferences.getLanguageSet()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentViewId());
        if (ifNeedStatus) {
            StatusBarUtil.StatusBarLightMode(this);
        }
        if (ifSliding) {
            new SlidingLayout(this).bindActivity(this);
        }
        ButterKnife.bind(this);
        mContext = this;
        createPresenter();
        RxBus.getDefault().register(this);
        ActivityManagerUtils.getInstance(this).addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        is_front = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        is_front = false;
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        if (mPresenter != null) {
            mPresenter.detach();
        }
        RxBus.getDefault().unregister(this);
        ActivityManagerUtils.getInstance(this).removeActivityInSet(this);
        super.onDestroy();
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void loadingView(boolean show) {
        loadingView(show, "");
    }

    /**
     * 显示或关闭加载框
     */
    public void loadingView(boolean show, String msg) {
        if (show) {
            if (!isFinishing()) {
                AlertUtils.loadingDialog(this, msg);
            }
        } else {
            AlertUtils.dismis();
        }
    }

    public void show_Toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * 登录失效：清除登录状态并回到登录注册页
     */
    public void toLogin() {
        AuthPreferences.setIfLogin("");
        AuthPreferences.setIfFirstLoad_caifu("0");
        AuthPreferences.setIfFirstLoad_zichan("0");
        AuthPreferences.saveAppToken("");
        Intent intent = new Intent(this, VRegistLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void setGifConfig(GifImageView gifImageView) {
        if (gifImageView.getDrawable() instanceof GifDrawable) {
            // 成功动画只播放一次
            ((GifDrawable) gifImageView.getDrawable()).setLoopCount(1);
        }
    }

    public void setGifConfig(GifImageView gifImageView, int resId) {
        gifImageView.setImageResource(resId);
        setGifConfig(gifImageView);
    }

    /**
     * 加载网络图片
     */
    public void LoadImageUrl(ImageView imageView, String url) {
        Glide.with(this).load(url).into(imageView);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
    }
}
