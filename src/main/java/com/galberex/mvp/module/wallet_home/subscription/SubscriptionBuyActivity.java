/*
 * Lets the user pick a purchase quantity from seven preset buttons, enter a code, and submit a
 * signed subscription request through the presenter. The quantity lives in order_amount as a
 * string, starting at "10" to match the button highlighted at the end of initView. setCheckView
 * keeps the highlighted button and this value in step. On submit, an empty code shows a toast.
 * Otherwise subscription() gathers the cached account values, signs the map and passes it to
 * SubscriptionImpl. A successful callback opens SubscriptionSuccessActivity with the parsed detail
 * and closes this screen.
 */
package com.galberex.mvp.module.wallet_home.subscription;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.subscription.SubscriptionDetailBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class SubscriptionBuyActivity extends BaseActivity<SubscriptionImpl> implements ISubscription.SubscriptionCallback{

    private final static int MIN_PAGE_SIZE = 8;
    @BindView(R.id.tv_subscription_buy_one)
    TextView tvOne;
    @BindView(R.id.tv_subscription_buy_three)
    TextView tvThree;
    @BindView(R.id.tv_subscription_buy_five)
    TextView tvFive;
    @BindView(R.id.tv_subscription_buy_ten)
    TextView tvTen;
    @BindView(R.id.tv_subscription_buy_thirty)
    TextView tvThirty;
    @BindView(R.id.tv_subscription_buy_fifty)
    TextView tvFifTy;
    @BindView(R.id.tv_subscription_buy_hundred)
    TextView tvHundred;
    @BindView(R.id.et_subscrption_code)
    EditText etCode;
    @BindView(R.id.tv_ensure_buy)
    TextView tvBuy;
    @BindView(R.id.imagebtn_back)
    ImageButton ibBack;
    @BindView(R.id.ll_suscription_buy_root)
    LinearLayout llRoot;

    private SubscriptionDetailBean detailBean;

    /**
     * Default quantity; it must agree with the button preselected in initView, because a submit
     * without tapping any preset sends this value.
     */
    private String order_amount = "10";

    /**
     * Code typed by the user; it is read again on each submit click and sent as father_cdkey.
     */
    private String father_cdkey;

    public static void start(Context context){
        Intent intent = new Intent(context, SubscriptionBuyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void createPresenter() {
        mPresenter = new SubscriptionImpl(mContext,this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_subscription_buy;
    }

    @Override
    protected void initView() {
        super.initView();
        addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        }));
        addDisposable(RxView.clicks(tvBuy).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Because of trim(), a code made only of spaces counts as empty and never reaches
                // the request.
                father_cdkey = etCode.getText().toString().trim();
                if (!TextUtils.isEmpty(father_cdkey)){
                    subscription();
                }else{
                    Toast.makeText(mContext,"请输入激活码",Toast.LENGTH_SHORT).show();
                }
            }
        }));
        addDisposable(RxView.clicks(tvOne).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                setCheckView(1);
            }
        }));
        addDisposable(RxView.clicks(tvThree).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                setCheckView(3);
            }
        }));
        addDisposable(RxView.clicks(tvFive).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                setCheckView(5);
            }
        }));
        addDisposable(RxView.clicks(tvTen).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                setCheckView(10);
            }
        }));
        addDisposable(RxView.clicks(tvThirty).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The button in tvThirty maps to 20, tvFifTy to 30 and tvHundred to 50;
                // setCheckView uses the same pairing when highlighting.
                setCheckView(20);
            }
        }));
        addDisposable(RxView.clicks(tvFifTy).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                setCheckView(30);
            }
        }));
        addDisposable(RxView.clicks(tvHundred).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                setCheckView(50);
            }
        }));

        // Tapping the empty background dismisses the soft keyboard.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.hideKeyBoard(SubscriptionBuyActivity.this);
            }
        });

        //默认选中10
        tvTen.setSelected(true);
        tvTen.setTextColor(ContextCompat.getColor(mContext,R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SysUtils.hideKeyBoard(this);
    }

    /**
     * Clears the selection and sets grey text on all seven buttons, stores count as order_amount,
     * then selects and whitens the button matching count. For example, setCheckView(5) leaves
     * order_amount "5" with only tvFive selected. A count outside the seven cases still updates
     * order_amount but leaves every button unselected.
     */
    private void setCheckView(int count){
        SysUtils.hideKeyBoard(this);
        tvOne.setSelected(false);
        tvFifTy.setSelected(false);
        tvThree.setSelected(false);
        tvFive.setSelected(false);
        tvTen.setSelected(false);
        tvThirty.setSelected(false);
        tvHundred.setSelected(false);
        tvOne.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text));
        tvThirty.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text));
        tvThree.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text));
        tvHundred.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text));
        tvTen.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text));
        tvFive.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text));
        tvFifTy.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text));

        order_amount = count+"";

        switch (count){
            case 1:
                tvOne.setSelected(true);
                tvOne.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            case 3:
                tvThree.setSelected(true);
                tvThree.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            case 5:
                tvFive.setSelected(true);
                tvFive.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            case 10:
                tvTen.setSelected(true);
                tvTen.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            case 20:
                tvThirty.setSelected(true);
                tvThirty.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            case 30:
                tvFifTy.setSelected(true);
                tvFifTy.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            case 50:
                tvHundred.setSelected(true);
                tvHundred.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
        }
    }

    /**
     * Builds the request from cached state: the user info JSON for the phone, the app token and
     * the account id are all required. If any of them is empty, the method returns without sending
     * a request or showing a message. The language falls back to the system language when none is
     * saved, and the account id is sent twice, as gateway_uid and uid.
     */
    private void subscription(){
        String userInfo = AuthPreferences.getUserInfo();
        Log.i("缓存的注册接口返回数据====",userInfo);
        if (TextUtils.isEmpty(userInfo)) return;
        JSONObject userObj = JSONObject.parseObject(userInfo);
        String phoneNum = userObj.getString("phone");
        if (TextUtils.isEmpty(phoneNum)) return;
        String tokenStr = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(tokenStr)) return;
        String uidStr = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====",uidStr);
        if (TextUtils.isEmpty(uidStr)) return;
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }



        Map<String,String> mMap = new HashMap<>();
        //网关uid
        mMap.put("gateway_uid",uidStr);
        //uid
        mMap.put("uid",uidStr);
        //令牌
        mMap.put("token",tokenStr);
        //激活码
        mMap.put("father_cdkey",father_cdkey);
        //购买数量
        mMap.put("order_amount",order_amount);
        mMap.put("phone",phoneNum);
        //语言
        mMap.put("lang",lang);

        // Signing covers the full map, token included; only the separate logging copy has the
        // token removed, and the signed map is what goes to the presenter.
        Map<String, String> signMap = TestSignUtil.signMap(mMap);
        //日志中不输出令牌
        Map<String, String> logMap = new HashMap<>(mMap);
        logMap.remove("token");
        Log.i("设备信息==",JSONObject.toJSONString(logMap));
        mPresenter.subscription(signMap);
    }


    /**
     * Passes every key event through to the default handling unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void callbackSubscription(int code, JSONObject data, String message) {
        // Success requires code 0 and is_front true. With code 0 and is_front false, control falls
        // into the else branch and shows the message as a toast instead.
        if (code == 0 && is_front){
            // Round-trips data through a JSON string to map its fields onto
            // SubscriptionDetailBean.
            detailBean = JSONObject.parseObject(JSON.toJSONString(data),SubscriptionDetailBean.class);
            if (detailBean !=null){
                SubscriptionSuccessActivity.start(mContext,detailBean);
                finish();
            }
            loadingView(false,"");

        }else{
            Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void callbackSubscriptionDetail(int code, JSONObject data, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
