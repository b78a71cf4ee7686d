package com.galberex.comm.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.login_register.VRegisterActivity;
import com.galberex.utils.AuthPreferences;

import java.util.concurrent.TimeUnit;

/*
 *
 * 首次启动的引导页，最后一页可以注册或登录；itemid为"4"时直接显示最后一页
 *
 * */
public class WelcomeGuideActivity extends BaseActivity {

    ViewPager guide_viewpager;
    View guide_btns;
    TextView guide_register;
    TextView guide_login;

    private final int[] pages = {R.string.guide_page1, R.string.guide_page2, R.string.guide_page3, R.string.guide_page4};

    @Override
    public int setContentViewId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        guide_viewpager = findViewById(R.id.guide_viewpager);
        guide_btns = findViewById(R.id.guide_btns);
        guide_register = findViewById(R.id.guide_register);
        guide_login = findViewById(R.id.guide_login);
        guide_viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(WelcomeGuideActivity.this);
                page.setText(pages[position]);
                page.setTextSize(22);
                page.setGravity(Gravity.CENTER);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        guide_viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                guide_btns.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        int item = "4".equals(getIntent().getStringExtra("itemid")) ? pages.length - 1 : 0;
        guide_viewpager.setCurrentItem(item);
        guide_btns.setVisibility(item == pages.length - 1 ? View.VISIBLE : View.INVISIBLE);
        addDisposable(RxView.clicks(guide_register).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> leave(VRegisterActivity.class)));
        addDisposable(RxView.clicks(guide_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> leave(VRegistLoginActivity.class)));
    }

    /**
     * 引导页看过之后不再显示
     */
    private void leave(Class<?> next) {
        AuthPreferences.setFirst("0");
        startActivity(next);
        finish();
    }
}
