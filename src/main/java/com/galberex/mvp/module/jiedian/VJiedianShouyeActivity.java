/*
 * Runs a five-page screen: a ViewPager of fragments, a row of five tab layouts that move it, and a
 * header whose title and action image change with the page. initView first asks the presenter
 * whether the page-0 image may be shown, then init builds the pager, wires the tab clicks and
 * paints tab 1 as selected. The page-change listener is added only inside callBackgetCanShowAdd.
 * From then on each page change vibrates, swaps the tab icons through selectIcon, restyles the
 * five labels and rebinds the header image to an activity for that page. An event-bus event can
 * also move the pager to page 2.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.jiedian.nav_fragment.VADFragment;
import com.galberex.mvp.module.jiedian.nav_fragment.VKHFragment;
import com.galberex.mvp.module.jiedian.nav_fragment.VMissionFragment;
import com.galberex.mvp.module.jiedian.nav_fragment.VOrderFragment;
import com.galberex.mvp.module.jiedian.nav_fragment.VZiJinFragment;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.NoTouchViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the presenter's view callbacks, only callBackgetCanShowAdd does any work here; the loading
 * hooks and the other two callbacks are empty.
 */
public class VJiedianShouyeActivity extends BaseActivity<PVKaiHuImpl> implements CVKaiHu.IVVKaiHu {
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kh_ly)
    View kh_ly;
    @BindView(R.id.ad_ly)
    View ad_ly;
    @BindView(R.id.order_ly)
    View order_ly;
    @BindView(R.id.rw_ly)
    View rw_ly;
    @BindView(R.id.zj_ly)
    View zj_ly;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;
    /**
     * Separate view for the third tab's selected look: selectIcon shows it instead of changing
     * icon3's drawable.
     */
    @BindView(R.id.icon3_)
    ImageView icon3_;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.icon5)
    ImageView icon5;
    /**
     * Holds the five page fragments in tab order. init builds the list once and hands it to the
     * adapter, so list index i is pager page i.
     */
    private List<Fragment> fragments;
    /**
     * Fetched in init and used only by the page listener, which buzzes for 30 ms on each
     * selection.
     */
    private Vibrator vibrator;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Until this request's callback runs, tab clicks still move the pager but the header,
        // icons and labels stay as init left them.
        canShowAdd();
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }


    /**
     * This order fixes the page indices used everywhere else: 0 VKHFragment, 1 VADFragment, 2
     * VOrderFragment, 3 VMissionFragment, 4 VZiJinFragment. It must match the tab listeners and
     * the switch in onPageSelected.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(VKHFragment.newInstance());
        list.add(VADFragment.newInstance());
        list.add(VOrderFragment.newInstance());
        list.add(VMissionFragment.newInstance());
        list.add(VZiJinFragment.newInstance());
        return list;
    }


    private void init() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        fragments = getFragments();
        // The count 5 is passed separately from the list and getCount returns it. It must
        // therefore equal fragments.size(), or getItem indexes past the list.
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), 5, fragments));
        // With five pages, a limit of 4 on each side keeps all five pages alive whichever one is
        // current.
        viewPager.setOffscreenPageLimit(4);
        // Page 0 is shown first, and no page listener exists yet, so the title and tab styling for
        // page 0 are set by hand here.
        title.setText(getString(R.string.kh));
        // The five tab layouts map in order to pages 0 to 4, each with a smooth scroll.
        kh_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, true);
            }
        });
        ad_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, true);
            }
        });
        order_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2, true);
            }
        });
        rw_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(3, true);
            }
        });
        zj_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(4, true);
            }
        });
        // selectIcon counts tabs from 1, so page 0 is tab 1. Only tv1 is styled here; the other
        // four labels keep their colours and weights from the layout.
        selectIcon(1);
        tv1.setTextColor(Color.parseColor("#FF18BC9B"));
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Event SWITCH_JIEDIAN_ITEM jumps to page 2, the VOrderFragment page. The header and tabs follow only if the
     * page-change listener has been attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        if (event.what == RefreshEvent.SWITCH_JIEDIAN_ITEM) {
            viewPager.setCurrentItem(2);
        }
    }

    /**
     * Takes a 1-based tab number (page index + 1). The chosen tab gets its _p drawable and the
     * others their _n drawable. A value outside 1..5 changes no drawables and only runs the
     * icon3/icon3_ reset at the end.
     */
    private void selectIcon(int i) {
        switch (i) {
            case 1:
                icon1.setImageResource(R.drawable.jd_nav_img1_p);
                icon2.setImageResource(R.drawable.jd_nav_img2_n);
                icon3.setImageResource(R.drawable.jd_nav_img3_n);
                icon4.setImageResource(R.drawable.jd_nav_img4_n);
                icon5.setImageResource(R.drawable.jd_nav_img5_n);
                break;
            case 2:
                icon1.setImageResource(R.drawable.jd_nav_img1_n);
                icon2.setImageResource(R.drawable.jd_nav_img2_p);
                icon3.setImageResource(R.drawable.jd_nav_img3_n);
                icon4.setImageResource(R.drawable.jd_nav_img4_n);
                icon5.setImageResource(R.drawable.jd_nav_img5_n);
                break;
            // Tab 3 hides icon3 and shows icon3_ rather than loading a _p drawable. icon3 keeps
            // the image it had before.
            case 3:
                icon1.setImageResource(R.drawable.jd_nav_img1_n);
                icon2.setImageResource(R.drawable.jd_nav_img2_n);
                icon3.setVisibility(View.GONE);
                icon3_.setVisibility(View.VISIBLE);
                icon4.setImageResource(R.drawable.jd_nav_img4_n);
                icon5.setImageResource(R.drawable.jd_nav_img5_n);
                break;
            case 4:
                icon1.setImageResource(R.drawable.jd_nav_img1_n);
                icon2.setImageResource(R.drawable.jd_nav_img2_n);
                icon3.setImageResource(R.drawable.jd_nav_img3_n);
                icon4.setImageResource(R.drawable.jd_nav_img4_p);
                icon5.setImageResource(R.drawable.jd_nav_img5_n);
                break;
            case 5:
                icon1.setImageResource(R.drawable.jd_nav_img1_n);
                icon2.setImageResource(R.drawable.jd_nav_img2_n);
                icon3.setImageResource(R.drawable.jd_nav_img3_n);
                icon4.setImageResource(R.drawable.jd_nav_img4_n);
                icon5.setImageResource(R.drawable.jd_nav_img5_p);
                break;
        }
        // Reverses the case-3 swap for every other tab. For example, moving from page 2 to page 3
        // calls selectIcon(4): icon3 gets jd_nav_img3_n and is made visible again, and icon3_ is
        // hidden.
        if (i != 3) {
            icon3.setVisibility(View.VISIBLE);
            icon3_.setVisibility(View.GONE);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vke_hu_main;
    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // CVKaiHu.IVVKaiHu methods below.
        mPresenter = new PVKaiHuImpl(mContext, this);
    }

    /**
     * Both loading hooks are empty, so requests from this screen show no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Signs an empty parameter map with TestSignUtil.signMap and passes the result to the
     * presenter's getCanShowAdd. callBackgetCanShowAdd is the view callback that acts on the
     * answer.
     */
    private void canShowAdd() {
        Map<String, String> map = TestSignUtil.signMap(new HashMap<>());
        mPresenter.getCanShowAdd(map);
    }

    /**
     * Part of the view interface; this screen ignores it.
     */
    @Override
    public void callBackgetCode(int code, JSONObject data, String msg) {

    }

    /**
     * Part of the view interface; this screen ignores it.
     */
    @Override
    public void callBacksubmit(int code, JSONObject data, String msg) {

    }


    /**
     * Any code other than 0 shows t as a toast and is treated as not allowed to show the image.
     * The page listener is attached for every code.
     */
    @Override
    public void callBackgetCanShowAdd(int code, JSONObject data, String msg) {
        if (code != 0) {
            show_Toast(msg);
        }
        {
            // Expects a boolean under "data" when code is 0. It is final so the page-0 branch of
            // the listener can read it later.
            final boolean canShow = code == 0 && data.getBoolean("data");
            // If allowed, the page-0 image becomes kh_add and opens VKaiHu1Activity on click. Its
            // visibility is not set in this branch, so it keeps the state it has from the layout.
            if (canShow) {
                img.setImageDrawable(getDrawable(R.drawable.kh_add));
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(VKaiHu1Activity.class);
                    }
                });
            } else {
                img.setVisibility(View.GONE);
            }
            // This is the only place the page listener is added, so header, title, icons and
            // labels update on page changes only after the response has arrived.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Fires for every selected page, whether it was reached by swipe, tab tap or
                    // the event-bus jump.
                    vibrator.vibrate(30);
                    // Each case calls selectIcon(position + 1), sets the title and rebinds img to
                    // that page's action. It then colours one label #FF18BC9B in bold and the
                    // other four #FFA4A4A4 in normal weight.
                    switch (position) {
                        case 0:
                            selectIcon(1);
                            // Page 0 is the only page whose image visibility depends on canShow.
                            // The click listener is set again even when the image ends up hidden.
                            img.setImageDrawable(getDrawable(R.drawable.kh_add));
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(VKaiHu1Activity.class);
                                }
                            });
                            if (canShow) {
                                img.setVisibility(View.VISIBLE);
                            } else {
                                img.setVisibility(View.GONE);
                            }
                            title.setText(getString(R.string.kh));
                            tv1.setTextColor(Color.parseColor("#FF18BC9B"));
                            tv2.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv3.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv4.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv5.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            break;
                        case 1:
                            selectIcon(2);
                            // Pages 1 to 4 always make img visible, which undoes a hide left by
                            // page 0.
                            img.setVisibility(View.VISIBLE);
                            img.setImageDrawable(getDrawable(R.drawable.ad_publish));
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(VADPublish1Activity.class);
                                }
                            });
                            title.setText(getString(R.string.adv));
                            tv1.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv2.setTextColor(Color.parseColor("#FF18BC9B"));
                            tv3.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv4.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv5.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            break;
                        case 2:
                            selectIcon(3);
                            img.setVisibility(View.VISIBLE);
                            // Pages 2 and 3 share the order_search drawable but open different
                            // record activities.
                            img.setImageDrawable(getDrawable(R.drawable.order_search));
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(VOrderRecordActivity.class);
                                }
                            });
                            title.setText(getString(R.string.order));
                            tv1.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv2.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv3.setTextColor(Color.parseColor("#FF18BC9B"));
                            tv4.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv5.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            break;
                        case 3:
                            selectIcon(4);
                            img.setVisibility(View.VISIBLE);
                            img.setImageDrawable(getDrawable(R.drawable.order_search));
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(VMissionRecordActivity.class);
                                }
                            });
                            title.setText(getString(R.string.rw));
                            tv1.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv2.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv3.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv4.setTextColor(Color.parseColor("#FF18BC9B"));
                            tv5.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            tv5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            break;
                        case 4:
                            selectIcon(5);
                            img.setVisibility(View.VISIBLE);
                            img.setImageDrawable(getDrawable(R.drawable.zijin_img));
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // On page 4 the image opens VAboutJDActivity rather than an
                                    // activity named after that page.
                                    startActivity(VAboutJDActivity.class);
                                }
                            });
                            title.setText(getString(R.string.zijin));
                            tv1.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv2.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv3.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv4.setTextColor(Color.parseColor("#FFA4A4A4"));
                            tv5.setTextColor(Color.parseColor("#FF18BC9B"));
                            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tv5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            break;
                    }

                }


                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    /**
     * Serves fragments from the shared list by position. The page count comes from the constructor
     * argument, not from the list's length.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        private int size;
        List<Fragment> fragments;

        public MyViewPagerAdapter(FragmentManager fm, int size, List<Fragment> fragments) {
            super(fm);
            this.size = size;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException for any position at or beyond fragments.size().
            // This can only happen if size is larger than the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return size;
        }
    }
}
