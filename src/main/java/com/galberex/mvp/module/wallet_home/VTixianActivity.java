/*
 * Builds a two-page screen where a bottom bar of two RechargTab items drives a NoTouchViewPager
 * holding MainFragment and OrderFragment, plus a bottom popup that lists the currencies from
 * Cur_SymUtils.getCur_Sym() for the user to pick. initView wires this in a fixed order: init_Item
 * must build the tabs before the navigation controller is built, and eventBus later toggles the
 * order tab's message mark. The popup's default row and QuickAdapter's per-row flags are both
 * seeded from the "nationality" code in the stored user info. Picking a row updates the shown
 * currency, keeps it in bean and posts it on the RxBus.
 */
package com.galberex.mvp.module.wallet_home;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.wallet_home.fragment.MainFragment;
import com.galberex.mvp.module.wallet_home.fragment.OrderFragment;
import com.galberex.mvp.module.zichan.cunru.bean.Currency_Bean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.NoTouchViewPager;
import com.galberex.widget.RechargTab;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class VTixianActivity extends BaseActivity {

    /**
     * Tapping this view opens the currency popup, but only once initView has reached the end and
     * set its click listener.
     */
    @BindView(R.id.cur_view)
    View cur_view;
    /**
     * This field and the four below point into the popup layout; initView finds them there by id
     * rather than through ButterKnife.
     */
    RecyclerView recycler;
    ImageView img;
    TextView name;
    ImageView default_selector;
    View default_ly;
    /**
     * The currency picked last, set by a list row click or by the default row; it stays null until
     * one of them runs.
     */
    Currency_Bean bean;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.currency)
    TextView currency;
    private List<Fragment> fragments;

    /**
     * The list order fixes the page indexes: 0 is MainFragment and 1 is OrderFragment, which
     * matches the tab order and the setCurrentItem(1) jump in initView.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MainFragment.newInstance());
        fragmentList.add(OrderFragment.newInstance());
        return fragmentList;
    }

    /**
     * Created near the end of initView. When the stored user info is empty, initView returns
     * before this is created and before cur_view gets its listener, so the popup can never open.
     */
    private PopupWindowFactory mPopupWindow_paytype;
    private TextView quxiao_btn_tv_;
    /**
     * Built during field initialisation, before initView runs, so its constructor reads the user
     * info at that point.
     */
    QuickAdapter quickAdapter = new QuickAdapter();
    NavigationController navigationController;
    PageNavigationView tab;

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_tixian;
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent refreshEvent) {
        // BaseActivity handles the event first, then the order tab's mark is updated.
        super.eventBus(refreshEvent);
        // Event TI_HAS_MESSAGE turns on the order tab's message mark and event TI_NO_MESSAGE turns it off. This relies on
        // orderTab having been built by init_Item during initView.
        if (refreshEvent.what == RefreshEvent.TI_HAS_MESSAGE) {
            orderTab.setHasMessage(true);
        } else if (refreshEvent.what == RefreshEvent.TI_NO_MESSAGE) {
            orderTab.setHasMessage(false);
        }

    }

    @Override
    protected void initView() {

        // The tab bar is found by id because it has no @BindView field.
        tab = findViewById(R.id.tab);

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mainTab and orderTab are null until this runs, and the addItem calls below need them.
        init_Item();
//获取Fragment
        fragments = getFragments();
        navigationController = tab.custom()
                .addItem(mainTab)
                .addItem(orderTab)
                .build();
        // The page count comes from the navigation controller, so it is 2 and must match the two
        // entries in fragments, which getItem indexes into.
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount(), fragments));
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        //和Viewpager同步
        navigationController.setupWithViewPager(viewPager);
        // Each callback is empty, so this listener has no effect on paging.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only the presence of the "item" extra is checked; its value is never read.
        if (getIntent().hasExtra("item")) {
            // The order tab is the second of the two pages.
            viewPager.setCurrentItem(1);
        }
        // The layout is inflated with no parent because PopupWindowFactory hosts it rather than
        // the activity's view tree.
        View popupWindowView = getLayoutInflater().inflate(R.layout.popupwindow_pay_type_pic, null);
        quxiao_btn_tv_ = (TextView) popupWindowView.findViewById(R.id.quxiao_btn_tv);

        recycler = (RecyclerView) popupWindowView.findViewById(R.id.recycler);
        img = popupWindowView.findViewById(R.id.img);
        default_selector = popupWindowView.findViewById(R.id.selector);
        name = popupWindowView.findViewById(R.id.name);
        default_ly = popupWindowView.findViewById(R.id.default_ly);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(quickAdapter);
        // Rows follow the order of this list, which is the same order QuickAdapter's constructor
        // used to build its select flags, so row position i matches flag i.
        quickAdapter.replaceData(Cur_SymUtils.getCur_Sym());

        String info = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(info)) {
            return;
        }
        JSONObject json = JSONObject.parseObject(info);
        // A missing key gives null. contains then matches nothing, because getCode().equals(null)
        // is false.
        String nation_Code = json.getString("nationality");
        // contains returns null when no currency has the user's nationality code, so the default
        // row is only filled when that code is in the list.
        Currency_Bean own = contains(nation_Code);
        if (own != null) {
            // getPic() is used as a drawable resource id.
            img.setImageDrawable(getDrawable(own.getPic()));
            // For example, a currency "X" with symbol "$" is shown as "X($)".
            name.setText(own.getCurrency() + "(" + own.getSybl() + ")");
            currency.setText(own.getCurrency());
        }
        quxiao_btn_tv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_paytype.dismiss();
            }
        });

        // Choosing the default row shows its own check mark and clears every list flag, then takes
        // the nationality currency again as bean. Unlike a list row click, this path posts no
        // SELECT_CURENCY event.
        default_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                default_selector.setVisibility(View.VISIBLE);
                quickAdapter.clear_Select();
                bean = contains(nation_Code);
                if (bean != null) {
                    img.setImageDrawable(getDrawable(bean.getPic()));
                    currency.setText(bean.getCurrency());
                }
                mPopupWindow_paytype.dismiss();

            }
        });
        // The popup spans the full screen width and two-thirds of the height, for example 1280 px
        // on a 1920 px high screen.
        mPopupWindow_paytype = new PopupWindowFactory(this, popupWindowView, SysUtils.getScreenWidth(VTixianActivity.this), SysUtils.getScreenHeight(this) * 2 / 3, false, 4);
        cur_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ifShow check keeps a second tap from showing the popup again while it is
                // already up.
                if (!mPopupWindow_paytype.ifShow()) {
                    mPopupWindow_paytype.showAtLocation(cur_view, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    /**
     * Scans the currency list in order and returns the first entry whose code equals type, or null
     * when none does (including when type is null).
     */
    private Currency_Bean contains(String type) {
        Currency_Bean bean = null;
        for (int i = 0; i < Cur_SymUtils.getCur_Sym().size(); i++) {
            if (Cur_SymUtils.getCur_Sym().get(i).getCode().equals(type)) {
                return Cur_SymUtils.getCur_Sym().get(i);
            }
        }
        return bean;
    }

    RechargTab mainTab;
    RechargTab orderTab;


    /**
     * Both tabs get zero icon padding and the same opaque ARGB text colours, one for the unchecked
     * state and one for the checked state. Only their icons and labels differ.
     */
    private void init_Item() {
        mainTab = new RechargTab(this);
        mainTab.getmIcon().setPadding(0, 0, 0, 0);
        mainTab.initialize(R.drawable.ti_gray, R.drawable.shouye_red, getResources().getString(R.string.tixian));
        mainTab.setTextDefaultColor(0xff666666);
        mainTab.setTextCheckedColor(0xff5475e6);
        orderTab = new RechargTab(this);
        orderTab.getmIcon().setPadding(0, 0, 0, 0);
        orderTab.initialize(R.drawable.order_gray, R.drawable.order_red, getResources().getString(R.string.jl));
        orderTab.setTextDefaultColor(0xff666666);
        orderTab.setTextCheckedColor(0xff5475e6);

    }

    /**
     * The count is passed in separately from the list, so getItem throws for any position past the
     * end of fragments.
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
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return size;
        }
    }

    /**
     * Shows one row per currency, and the parallel select list records which row carries the check
     * mark.
     */
    public class QuickAdapter extends BaseQuickAdapter<Currency_Bean, BaseViewHolder> {
        List<Boolean> select = new ArrayList<>();

        /**
         * When user info is present, select gets one flag per currency in list order, true where
         * the code equals the nationality code and false elsewhere. When user info is empty,
         * select is left with no flags.
         */
        public QuickAdapter() {
            super(R.layout.currency_bean_item_layout);
            String info = AuthPreferences.getUserInfo();
            if (TextUtils.isEmpty(info)) {
                return;
            }
            JSONObject json = JSONObject.parseObject(info);
            String nation_Code = json.getString("nationality");
            for (int i = 0; i < Cur_SymUtils.getCur_Sym().size(); i++) {
                if (Cur_SymUtils.getCur_Sym().get(i).getCode().equals(nation_Code)) {
                    select.add(true);
                } else {
                    select.add(false);
                }
            }

        }

        /**
         * img here is the row's own image view, which shadows the activity field of the same name.
         */
        @Override protected void convert(BaseViewHolder viewHolder, Currency_Bean item) {
            View root = viewHolder.getView(R.id.root);
            viewHolder.setText(R.id.name, item.getCurrency() + "(" + item.getSybl() + ")");
            ImageView img = viewHolder.getView(R.id.img);
            ImageView selector = viewHolder.getView(R.id.selector);
            img.setImageDrawable(getDrawable(item.getPic()));
            // The adapter position indexes select, so the flag list must be at least as long as
            // the data list.
            if (select.get(viewHolder.getAdapterPosition())) {
                selector.setVisibility(View.VISIBLE);
            } else {
                selector.setVisibility(View.INVISIBLE);
            }
            // A tap clears every flag, hides the default row's mark, checks this row and redraws.
            // It then stores the item as bean, shows its name in the currency field and closes the
            // popup.
            root.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {
                    for (int i = 0; i < select.size(); i++) {
                        select.set(i, false);
                    }
                    default_selector.setVisibility(View.GONE);
                    select.set(viewHolder.getAdapterPosition(), true);
                    notifyDataSetChanged();
                    bean = item;
                    img.setImageDrawable(getDrawable(item.getPic()));
                    currency.setText(item.getCurrency());
                    // Posts the chosen currency on the RxBus as event SELECT_CURENCY.
                    RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.SELECT_CURENCY, bean));
                    mPopupWindow_paytype.dismiss();
                }
            });
        }

        /**
         * Sets every flag to false and calls notifyDataSetChanged once per flag, so the redraw
         * runs inside the loop.
         */
        public void clear_Select() {

            for (int i = 0; i < select.size(); i++) {

                select.set(i, false);
                notifyDataSetChanged();
            }
        }
    }
}
