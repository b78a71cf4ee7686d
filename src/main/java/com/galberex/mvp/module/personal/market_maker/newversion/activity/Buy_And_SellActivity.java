/*
 * Hosts the buy or sell ad board chosen by the "tag" extra. The screen has a header with a number
 * and a count, two pages of ads in a ViewPager linked to a tab strip, and buttons that open the
 * publish, record and collection-manage screens. initView sets the texts for the tag, builds the
 * two fragments and wires the clicks. onResume then refreshes both fragments and asks the
 * presenter for the header data, whose callbacks format the number and show the count.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VCollectionManageActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.fragment.Buy_Sell_LowerFragment;
import com.galberex.mvp.module.personal.market_maker.newversion.fragment.Buy_Sell_UpperFragment;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVBuy_And_Sell;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVBuy_And_SellImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
 * 买入卖出
 *
 */
public class Buy_And_SellActivity extends
        BaseActivity<PVBuy_And_SellImpl> implements CVBuy_And_Sell.IVVBuy_And_Sell {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.title)
    TextView title;




    @BindView(R.id.tab)
    SmartTabLayout tab;
    @BindView(R.id.vpager)
    ViewPager view_Pager;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.count_text)
    TextView count_text;
    @BindView(R.id.publish)
    Button publish;
    @BindView(R.id.record)
    LinearLayout record;

    @BindView(R.id.bankband_imagbtn)
    ImageView bankband_imagbtn;


    /**
     * Index 0 holds the upper fragment and index 1 the lower. onResume casts by these positions,
     * so the order must not change.
     */
    List<Fragment>fragments=new ArrayList<>();

    String tag;
    /**
     * Passed through unchanged to PublishBuy_SellActivity along with the tag.
     */
    String OTCassets;

    @Override
    public int setContentViewId() {
        return R.layout.activity_buy__and__sell;
    }

    /**
     * Tab titles, matched to fragments by position: zzsj for the upper page and yxj for the lower.
     */
    private   String[] titles;
    @Override
    protected void initView() {
        titles=new String[]{getString(R.string.zzsj),getString(R.string.yxj)};
        StatusBarUtil. StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tag=getIntent().getStringExtra("tag");
        OTCassets=getIntent().getStringExtra("OTCassets");
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Buy_And_SellActivity.this,PublishBuy_SellActivity.class);
                intent.putExtra("tag",tag);
                intent.putExtra("OTCassets",OTCassets);
                startActivity(intent);
            }
        });
        // The buy tag loads the header through getSell and the sell tag through getBuy (onResume).
        // Both callbacks fill the same number and count views, and any other tag sends no header
        // request.
        if(tag.equals("买入")){
            publish.setText(getString(R.string.fbmr));
            title.setText(getString(R.string.buy_into));
            count_text.setText(getString(R.string.mrbs));
        }else if(tag.equals("卖出")){
            publish.setText(getString(R.string.fbmc));
            title.setText(getString(R.string.sold_out));
            count_text.setText(getString(R.string.mcbs));
        }




        // Clearing first keeps the list at exactly two entries if initView runs again.
        fragments.clear();
        fragments.add( Buy_Sell_UpperFragment.newInstance(tag));
        fragments.add( Buy_Sell_LowerFragment.newInstance(tag));
        // getItem returns the fragments built above, and getCount and getPageTitle follow the
        // fragments and titles lists by position.
        view_Pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return  titles[position];
            }
        });
        // Comes after setAdapter, because the tab strip reads its pages and titles from the
        // pager's adapter.
        tab.setViewPager(view_Pager);


        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Buy_And_SellActivity.this,BuyAndSellRecordActivity.class);
                // Only the tag is passed, and the record screen chooses buy or sell records from
                // it.
                intent.putExtra("tag",tag);
                startActivity(intent);
            }
        });


        //银行卡跳转
        addDisposable(RxView.clicks(bankband_imagbtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            startActivity(VCollectionManageActivity.class);
        }));

    }


    /**
     * The header and both fragments reload with the current tag on every resume, so an ad published
     * or deleted from here counts when the board shows again. This needs initView to have filled
     * fragments already.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ((Buy_Sell_UpperFragment)fragments.get(0)).refresh(tag);
        ((Buy_Sell_LowerFragment)fragments.get(1)).refresh(tag);
        if (tag.equals("买入")) getSell(); else if (tag.equals("卖出")) getBuy();

    }

    @Override
    public void createPresenter() {
        mPresenter=new PVBuy_And_SellImpl(mContext,this);
    }


//获取买入信息
    private void getBuy() {
        // Unlike the record list, this header request carries no page parameters. Without a token
        // or account it returns before any request, and the header keeps its old values.
        String token = AuthPreferences.getAppToken();

        if (TextUtils.isEmpty(token)) {
            return;
        }
        String mUsername = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(mUsername)) {
            return;
        }
        String lang=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)){lang=SystemLanguageUtils.getSystemLanguage();}

        Map<String, String> parameters = new HashMap<>();
        parameters.put("gateway_uid", mUsername);
        parameters.put("uid",mUsername);
        parameters.put("token", token);
        parameters.put("lang", lang);
        // 添加固定请求参数
        parameters = TestSignUtil.signMap(parameters);

        mPresenter.getBuy(parameters);
        loadingView(true);

    }

    @Override
    public void callBackgetBuy(int code, JSONObject jsonObject, String msg) {
        if(code==0){
            // Expects number as a numeric string, because Double.valueOf throws otherwise. The
            // parsed value is formatted by SysUtils.twoNumber, while count is shown exactly as
            // sent.
            number.setText(SysUtils.twoNumber(Double.valueOf(jsonObject.getString("number"))));
            count.setText(jsonObject.getString("count"));
        }else {
            // On a non-zero code the server message is shown as a toast and the header is left
            // unchanged.
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Delete results leave this screen unchanged.
     */
    @Override
    public void callBackdelete_buy(int code, boolean result, String msg) {

    }

    /**
     * Builds the same four signed parameters as getBuy but calls the presenter's getSell. Its
     * callback writes to the same header views.
     */
    private void getSell() {
        String token = AuthPreferences.getAppToken();

        if (TextUtils.isEmpty(token)) {
            return;
        }
        String mUsername = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(mUsername)) {
            return;
        }

        String lang=AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)){lang=SystemLanguageUtils.getSystemLanguage();}
        Map<String, String> parameters = new HashMap<>();
        parameters.put("gateway_uid", mUsername);
        parameters.put("uid",mUsername);
        parameters.put("token", token);
        parameters.put("lang", lang);
        // 添加固定请求参数
        parameters = TestSignUtil.signMap(parameters);
        mPresenter.getSell(parameters);
        loadingView(true);
    }
    @Override
    public void callBackgetSell(int code, JSONObject jsonObject, String msg) {
        if(code==0){
            number.setText(SysUtils.twoNumber(Double.valueOf(jsonObject.getString("number"))));
            count.setText(jsonObject.getString("count"));
        }else {
            show_Toast(msg);
        }
        loadingView(false);

    }

    @Override
    public void callBackdelete_sell(int code, boolean result, String msg) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
