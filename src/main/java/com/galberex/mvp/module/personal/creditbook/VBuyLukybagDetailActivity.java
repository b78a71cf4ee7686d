/*
 * Screen that shows one credit-book entry: where it came from, its amount, status, category,
 * balance type, creation time and id. When the launching intent carries a "type" extra, every
 * field is filled straight from intent extras and nothing is requested. Without that extra it
 * signs an "id" request and asks PVBuyLukybagDetailImpl for the lucky-bag detail, and
 * callBackLukyBagDetail later fills the views from the reply's "data" object. The presenter is
 * built in createPresenter and the layout is given by setContentViewId; BaseActivity uses both.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VBuyLukybagDetailActivity extends BaseActivity<PVBuyLukybagDetailImpl> implements CVBuyLukybagDetail.IVVBuyLukybagDetail {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.headimag_circleview)
    CircleImageView headimag_circleview;
    @BindView(R.id.order_comefrom)
    TextView order_comefrom;
    @BindView(R.id.currency_tradenum)
    TextView currency_tradenum;
    @BindView(R.id.status_textview)
    TextView status_textview;
    @BindView(R.id.order_desc)
    TextView order_desc;
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.type_desc_tv)
    TextView type_desc_tv;
    @BindView(R.id.creat_time_tv)
    TextView creat_time_tv;
    @BindView(R.id.uxid_tv)
    TextView uxid_tv;

    /**
     * Record id taken from the intent's "id" extra in initView. It is the only request parameter
     * sent by both fetch methods, so initView must set it first.
     */
    private String id;
    /**
     * Source label chosen from the reply's "remark", used after the category in order_comefrom.
     */
    private String laiyuan;
    private String lukyBag_type;//收款类别名字
    private String shoukuan_type;//收款类别名字+（余额）
    /**
     * Currency suffix with a leading space, appended directly after the amount, for example "
     * BTC".
     */
    private String currency_type; //收款类别

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Without stored user info the method returns here, so the avatar, the intent fields, the
        // detail request and the back-button handler are all skipped.
        String userInfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo)){
            return;
        }
        JSONObject object = JSONObject.parseObject(userInfo);
        String portrait = object.getString("portrait");
        LoadImageUrl(headimag_circleview,portrait);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String intent_type = intent.getStringExtra("type");
        // A non-empty "type" means the caller already holds the details, so the screen is built
        // from extras alone. The four known values each set their own source, amount and
        // description; type_name_tv is changed only for "unlimit" and "sys_transferout".
        if( !TextUtils.isEmpty(intent_type)){
            if(intent_type.equals("unlimit")){
                order_comefrom.setText(getResources().getString(R.string.shopping) + "-" + intent.getStringExtra("unlimit_type"));
                currency_tradenum.setText(intent.getStringExtra("amount")+" USDC");
                order_desc.setText(getResources().getString(R.string.buy_unlimmited_member));
                type_name_tv.setText(getResources().getString(R.string.pay_type));
            }else if(intent_type.equals("super")){
                order_comefrom.setText(getResources().getString(R.string.super_partener_tikuan)+"- USDC");
                currency_tradenum.setText(intent.getStringExtra("amount")+" USDC");
                order_desc.setText(getResources().getString(R.string.super_partener_tikuan));
            }else if(intent_type.equals("sys_transferout")){
                order_comefrom.setText(getResources().getString(R.string.system_transfer_out)+" - USDC");
                currency_tradenum.setText(intent.getStringExtra("amount")+" USDC");
                order_desc.setText(getResources().getString(R.string.system_transfer_out));
                type_name_tv.setText(getResources().getString(R.string.pay_type));
            }else if(intent_type.equals("sys_transferin")){
                order_comefrom.setText(getResources().getString(R.string.system_transfer_into)+" - USDC");
                currency_tradenum.setText(intent.getStringExtra("amount")+" USDC");
                order_desc.setText(getResources().getString(R.string.system_transfer_into));
            }
            // These four lines run for any non-empty type, including unrecognized ones. The
            // balance type always shows USDC and the status always shows success.
            type_desc_tv.setText(getResources().getString(R.string.yue_str) + "(USDC)");
            status_textview.setText(getResources().getString(R.string.success));
            creat_time_tv.setText(intent.getStringExtra("time"));
            uxid_tv.setText(intent.getStringExtra("id"));
        }else {
            // Only this branch touches the network; the views are filled later in
            // callBackLukyBagDetail.
            getLukyBagDetail();
        }

        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap calls finish only once. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVBuyLukybagDetailImpl(mContext,this);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vbuylukybagdetail;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns silently when no token or account is stored, so no request is made and the views
     * stay empty. If no language is saved, SystemLanguageUtils.getSystemLanguage is called before
     * the request.
     */
    private void getLukyBagDetail() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        final Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", id);

        // Only the signed map is sent. The log below prints the unsigned parameters.
        Map<String, String> signMap = TestSignUtil.signMap(requestParams);
        mPresenter.getLukyBagDetail(signMap);
        Log.i("封装的参数==", JSONObject.toJSONString(requestParams));
    }

    @Override
    public void callBackLukyBagDetail(final int status, JSONObject jsonObject, String msg) {
        // Status 0 fills the views from "data". Any other status hides the loading view and calls
        // toLogin.
        if (status == 0) {
            loadingView(false,"");
            Log.i(TAG,"获取领取福袋信用账本详情无进度接口数据--->" + JSONObject.toJSONString(jsonObject));
            JSONObject data = jsonObject.getJSONObject("data");
            String remark = data.getString("remark");
            // Remark "0" and "1" both give the system-reward label and "2" gives the super-partner
            // label. Any other value leaves laiyuan as it was.
            if(remark.equals("0")){
                laiyuan = getResources().getString(R.string.sys_jiangli);
            }else if(remark.equals("1")){
                laiyuan = getResources().getString(R.string.sys_jiangli);
            }else if(remark.equals("2")){
                laiyuan = getResources().getString(R.string.chaojihuoban_title_);
            }
            // Values 0 to 5 each pick a currency code for the category, the balance label and the
            // amount suffix. For example, type 2 yields the lucky-bag label plus "(ETH)" and the
            // suffix " ETH". A value outside 0 to 5 leaves the three fields unchanged.
            int type = data.getIntValue("lucky_bag_type");
            if(type == 0){
                lukyBag_type = getResources().getString(R.string.lucky_bag) + "(BTC)";
                shoukuan_type = getResources().getString(R.string.yue_str) + "(BTC)";
                currency_type = " BTC";
            }else if(type == 1){
                lukyBag_type = getResources().getString(R.string.lucky_bag) + "(UMI)";
                shoukuan_type = getResources().getString(R.string.yue_str) + "(UMI)";
                currency_type = " UMI";
            }else if(type == 2){
                lukyBag_type = getResources().getString(R.string.lucky_bag) + "(ETH)";
                shoukuan_type = getResources().getString(R.string.yue_str) + "(ETH)";
                currency_type = " ETH";
            }else if(type == 3){
                lukyBag_type = getResources().getString(R.string.lucky_bag) + "(BCH)";
                shoukuan_type = getResources().getString(R.string.yue_str) + "(BCH)";
                currency_type = " BCH";
            }else if(type == 4){
                lukyBag_type = getResources().getString(R.string.lucky_bag) + "(LTC)";
                shoukuan_type = getResources().getString(R.string.yue_str) + "(LTC)";
                currency_type = " LTC";
            }else if(type == 5){
                lukyBag_type = getResources().getString(R.string.lucky_bag) + "(USDs)";
                shoukuan_type = getResources().getString(R.string.yue_str) + "(USDs)";
                currency_type = " USDs";
            }
            order_comefrom.setText(lukyBag_type + "-" + laiyuan);
            String lucky_bag_money = data.getString("lucky_bag_money");

            // The amount is shown as a credit. A lucky_bag_money of "0.5" with type 2 displays
            // "+0.5 ETH".
            currency_tradenum.setText("+" + lucky_bag_money + currency_type);

            // State 0 shows "not unpacked" and 1 shows "unpacked". Other values leave
            // status_textview with its layout text.
            int lucky_bag_state = data.getIntValue("lucky_bag_state");
            if(lucky_bag_state == 0){
                status_textview.setText(getResources().getString(R.string.no_unpack));
            }else if(lucky_bag_state == 1){
                status_textview.setText(getResources().getString(R.string.unpacked));
            }
            order_desc.setText(lukyBag_type);
            type_desc_tv.setText(shoukuan_type);
            creat_time_tv.setText(data.getString("create_time"));
            uxid_tv.setText(data.getString("id"));

        } else {
            loadingView(false,"");
            toLogin();
        }
    }

    /**
     * Same guards and signing as getLukyBagDetail, but the request goes to the presenter's
     * getSuperPartenerCashDetail, and its reply arrives in callBackSuperWuxianDetail.
     */
    private void getSuperPartenerCashDetail() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        final Map<String, String> requestParams = new HashMap<>();
        requestParams.put("id", id);

        Map<String, String> signMap = TestSignUtil.signMap(requestParams);
        mPresenter.getSuperPartenerCashDetail(signMap);
        Log.i("封装的参数==", JSONObject.toJSONString(requestParams));
    }

    @Override
    public void callBackSuperWuxianDetail(final int status, JSONObject jsonObject, String msg) {
        // On status 0 it hides the loading view and logs the reply. The "data" object is read, but
        // no view is updated from it, and other statuses are not handled.
        if (status == 0) {
            loadingView(false,"");
            Log.i(TAG,"获取超级伙伴提现和无限会员账单详情数据--->" + JSONObject.toJSONString(jsonObject));
            jsonObject.getJSONObject("data");
        }
    }


}
