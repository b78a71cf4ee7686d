/*
 * Shows the detail of one credit-book entry that has no progress view. initView loads the
 * signed-in user's portrait, reads the entry id from the intent and asks the presenter for the
 * detail. callBackGetDetailByOrderId fills the labels by trade_type and trade_status. For types 7
 * and 10 it records in if_shoukuan whether the current account is the receiver, then requests the
 * other party's profile. callBackMianInfo reads that flag to build the from/to line with the
 * returned nickname.
 */
package com.galberex.mvp.module.personal.creditbook;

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
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 信用账本（无进度）
 * */
public class VCreditNoProgressDetailActivity extends BaseActivity<PVCreditNoProgressDetailImpl> implements CVCreditNoProgressDetail.IVVCreditNoProgressDetail {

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
     * Entry id taken from the intent's "id" extra; it is the only parameter of the detail request.
     */
    private String id;
    /**
     * True when receiver_info equals the current account. It is set in the detail callback before
     * getUserMian_info runs, and read later in callBackMianInfo, so that order must be kept.
     */
    private boolean if_shoukuan;

    @Override
    protected void initView() {
        super.initView();
        //状态栏亮色的模式
        StatusBarUtil.StatusBarLightMode(this);
        // With no stored user info this returns before the detail request and before the back
        // button is wired, leaving the screen unfilled.
        String userinfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        // Portrait path comes from the "portrait" key of the stored user-info JSON.
        String photo_path = JSONObject.parseObject(userinfo).getString("portrait");
        LoadImageUrl(headimag_circleview,photo_path);
        id = getIntent().getStringExtra("id");
        getDetailByOrderId();

        // throttleFirst ignores further taps for one second after the first. The subscription goes
        // to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCreditNoProgressDetailImpl(mContext, this);
    }

    /**
     * 信用账本明细详情（无进度）
     */
    private void getDetailByOrderId() {
        // No request is made without a token or account, so no callback arrives and the views keep
        // their layout values.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // Only the id goes into the map before signing. signMap's result is what the presenter
        // sends, while the log below prints the unsigned map.
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        Map<String, String> map = TestSignUtil.signMap(maps);
        mPresenter.getDetailByOrderId(map);
        Log.i("封装的参数==", JSONObject.toJSONString(maps));
    }

