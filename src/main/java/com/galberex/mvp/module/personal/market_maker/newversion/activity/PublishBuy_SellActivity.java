/*
 * Shows a form for publishing a market-maker buy or sell order of USDs, chosen by the "tag" intent
 * extra ("买入" or "卖出"). On start it asks the presenter for the OTC balance and the USD/CNY rate,
 * and the presenter answers through the callback methods, which fill OTCassets and least_price.
 * The next-step button checks the form against those two values and opens a confirmation popup.
 * Pressing confirm there sends a signed request through Trade_Buy or Trade_Sell, and a successful
 * reply opens the completion screen and closes this one.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.market_maker.VTransferCompeletActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVPublishBuy_Sell;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVPublishBuy_SellImpl;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The view contract's callbacks (callTrade_Buy, callTrade_Sell, callbackChangeRate,
 * callbackMaketMakerShouye) are the only places where server results enter this screen, so the
 * fields they set stay empty until the matching request has returned.
 */
public class PublishBuy_SellActivity extends BaseActivity<PVPublishBuy_SellImpl> implements CVPublishBuy_Sell.IVVPublishBuy_Sell  {


    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;
    /**
     * Runs on each throttled next-step click. Checks run in this order: rate loaded, quantity
     * present, price present, no leading dot, then the rule for the tag. Only if all of them pass
     * are the popup fields filled and the popup shown.
     */
    void next_step_llayout() {
        // least_price is set only by callbackChangeRate, so until the rate reply arrives the click
        // silently does nothing.
        if (TextUtils.isEmpty(least_price)){
            return;
        }

        if (TextUtils.isEmpty(num_edt.getText().toString())){
            show_Toast(getResources().getString(R.string.qsrsl));
            return;
        }

        if (TextUtils.isEmpty(price_edt.getText().toString())){
            show_Toast(getResources().getString(R.string.qsrjg));
            return;
        }

        // A quantity or price with a leading "." is rejected with the same prompt as an empty one.
        if (num_edt.getText().toString().startsWith(".")){
            show_Toast(getResources().getString(R.string.qsrsl));
            return;
        }
        if (price_edt.getText().toString().startsWith(".")){
            show_Toast(getResources().getString(R.string.qsrjg));
            return;
        }
        // A tag other than these two skips both side-specific checks and goes straight to the
        // popup.
        if (tag.equals("买入")) {
            //判断单价是否大于等于最小价格
            if (Double.valueOf(price_edt.getText().toString())<Double.valueOf(least_price)&&tag.equals("买入")){
                show_Toast(PublishBuy_SellActivity.this.getResources().getString(R.string.fbmrggdjbngd));
                return;
            }

        }else if (tag.equals("卖出")) {
            //判断输入的数量是否小于usdc的余额
            if (TextUtils.isEmpty(OTCassets)){
                show_Toast(getResources().getString(R.string.wait));
                return;
            }
            // OTCassets holds the balance string already formatted by SysUtils.twoNumber. For
            // example, with a balance of 50.00, a quantity of 50 passes and 50.01 is rejected.
            if (Double.valueOf(num_edt.getText().toString())>Double.valueOf(OTCassets)){
                show_Toast(getResources().getString(R.string.tip29));
                return;
            }
        }

        // Fills the popup from the current inputs, e.g. quantity 100 and price 6.8 show "680" plus
        // " CNY" as the total, each value passed through SysUtils.twoNumber.
        soldout_usdc_num.setText(SysUtils.twoNumber(Double.valueOf(num_edt.getText().toString())));
        num.setText(SysUtils.twoNumber(Double.valueOf(num_edt.getText().toString())*Double.valueOf(price_edt.getText().toString()))+" CNY");
        price.setText(SysUtils.twoNumber(Double.valueOf(price_edt.getText().toString()))+" CNY/USDs");
        // The ifShow check stops a second showAtLocation while the popup is already open.
        if (!mPopupWindow.ifShow()){
            mPopupWindow.showAtLocation(next_step_llayout, Gravity.BOTTOM, 0, 0);
        }

    }

    @BindView(R.id.num_edt)
    EditText num_edt;
    @BindView(R.id.price_edt)
    EditText price_edt;
    @BindView(R.id.title)
    TextView title;

