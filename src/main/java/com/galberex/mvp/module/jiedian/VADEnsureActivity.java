/*
 * Shows a confirmation screen for an ad whose details come in through the launching intent, then
 * sends a publish request when the button is tapped. initView reads the extras into fields,
 * restyles the screen when type is "2", fills in the amounts and the public/private row, and lists
 * the pay ways in a horizontal RecyclerView. The publish button sends the same signed map through
 * one of two presenter methods, chosen by type. The presenter reports back through the matching
 * callBackpublish_* method, which on flag 0 refreshes the ad list, opens the success screen and
 * closes this one.
 */
package com.galberex.mvp.module.jiedian;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PayTypeUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Of the presenter's view callbacks, only the two publish callbacks do any work; loading, rate,
 * collection and balance callbacks are left empty.
 */
public class VADEnsureActivity extends BaseActivity<PVADPublishImpl> implements CVADPublish.IVVADPublish {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.type_rev)
    RecyclerView type_rev;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.publish)
    Button publish;
    @BindView(R.id.back_img)
    ImageView back_img;
    /**
     * Adapter for the pay-way icons, created in initView and filled once from the comma-separated
     * bank extra.
     */
    QuickAdapter_Pay quickAdapter_pay;
    @BindView(R.id.num)
    TextView num_tv;
    @BindView(R.id.price)
    TextView price_tv;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.kh_img)
    ImageView kh_img;
    @BindView(R.id.kh_text)
    TextView kh_text;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tip_top)
    TextView tip_top;


    /**
     * Filled once from the intent in initView and read again by both request builders and by the
     * success callbacks, so they must not change after initView.
     */
    String type,num,price,total,bank,code;
    boolean isPublic;
    /**
     * Starting accent color; it changes only in the type "2" branch, where it is also applied to
     * the title.
     */
    int  color = Color.parseColor("#0F7C66");

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        type=getIntent().getStringExtra("type");
        num=getIntent().getStringExtra("num");
        price=getIntent().getStringExtra("price");
        total=getIntent().getStringExtra("total");
        bank=getIntent().getStringExtra("bank");
        code=getIntent().getStringExtra("code");
        // A missing isPublic extra counts as public, so the screen and the request both use "1" in
        // that case.
        isPublic=getIntent().getBooleanExtra("isPublic",true);

        // Type must be a non-null extra, because switching on a null String throws. Type "1" and
        // any other value keep the layout's default look, and only "2" replaces the title, colors,
        // back icon, button background and both tips.
        switch (type){
            case "1":
                break;
            case "2":
                color = Color.parseColor("#FFF06151");
                title.setText(getString(R.string.qrfb));
                title.setTextColor(color);

                back_img.setImageDrawable(getDrawable(R.drawable.back_red));
                publish.setBackground(getDrawable(R.drawable.red_6_style));

                tip.setText(getString(R.string.ad_ensure_tip2));
                tip_top.setText(getString(R.string.fbtxgg));
                break;
            default:
                break;
        }

        // Count and price are the raw intent strings passed through SysUtils.twoNumber, so the
        // screen and the request can show them differently; the request sends the unformatted
        // strings.
        num_tv.setText(SysUtils.twoNumber(num) + " USDs");
        // The getSybl() value of the currency entry found for code goes in front of both price and
        // total, and findByCode is looked up again for each of these lines.
        price_tv.setText(Cur_SymUtils.findByCode(code).getSybl() + SysUtils.twoNumber(price));

        money.setText(Cur_SymUtils.findByCode(code).getSybl() + SysUtils.twoNumber(total));

        if (isPublic){
            kh_text.setText(getString(R.string.pub_kh));
            kh_img.setImageDrawable(getDrawable(R.drawable.ad_public));
        }else {
            kh_text.setText(getString(R.string.pri_kh));
            kh_img.setImageDrawable(getDrawable(R.drawable.ad_private));
        }

        quickAdapter_pay=new QuickAdapter_Pay();

        LinearLayoutManager manager=new LinearLayoutManager(VADEnsureActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        type_rev.setLayoutManager(manager);

        type_rev.setAdapter(quickAdapter_pay);

        // Each comma-separated part of bank becomes one adapter item, so "1,3" shows two icons
        // with ids "1" and "3", while the request still sends the whole "1,3" string as payWay.
        quickAdapter_pay.replaceData(Arrays.asList(bank.split(",")));

        // Type "1" goes to the recharge request and type "2" to the other publish request; any
        // other type makes the button do nothing.
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (type){
                    case "1":
                        publish_Rec();
                        break;
                    case "2":
                        setPublish_Tix();
                        break;
                }

            }
        });


    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vadensure;
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVADPublishImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackgetRate(int flag, JSONObject result, String error) {

    }

    @Override
    public void callBackcheckCollection(int switchId1, JSONObject result, String error, Switch switchId, int max_money) {

    }

    @Override
    public void callBackcheckgetYue(int flag, JSONObject result, String error) {

    }

    @Override
    public void callBackpublish_RechargeAD(int flag, JSONObject result, String error) {
        // Flag 0 means success. It posts refresh event REFRESH_AD_LIST over RxBus, opens the success screen
        // with the amount, and closes this screen. Any other flag only shows the error text.
        if (flag == 0){
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_AD_LIST, null));
            VJieDSuccessActivity.start(mContext,"\u53d1\u5e03\u6210\u529f","",SysUtils.twoNumber(num),"USDs",type.equals("1"));
            finish();
        }else {
            show_Toast(error);
        }
    }



    /**
     * Builds the request map from the fields set in initView; legalTender is the getCurrency()
     * value for code, not code itself.
     */
    private void publish_Rec(){
        Map<String, String> map = new HashMap<>();
        map.put("unumber", num);
        map.put("unitprice", price);
        map.put("legalTender", Cur_SymUtils.findByCode(code).getCurrency());
        // The public or private choice travels as "1" or "0".
        map.put("publicOrPrivate", isPublic?"1":"0");
        map.put("payWay", bank);

        // The presenter gets the map as returned by TestSignUtil.signMap, not the raw map, so any
        // key added after this line would be left out of the request.
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);

        mPresenter.publish_RechargeAD(stringStringMap);

    }


    /**
     * Mirrors the recharge callback, with the same refresh event, success screen arguments and
     * error toast, so a change to one usually belongs in the other. The last argument to the
     * success screen is false here unless type is "1".
     */
    @Override
    public void callBackpublish_TiXianAD(int flag, JSONObject result, String error) {
        if (flag == 0){
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_AD_LIST, null));
            VJieDSuccessActivity.start(mContext,"\u53d1\u5e03\u6210\u529f","",SysUtils.twoNumber(num),"USDs",type.equals("1"));
            finish();
        }else {
            show_Toast(error);
        }
    }

    /**
     * Sends the same five keys as publish_Rec and differs only in the presenter method, so both
     * builders must change together.
     */
    private void setPublish_Tix(){
        Map<String, String> map = new HashMap<>();
        map.put("unumber", num);
        map.put("unitprice", price);
        map.put("legalTender", Cur_SymUtils.findByCode(code).getCurrency());
        map.put("publicOrPrivate", isPublic?"1":"0");
        map.put("payWay", bank);

        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.publish_TiXianAD(stringStringMap);

    }


    /**
     * Each item is a pay-way id string from the bank extra, shown as an image in
     * pay_type_item_layout.
     */
    public static class QuickAdapter_Pay extends BaseQuickAdapter<String, BaseViewHolder>{

        public QuickAdapter_Pay() {
            super(R.layout.pay_type_item_layout);

        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The id is looked up in PayTypeUtils and the result's getPaytype_pic() is set as the
            // background of R.id.img.
            helper.setBackgroundRes(R.id.img,PayTypeUtils.findBeanByid(item).getPaytype_pic());

        }



    }


}
