package com.galberex.mvp.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.utils.AlertUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.ToastUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Fragment 基类：布局、ButterKnife、Presenter、RxBus 注册、加载框与常用跳转
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected String TAG = getClass().getSimpleName();
    protected P mPresenter;
    protected Context mContext;

    /**
     * 该页面是否处于前台（onResume 到 onPause 之间）
     */
    protected boolean is_front = false;

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public abstract int getLayoutRes();

    public abstract void createPresenter();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createPresenter();
        RxBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        is_front = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        is_front = false;
    }

    @Override
    public void onDestroyView() {
        mCompositeDisposable.clear();
        if (mPresenter != null) {
            mPresenter.detach();
        }
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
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
            if (getActivity() != null && !getActivity().isFinishing()) {
                AlertUtils.loadingDialog(getActivity(), msg);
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
        startActivity(new Intent(mContext, clazz));
    }

    /**
     * 加载网络图片
     */
    public void LoadImageUrl(ImageView imageView, String url) {
        Glide.with(this).load(url).into(imageView);
    }

    /**
     * 加载图片资源并切圆角（radius 为像素）
     */
    public void LoadImageUrlRoundBanner(ImageView imageView, Integer resId, int radius) {
        Glide.with(this).load(resId)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0)))
                .into(imageView);
    }

    /**
     * 登录失效：清除登录状态并回到登录注册页
     */
    public void toLogin() {
        AuthPreferences.setIfLogin("");
        AuthPreferences.setIfFirstLoad_caifu("0");
        AuthPreferences.setIfFirstLoad_zichan("0");
        AuthPreferences.saveAppToken("");
        Intent intent = new Intent(mContext, VRegistLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
    }
}