    /**
     * Intent extra that picks buy or sell mode; initView, the next-step checks and the confirm
     * click all branch on it.
     */
    String tag;
    TextView pop_title;
    TextView quxiao_tvbtn;
    TextView total_tv;
    TextView soldout_usdc_num;
    TextView num;
    TextView price;
    /**
     * Lowest allowed buy price as an unformatted number string, derived from the CNY rate in
     * callbackChangeRate.
     */
    String least_price;
    @BindView(R.id.l_rate)

    TextView l_rate;
    @BindView(R.id.rate)

    TextView rate;

    @BindView(R.id.usable_otc)
    TextView usable_otc;
    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.remarks_ly)
    LinearLayout remarks_ly;
    @BindView(R.id.remarks)
    EditText remarks;

    @BindView(R.id.rate_ly)
    LinearLayout rate_ly;

    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tip2)
    TextView tip2;

    @BindView(R.id.blank)
    View blank;

    @BindView(R.id.usable_balance)
    TextView usable_balance;

    @BindView(R.id.rate_sell)
    TextView rate_sell;


    /**
     * Confirmation popup built once in initView; next_step_llayout shows it, and the cancel button
     * or a successful trade reply dismisses it.
     */
    private PopupWindowFactory mPopupWindow;

    @Override
    protected void initView() {

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // tag must be read before the UI-mode block below, because that block calls equals on it.
        tag=getIntent().getStringExtra("tag");
        // Starts the balance request; its reply fills OTCassets, which the sell check and the
        // total button both use.
        getMaketMake_shouye();

        //初始化popupwindow
        View view=getLayoutInflater().inflate(R.layout.popupwindow_market_publish,null);
        quxiao_tvbtn=(TextView) view.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num=(TextView) view.findViewById(R.id.soldout_usdc_num);
        pop_title=(TextView)view.findViewById(R.id.pop_title);
        total_tv=(TextView)view.findViewById(R.id.total_tv);

        queren_llayout=(RelativeLayout)view.findViewById(R.id.queren_llayout);

        num=(TextView) view.findViewById(R.id.num);
        price=(TextView) view.findViewById(R.id.price);


        // The popup spans the full screen width and is 395dp tall.
        mPopupWindow=new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this,395), false,4);

        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        //设置ui显示
        {

            // Buy mode shows the rate row, the first tip and the blank view. Sell mode shows the
            // balance, the total button, remarks, the second tip and the sell-side rate, and hides
            // the rest.
            if (tag.equals("买入")) {
                title.setText(getResources().getString(R.string.fbmr));
                num_tv.setText(getResources().getString(R.string.buyinto_number));
                price_tv.setText(getResources().getString(R.string.mrdj));
                tip.setText(getResources().getString(R.string.market_zr_tip1));

                pop_title.setText(getResources().getString(R.string.qrfbmr));
                total_tv.setText(getResources().getString(R.string.mairze));
                total.setVisibility(View.GONE);
                remarks_ly.setVisibility(View.GONE);
                rate_ly.setVisibility(View.VISIBLE);
                usable_otc.setVisibility(View.GONE);
                tip.setVisibility(View.VISIBLE);
                tip2.setVisibility(View.GONE);
                blank.setVisibility(View.VISIBLE);
                rate_sell.setVisibility(View.GONE);
            }else if (tag.equals("卖出")) {
                title.setText(getResources().getString(R.string.fbmc));
                num_tv.setText(getResources().getString(R.string.soldout_number));
                price_tv.setText(getResources().getString(R.string.mcdj));
                tip.setText(getResources().getString(R.string.market_zr_tip2));
                pop_title.setText(getResources().getString(R.string.qrfbmc));
                total_tv.setText(getResources().getString(R.string.mcze));
                total.setVisibility(View.VISIBLE);
                remarks_ly.setVisibility(View.VISIBLE);
                rate_ly.setVisibility(View.GONE);
                usable_otc.setVisibility(View.VISIBLE);
                tip.setVisibility(View.GONE);
                tip2.setVisibility(View.VISIBLE);
                blank.setVisibility(View.GONE);
                rate_sell.setVisibility(View.VISIBLE);

            }
        }

        //设置最后显示的值
        {
            // These first values are replaced by formatted ones each time next_step_llayout opens
            // the popup.
            soldout_usdc_num.setText(num_edt.getText().toString());

            price.setText(price_edt.getText().toString());
        }



        //防止重复点击
        {
            // throttleFirst lets the first click through and drops further clicks for one second,
            // so a double tap runs the checks only once.
            addDisposable(RxView.clicks(next_step_llayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe((v)->{
                        next_step_llayout();
                    }));
            // Confirm is throttled the same way, so a quick double tap on the popup sends only one
            // publish request.
            addDisposable(RxView.clicks(queren_llayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe((v)->{
                        if (tag.equals("买入")){
                            Trade_Buy();
                        }else if (tag.equals("卖出")){
                            Trade_Sell();
                        }
                    }));
        }



        // The rate reply sets least_price, which the buy check needs before next_step_llayout will
        // do anything.
        changeRate();



        price_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same guard and sum are used in both watchers, so editing either field
                // updates the estimate. Empty input or a leading dot leaves the previous text in
                // place.
                if (TextUtils.isEmpty(PublishBuy_SellActivity.this.num_edt.getText().toString())||
                        TextUtils.isEmpty(PublishBuy_SellActivity.this.price_edt.getText().toString())||
                        PublishBuy_SellActivity.this.num_edt.getText().toString().startsWith(".")||
                        PublishBuy_SellActivity.this.price_edt.getText().toString().startsWith("."))return;
                // Shows the raw product with no formatting, e.g. 10 × 6.8 shows 68.0 after the
                // yjze label text.
                usable_balance.setText(getResources().getString(R.string.yjze)+Double.valueOf(PublishBuy_SellActivity.this.num_edt.getText().toString())*Double.valueOf(PublishBuy_SellActivity.this.price_edt.getText().toString()));
            }
        });

        num_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(PublishBuy_SellActivity.this.num_edt.getText().toString())||
                        TextUtils.isEmpty(PublishBuy_SellActivity.this.price_edt.getText().toString())||
                        PublishBuy_SellActivity.this.num_edt.getText().toString().startsWith(".")||
                        PublishBuy_SellActivity.this.price_edt.getText().toString().startsWith("."))return;
                usable_balance.setText(getResources().getString(R.string.yjze)+Double.valueOf(PublishBuy_SellActivity.this.num_edt.getText().toString())*Double.valueOf(PublishBuy_SellActivity.this.price_edt.getText().toString()));

            }
        });

        // Copies the loaded balance into the quantity field, which fires num_edt's watcher and
        // refreshes the estimate.
        total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num_edt.setText(OTCassets);
            }
        });
    }

    /**
     * Confirm area of the popup; it is found in the inflated popup view, not bound by ButterKnife.
     */
    RelativeLayout queren_llayout;

    /**
     * Formatted OTC balance from callbackMaketMakerShouye; it stays null until that reply
     * succeeds.
     */
    String OTCassets;

    @Override
    public void createPresenter() {
        mPresenter = new PVPublishBuy_SellImpl(mContext, this);
    }

    /**
     * Returns without a request if the token or account is missing. Otherwise it signs the
     * parameters and sends them, and shows the loading view, which callTrade_Buy hides.
     */
    private void Trade_Buy(){
        //获取网关uid,uid,token,lang
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String,String> map=new HashMap<>();
        // The stored account value goes in as both gateway_uid and uid.
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("unumber", num_edt.getText().toString());
        map.put("unitprice", price_edt.getText().toString());
        map.put("lang",lang);

        // The map is signed after every parameter is in it, so any key added later would not be
        // covered by the signature.
        Map<String , String > signMap = TestSignUtil.signMap(map);
        /**
         * 请求参数
         */
        mPresenter.Trade_Buy(signMap);
        loadingView(true);
    }

    @Override
    public void callTrade_Buy(int code, JSONObject jsonObject, String msg) {

        // On code 0 the popup is dismissed, the completion screen is opened with the published
        // quantity, and this activity finishes. Any other code shows the server message and leaves
        // the form open.
        if (code==0){
            ActivityManagerUtils.getInstance(PublishBuy_SellActivity.this).activity_to_(PublishBuy_SellActivity.this,Buy_And_SellActivity.class);
            Intent intent=new Intent(this, VTransferCompeletActivity.class);
            intent.putExtra("title",getResources().getString(R.string.fbcg));
            intent.putExtra("desc",getResources().getString(R.string.buyinto_usdc));
            intent.putExtra("danwei","USDs");
            // Reads num_edt again; it still holds the submitted quantity because nothing clears it
            // before this reply.
            intent.putExtra("trade_number",""+SysUtils.twoNumber(Double.valueOf(num_edt.getText().toString())));
            startActivity(intent);
            mPopupWindow.dismiss();
            finish();
        }else {
            show_Toast(msg);
        }
        // Hides the loading view on both success and failure, matching the loadingView(true) in
        // Trade_Buy.
        loadingView(false);
    }

    /**
     * Same flow as Trade_Buy, plus a "remarks" parameter; callTrade_Sell handles the reply.
     */
    private void Trade_Sell(){
        //获取网关uid,uid,token,lang
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)){
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)){
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String,String> map=new HashMap<>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("unumber", num_edt.getText().toString());
        map.put("unitprice", price_edt.getText().toString());
        // Remarks are sent as typed, including an empty string when the field is left blank.
        map.put("remarks", remarks.getText().toString());
        map.put("lang",lang);



        Map<String , String > signMap = TestSignUtil.signMap(map);
        /**
         * 请求参数
         */
        mPresenter.Trade_Sell(signMap);
        loadingView(true);
    }

    @Override
    public void callTrade_Sell(int code, JSONObject jsonObject, String msg) {

        // Same success and failure handling as callTrade_Buy, with the sell description text.
        if (code==0){
            ActivityManagerUtils.getInstance(PublishBuy_SellActivity.this).activity_to_(PublishBuy_SellActivity.this,Buy_And_SellActivity.class);
            Intent intent=new Intent(this, VTransferCompeletActivity.class);
            intent.putExtra("title",getResources().getString(R.string.fbcg));
            intent.putExtra("desc",getResources().getString(R.string.soldout_usdc));
            intent.putExtra("danwei","USDs");
            intent.putExtra("trade_number",""+SysUtils.twoNumber(Double.valueOf(num_edt.getText().toString())));

            startActivity(intent);
            mPopupWindow.dismiss();
            finish();
        }else {
            show_Toast(msg);
        }
        loadingView(false);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_publish_buy__sell;
    }

    /**
     * Loading is shown through loadingView instead, so this contract hook does nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * 获取USD/CNY汇率。
     */
    private void changeRate() {
        //获取网关uid,uid,token,lang
        String token = AuthPreferences.getAppToken();
        // Like the other requests, this is skipped without a token or account, and then
        // least_price stays empty and next-step clicks do nothing.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        // Asks for the CNY rate; callbackChangeRate reads the "CNY" field of the reply's data
        // object.
        map.put("currency", "CNY");
        map.put("lang", lang);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        /**
         * 请求参数
         */

        mPresenter.changeRate(signMap);
    }

    @Override
    public void callbackChangeRate(int code, JSONObject data, String err_msg) {
        // For a CNY value of 7.00: rate shows "1.00 USD = 7.00 CNY", l_rate shows 6.72 (7.00 ×
        // 0.96), and least_price becomes "6.72". A failure code changes nothing.
        if (code == 0) {
            JSONObject jsonObject = data.getJSONObject("data");
            rate.setText("1.00 USD = "+SysUtils.twoNumber(Double.valueOf(jsonObject.getString("CNY")))+" CNY");
            l_rate.setText(SysUtils.twoNumber(Double.valueOf(jsonObject.getString("CNY"))*0.96)+" CNY");
            // Kept unformatted so the buy check compares against the full product, not the rounded
            // text shown in l_rate.
            least_price=(Double.valueOf(jsonObject.getString("CNY"))*0.96)+"";
            rate_sell.setText("*1.00USD = "+SysUtils.twoNumber(Double.valueOf(jsonObject.getString("CNY")))+"CNY ");
        }
    }

    private void getMaketMake_shouye() {
        //获取网关uid,uid,token,lang
        String token = AuthPreferences.getAppToken();
        // Without a token or account no balance is requested, so OTCassets stays null and the sell
        // check keeps showing the wait message.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("gateway_uid", uid);
        map.put("uid", uid);
        map.put("token", token);
        map.put("lang", lang);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        /**
         * 请求参数
         */
        mPresenter.getMaketMake_shouye(signMap);
    }

    @Override
    public void callbackMaketMakerShouye(int code, JSONObject data, String err_msg) {
        // On code 0, the data object's OTCassets value is formatted and stored for the sell check
        // and the total button, then shown in usable_otc.
        if (code == 0) {
            showToast(err_msg);
            Log.i(TAG, "获取做市商首页待处理接口返回的参数--->" + JSONObject.toJSONString(data));
            // Double.valueOf needs the OTCassets field to hold a numeric string.
            OTCassets = SysUtils.twoNumber(Double.valueOf(data.getJSONObject("data").getString("OTCassets")));
            usable_otc.setText("OTC余额："+OTCassets+" USDs ");
        }else {
            show_Toast(err_msg);
        }
    }
}