    @Override
    public void callBackGetDetailByOrderId(int code, JSONObject jsonObject, String msg) {
        // Code 0 fills the screen and code 2 hides the loader and opens login. Any other code
        // changes nothing here.
        if (code == 0) {
            //隐藏基类的加载框
            loadingView(false, "");
            Log.i(TAG, "获取信用账本详情无进度接口数据--->" + JSONObject.toJSONString(jsonObject));
            JSONObject data = jsonObject.getJSONObject("data");
            String asset_name = data.getString("asset_name");
            //收款账户地址
            String receiver_info = data.getString("receiver_info");
            //转出账户地址
            String sender_info = data.getString("sender_info");
            // Creation time and order id are shown unchanged for every trade type.
            creat_time_tv.setText(data.getString("create_time"));
            uxid_tv.setText(data.getString("orderid"));
            //充值
            if (data.getInteger("trade_type")==6){
                order_comefrom.setText(getResources().getString(R.string.lianshang_recharge)+"-"+asset_name);
                currency_tradenum.setText(SysUtils.threeNumber(data.getDouble("trade_number"))+" "+asset_name);
                order_desc.setText(getResources().getString(R.string.recharge)+"("+asset_name+")");
                type_name_tv.setText(getResources().getString(R.string.recharge_address));
                type_desc_tv.setText(receiver_info);

                //转账
            }else if (data.getInteger("trade_type")==7){
                type_desc_tv.setText(getResources().getString(R.string.yue_usdc));
                // equals is called on receiver_info, so the response must carry it for types 7 and
                // 10.
                if (receiver_info.equals(AuthPreferences.getUserAccount())){
                    //本次交易：别人转给我
                    if_shoukuan = true;
                    // Incoming transfer: for trade_amount 5 the text is "+", twoNumber(5.0), a
                    // space and asset_name. The sender is the party whose profile is fetched.
                    currency_tradenum.setText("+"+SysUtils.twoNumber(data.getDouble("trade_amount"))+" "+asset_name);
                    type_name_tv.setText(getResources().getString(R.string.shoukuan_fanshi));
                    getUserMian_info(sender_info);
                    order_desc.setText(getResources().getString(R.string.home_shoukuan)+"("+getResources().getString(R.string.home_zhuanzhang)+")");
                }else {
                    //本次交易：我转给别人
                    if_shoukuan = false;
                    // Outgoing transfer gets a "-" prefix, and the receiver's profile is fetched
                    // instead.
                    currency_tradenum.setText("-"+SysUtils.twoNumber(data.getDouble("trade_amount"))+" "+asset_name);
                    type_name_tv.setText(getResources().getString(R.string.pay_type));
                    getUserMian_info(receiver_info);
                    order_desc.setText(getResources().getString(R.string.home_zhuanzhang));
                }

                //扫码收款/付款
            }else if (data.getInteger("trade_type")==10){
                type_desc_tv.setText(getResources().getString(R.string.yue_usdc));
                if (receiver_info.equals(AuthPreferences.getUserAccount())){
                    //本次交易：别人转给我
                    if_shoukuan = true;
                    // Type 10 joins the raw Double, so an amount of 5 shows as "+5.0" followed by
                    // the asset, not through twoNumber.
                    currency_tradenum.setText("+"+data.getDouble("trade_amount")+" "+asset_name);
                    type_name_tv.setText(getResources().getString(R.string.shoukuan_fanshi));
                    getUserMian_info(sender_info);
                    order_desc.setText(getResources().getString(R.string.home_shoukuan)+"("+getResources().getString(R.string.erweima)+")");

                }else {
                    //本次交易：我转给别人
                    if_shoukuan = false;
                    currency_tradenum.setText("-"+data.getDouble("trade_amount")+" "+asset_name);
                    type_name_tv.setText(getResources().getString(R.string.pay_type));
                    getUserMian_info(receiver_info);
                    order_desc.setText(getResources().getString(R.string.home_saoma)+"("+getResources().getString(R.string.home_zhuanzhang)+")");
                }
            }

            // Status 0, 1 and 2 map to the trading, success and failure strings. Any other value
            // leaves the status text as it was.
            if (data.getInteger("trade_status")==0){
                status_textview.setText(getResources().getString(R.string.sys_trading));
            }else if (data.getInteger("trade_status")==1){
                status_textview.setText(getResources().getString(R.string.success));
            }else if (data.getInteger("trade_status")==2){
                status_textview.setText(getResources().getString(R.string.failure));
            }
        } else if (code == 2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * 获取用户头像，昵称接口
     */
    private void getUserMian_info(String account) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> maps = new HashMap<>();
        // The other party's account is sent as "uid"; the reply lands in callBackMianInfo.
        maps.put("uid", account);
        Map<String, String> map = TestSignUtil.signMap(maps);
        mPresenter.getMain_info(map);
    }

    @Override
    public void callBackMianInfo(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(jsonObject));
            // Without a "data" key the from/to line is left as set by the detail callback.
            if (jsonObject.containsKey("data")) {
                JSONObject data = jsonObject.getJSONObject("data");
                String name_user = data.getString("nickname");
                // The prefix is chosen by if_shoukuan. For a receipt it is the receive string,
                // "-", the from string and then the nickname.
                if (if_shoukuan) {
                    order_comefrom.setText(getResources().getString(R.string.home_shoukuan)+"-" + getResources().getString(R.string.comefrom)
                            + name_user);
                } else {
                    order_comefrom.setText(getResources().getString(R.string.home_zhuanzhang)+"-" + getResources().getString(R.string.transferto)
                            + name_user);
                }
            }
        } else {
            //隐藏基类的加载框
            loadingView(false, "");
            toLogin();
        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vcreditnoprogressdetail;
    }

    /**
     * Left empty; this screen hides its loader through loadingView in the callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
