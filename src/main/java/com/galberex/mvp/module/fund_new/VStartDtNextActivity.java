/*
 * Shows a plan's amount and lets the user pick a period from a bottom popup, reading the amount,
 * fund value and plan type as strings from the launching intent. The popup holds a one-page
 * NoTouchViewPager with a VTimeSelectFragment. The period choice and later actions come back
 * through eventBus as RefreshEvent codes, not direct callbacks. A chosen period is forwarded with
 * the amounts to VDtFundEnsureActivity, and the start event swaps the selector for a password
 * popup. initView must run before any event arrives, because it builds both popups that eventBus
 * dismisses and shows.
 */
package com.galberex.mvp.module.fund_new;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.TimeSelectBean;
import com.galberex.mvp.module.fund_new.fragment.VDTEnsureFragment;
import com.galberex.mvp.module.fund_new.fragment.VTimeSelectFragment;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.NoTouchViewPager;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VStartDtNextActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.fene_ly)
    View fene_ly;
    @BindView(R.id.fene_t)
    TextView fene_t;
    @BindView(R.id.max_money)
    TextView max_money;
    @BindView(R.id.mx_ly)
    View mx_ly;
    @BindView(R.id.choose)
    View choose;
    @BindView(R.id.choose_ly)
    View choose_ly;
    @BindView(R.id.dt_jine)
    TextView dt_jine;
    @BindView(R.id.time)
    TextView time;
    TextView num,soldout_usdc_num, quxiao_tvbtn;
    String fundType;
    String minBuy;
    String fundValue;
    String dingt_type;
    private PopupWindowFactory mPopupWindow,mPopupWindow_pay;
    String dingt_jine;
    RelativeLayout queren_llayout;
    TextView period;
    private Vibrator vibrator;
    private PayPasswordView paypassword_view;
    private LinearLayout loading_llayout;
    TimeSelectBean bean;
    View popupView;


    @Override
    public int setContentViewId() {
        return R.layout.activity_vstart_dt_next;
    }

    @Override
    public void createPresenter() {

    }

    /**
     * The pager lives in the popup's own view tree, not the activity layout, so lookups for
     * R.id.viewPager are routed to popupView. The fragment manager resolves a page's container id
     * through the activity's findViewById, and without this redirect it would not find the pager.
     * Every other id goes to the normal activity lookup.
     */
    @Override
    public View findViewById(int id) {
        if(id == R.id.viewPager && popupView != null){
            return popupView.findViewById(id);
        }else {
            return super.findViewById(id);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        vibrator = (Vibrator)getSystemService(Service.VIBRATOR_SERVICE);
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VStartDtNextActivity.this.finish();
            }
        });
        // Extras are read as strings. jine, and fundValue when the type is "0", must be parseable
        // decimals, because Double.parseDouble throws on null or non-numeric text.
        fundType = getIntent().getStringExtra("fund_type");
        minBuy = getIntent().getStringExtra("min_buy");
        fundValue = getIntent().getStringExtra("fundValue");

        dingt_type = getIntent().getStringExtra("dt");
        dingt_jine = getIntent().getStringExtra("jine");

        // Type "0" shows an estimated share count. Every other value, null included, shows a cap
        // of five times the amount instead. Example: jine "100" with fundValue "4" gives ≈25.0000,
        // while a non-"0" type passes 500 to SysUtils.twoNumber.
        if ("0".equals(dingt_type)){
            fene_ly.setVisibility(View.VISIBLE);
            mx_ly.setVisibility(View.GONE);
            String fene =  txfloat4((Double.parseDouble(dingt_jine)),(Double.parseDouble(fundValue)));
            fene_t.setText("≈"+fene);
        }else {
            fene_ly.setVisibility(View.GONE);
            mx_ly.setVisibility(View.VISIBLE);
            max_money.setText("$"+SysUtils.twoNumber((Double.parseDouble(dingt_jine)*5)));
        }

        dt_jine.setText("$"+SysUtils.twoNumber(dingt_jine));


        // selectFragment is a field initializer, so it already exists here even though it is
        // declared below initView.
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(selectFragment);
        // The selector layout is inflated with no parent and lives only inside the popup, which is
        // why findViewById is overridden for its pager id.
        popupView = getLayoutInflater().inflate(R.layout.popupwindow_fund_dt_choose, null);
        viewPager = (NoTouchViewPager) popupView.findViewById(R.id.viewPager);
        // A count of 1 exposes only the first list entry. The size passed must never exceed the
        // list length, or getItem throws IndexOutOfBoundsException.
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(),1,fragments));
        mPopupWindow = new PopupWindowFactory(this, popupView, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395),false, 4);

        View view = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        this.paypassword_view = ((PayPasswordView) view.findViewById(R.id.paypassword_view));
        this.loading_llayout = ((LinearLayout) view.findViewById(R.id.loading_llayout));
        // Integer arithmetic: a 1920 px screen gives a 960 px tall password popup.
        mPopupWindow_pay = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), 1 * SysUtils.getScreenHeight(this) / 2,
                false, 4);


        // Both choose_ly and choose open the same selector anchored to choose_ly. The ifShow check
        // stops an already visible popup from being shown again. setTv runs on every tap, so the
        // fragment always gets the current plan type.
        choose_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mPopupWindow.ifShow()){
                    mPopupWindow.showAtLocation(choose_ly,
                            Gravity.BOTTOM, 0, 0);
                }
                selectFragment.setTv(dingt_type);

            }
        });
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mPopupWindow.ifShow()){
                    mPopupWindow.showAtLocation(choose_ly,
                            Gravity.BOTTOM, 0, 0);
                }
                selectFragment.setTv(dingt_type);
            }
        });
    }

    NoTouchViewPager viewPager;
    VTimeSelectFragment selectFragment=new VTimeSelectFragment();
    VDTEnsureFragment ensureFragment=new VDTEnsureFragment();


    /**
     * Serves pages from a list the caller supplies, but reports the separately passed size as its
     * count.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {

        private int size;

        //装载Fragment的集合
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
     * Event 25 carries the chosen period and opens the confirm screen. Event DINGTOU_START swaps the selector
     * for the password popup. Event DINGTOU_POP_DISMiSS only closes the selector. Other codes are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        if (event.what == 25) {
            // Keeps the selected bean and shows main plus sub selection joined together, the same
            // string that is sent as the period extra.
            bean = (TimeSelectBean) event.getData();
            time.setText(bean.getMainSelected()+bean.getSubSelected());
            mPopupWindow.dismiss();
            Intent it = new Intent(VStartDtNextActivity.this,VDtFundEnsureActivity.class);
            it.putExtra("type",dingt_type);
            it.putExtra("fund_type",fundType);
            it.putExtra("money",SysUtils.twoNumber(dingt_jine));
            it.putExtra("period",bean.getMainSelected()+bean.getSubSelected());
            it.putExtra("period_type",bean.getType());
            // The share estimate is recomputed here for every plan type, so fundValue must parse
            // on this path even when the type is not "0".
            it.putExtra("fene","≈"+txfloat4((Double.parseDouble(dingt_jine)),(Double.parseDouble(fundValue))));
            startActivity(it);

        } else if (event.what == RefreshEvent.DINGTOU_START) {

            // The selector is closed first, so the password popup, anchored at the same bottom
            // position, is the only one showing.
            mPopupWindow.dismiss();

            if(!mPopupWindow_pay.ifShow()){
                mPopupWindow_pay.showAtLocation(choose_ly,
                        Gravity.BOTTOM, 0, 0);
            }

            // Shows the loading layout inside the password popup, starts the 1.5 s countdown and
            // vibrates for 30 ms.
            this.loading_llayout.setVisibility(View.VISIBLE);
            this.timer_reg.start();
            this.vibrator.vibrate(30);
        }else if (event.what == RefreshEvent.DINGTOU_POP_DISMiSS) {

            mPopupWindow.dismiss();

        }

    }
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {

        }

    };

    //份额 = 金额 / 净值，保留四位小数
    public String txfloat4(double f1,double f2) {
        // The pattern "0.0000" always prints four decimals and at least one integer digit: 10 / 3
        // gives "3.3333" and 1 / 8 gives "0.1250". A zero divisor yields infinity, which
        // DecimalFormat prints as the infinity sign.
        DecimalFormat df2=new DecimalFormat("0.0000");

        double fene=f1/f2;
        return df2.format(fene);
    }

}
