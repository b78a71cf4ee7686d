/*
 * Shows a recharge screen with two pages, ShouyeFragment and OrderFragment, switched by a bottom
 * bar made from two RechargTab items. A bottom popup lists the currencies from Cur_SymUtils, with
 * a separate default row for the currency whose code equals the stored user's nationality. The
 * chosen currency is kept in bean and shown in the currency text; QuickAdapter's tick flags and
 * default_selector together show which row is picked. Picking a list row posts SELECT_CURENCY with
 * that bean over RxBus. The back button posts FINISH instead of finishing directly, and eventBus
 * turns the order tab's message mark on and off.
 */
package com.galberex.mvp.module.zichan.cunru;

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
import com.galberex.mvp.module.zichan.cunru.bean.Currency_Bean;
import com.galberex.mvp.module.zichan.cunru.fragment.OrderFragment;
import com.galberex.mvp.module.zichan.cunru.fragment.ShouyeFragment;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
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

/**
 * V: 缤纷充值界面
 */

public class VFBRechargeActivity extends BaseActivity {
    /**
     * Created in init_Item, which must run before the tab bar is built from them.
     */
    RechargTab mainTab;
    RechargTab orderTab;
    RecyclerView recycler;
    View default_ly;
    ImageView default_selector;
    TextView name;
    ImageView img;
    /**
     * Built when the activity object is created, so its constructor reads the stored user info
     * before initView runs.
     */
    QuickAdapter quickAdapter = new QuickAdapter();
    private PopupWindowFactory mPopupWindow_paytype;
    private TextView quxiao_btn_tv_;
    /**
     * The currency picked last, set either by a list row or by the default row.
     */
    Currency_Bean bean;
    @BindView(R.id.currency)
    TextView currency;
    @BindView(R.id.cur_view)
    View cur_view;

    /**
     * The page order must match the tab order: index 0 is the home page for mainTab and index 1 is
     * the order page for orderTab.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ShouyeFragment.newInstance());
        fragmentList.add(OrderFragment.newInstance());
        return fragmentList;
    }

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @java.lang.Override
    public int setContentViewId() {
        return R.layout.activity_fbrecharge;
    }

    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    NavigationController navigationController;
    PageNavigationView tab;

    private List<Fragment> fragments;

    @java.lang.Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        tab = findViewById(R.id.tab);
        // Back does not call finish() here; it posts a FINISH RefreshEvent, and closing depends on
        // whichever subscriber handles that code.
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.FINISH, null));
            }
        });

        // This call comes first because build() adds mainTab and orderTab, which are null until
        // init_Item runs.
        init_Item();
        fragments = getFragments();
        navigationController = tab.custom().addItem(mainTab).addItem(orderTab).build();
        // The page count comes from the two tab items, not from the fragment list, so both must
        // stay at two entries.
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount(), fragments));
        // A limit of 2 keeps both pages alive while the user switches between them.
        viewPager.setOffscreenPageLimit(2);
        navigationController.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        if (getIntent().hasExtra("item")) {
            // There are only two pages, and ViewPager clamps an index past the end to the last
            // page, so this opens the order page.
            viewPager.setCurrentItem(2);
        }

        // The popup's views are kept in fields because QuickAdapter's click handler also uses
        // default_selector, bean and the popup.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_pay_type_pic, null);
        quxiao_btn_tv_ = view.findViewById(R.id.quxiao_btn_tv);
        recycler = view.findViewById(R.id.recycler);
        img = view.findViewById(R.id.img);
        default_selector = view.findViewById(R.id.selector);
        name = view.findViewById(R.id.name);
        default_ly = view.findViewById(R.id.default_ly);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(quickAdapter);

        // The adapter shows the same currency list its constructor used to build the tick flags,
        // so row positions line up with the flags.
        quickAdapter.replaceData(Cur_SymUtils.getCur_Sym());

        // Without stored user info the method stops here: the cancel and default-row listeners are
        // not set, the popup is not created and cur_view gets no click listener.
        String user = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(user)) {
            return;
        }
        // contains returns null when no currency code equals nationality, and then the default
        // row is not filled in.
        String nation_Code = JSONObject.parseObject(user).getString("nationality");
        Currency_Bean userBean = contains(nation_Code);
        if (userBean != null) {
            img.setImageDrawable(getDrawable(userBean.getPic()));
            // The default row shows the code with its symbol, for example a currency "USD" with
            // symbol "$" reads "USD($)".
            name.setText(userBean.getCurrency() + "(" + userBean.getSybl() + ")");
            currency.setText(userBean.getCurrency());
        }

        quxiao_btn_tv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_paytype.dismiss();
            }
        });

        default_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_selector.setVisibility(View.VISIBLE);
                quickAdapter.clear_Select();
                // The default row restores the user's own currency and clears the list ticks.
                // Unlike a list row, it posts no event SELECT_CURENCY.
                bean = contains(nation_Code);
                if (bean != null) {
                    img.setImageDrawable(getDrawable(bean.getPic()));
                    currency.setText(bean.getCurrency());
                }
                mPopupWindow_paytype.dismiss();
            }
        });

        // The popup spans the full screen width and two thirds of the height, so a 1920-pixel-tall
        // screen gives 1280.
        mPopupWindow_paytype = new PopupWindowFactory(this, view,
                SysUtils.getScreenWidth(this),
                SysUtils.getScreenHeight(this) * 2 / 3, false, 4);
        cur_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is shown at the bottom only when it is not already open, so repeated
                // taps do not show it again.
                if (!mPopupWindow_paytype.ifShow())
                    mPopupWindow_paytype.showAtLocation(cur_view,
                            Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Returns the stored fragment for each position. getCount uses the size given at construction
     * rather than the list length.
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

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent refreshEvent) {
        // super.eventBus runs before the two message codes are checked here.
        super.eventBus(refreshEvent);
        // what RECHARGE_HAS_MESSAGE shows the message mark on the order tab, and what RECHARGE_NO_MESSAGE clears it. All other codes
        // are handled only by super.
        if (refreshEvent.what == RefreshEvent.RECHARGE_HAS_MESSAGE) {
            orderTab.setHasMessage(true);
        } else if (refreshEvent.what == RefreshEvent.RECHARGE_NO_MESSAGE) {
            orderTab.setHasMessage(false);
        }
    }

    private void init_Item() {
        mainTab = new RechargTab(this);
        mainTab.getmIcon().setPadding(0, 0, 0, 0);
        mainTab.initialize(R.drawable.shouye_gray, R.drawable.shouye_green, getResources().getString(R.string.home_recharge));
        mainTab.setTextDefaultColor(0xffA4A4A4);
        mainTab.setTextCheckedColor(0xff4A4A4A);


        orderTab = new RechargTab(this);
        orderTab.getmIcon().setPadding(0, 0, 0, 0);
        orderTab.initialize(R.drawable.order_gray, R.drawable.order_green, getResources().getString(R.string.order));
        orderTab.setTextDefaultColor(0xffA4A4A4);
        orderTab.setTextCheckedColor(0xff4A4A4A);

    }

    /**
     * Keeps one tick flag per currency row. At most one flag is true after a row click, and none
     * is true after clear_Select.
     */
    public class QuickAdapter extends BaseQuickAdapter<Currency_Bean, BaseViewHolder> {

        List<Boolean> select = new ArrayList<>();

        @Override
        protected void convert(BaseViewHolder viewHolder, Currency_Bean item) {
            View view = viewHolder.getView(R.id.root);
            viewHolder.setText(R.id.name, item.getCurrency() + "(" + item.getSybl() + ")");
            final ImageView img = viewHolder.getView(R.id.img);
            final ImageView selector = viewHolder.getView(R.id.selector);
            img.setImageDrawable(VFBRechargeActivity.this.getDrawable(item.getPic()));
            // The row's adapter position indexes select, so select must hold a flag for every row.
            if (select.get(viewHolder.getAdapterPosition())) {
                selector.setVisibility(View.VISIBLE);
            } else {
                selector.setVisibility(View.INVISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row click clears every flag, hides the default row's tick, ticks this row,
                    // redraws the list, records bean and updates the currency text.
                    for (int i = 0; i < select.size(); i++) {
                        select.set(i, false);
                    }
                    default_selector.setVisibility(View.GONE);
                    select.set(viewHolder.getAdapterPosition(), true);
                    notifyDataSetChanged();
                    bean = item;
                    // img here is the clicked row's own image view, because the local variable
                    // hides the field img of the popup's default row.
                    img.setImageDrawable(VFBRechargeActivity.this.getDrawable(item.getPic()));
                    currency.setText(item.getCurrency());
                    // what SELECT_CURENCY carries the chosen currency to RxBus subscribers.
                    RxBus.getDefault().post(new RefreshEvent<Currency_Bean>(RefreshEvent.SELECT_CURENCY, bean));
                    mPopupWindow_paytype.dismiss();
                }
            });
        }

        /**
         * Clears every tick and redraws; with an empty flag list nothing is redrawn.
         */
        public void clear_Select() {
            for (int i = 0; i < select.size(); i++) {
                select.set(i, false);
                notifyDataSetChanged();
            }
        }

        /**
         * Adds one flag per currency, true where the code equals the user's nationality. When no
         * user info is stored, select stays empty.
         */
        public QuickAdapter() {
            super(R.layout.currency_bean_item_layout);
            String user = AuthPreferences.getUserInfo();
            if (TextUtils.isEmpty(user)) {
                return;
            }
            String nation_Code = JSONObject.parseObject(user).getString("nationality");

            for (int i = 0; i < Cur_SymUtils.getCur_Sym().size(); i++) {
                if (Cur_SymUtils.getCur_Sym().get(i).getCode().equals(nation_Code)) {
                    select.add(true);
                } else {
                    select.add(false);
                }
            }
        }
    }

    /**
     * Searches in list order and returns the first currency whose code equals nation_Code, or null
     * when none matches.
     */
    private Currency_Bean contains(String nation_Code) {
        List<Currency_Bean> currency_beans = Cur_SymUtils.getCur_Sym();
        for (Currency_Bean currency_bean : currency_beans) {
            if (currency_bean.getCode().equals(nation_Code)) {
                return currency_bean;
            }
        }
        return null;
    }
}
