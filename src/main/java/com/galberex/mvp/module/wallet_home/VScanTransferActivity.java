/*
 * Lets the user send money to a recipient read from a scanned code. The recipient's name, phone,
 * portrait and uid arrive as the JSON string extra "transfer_data". Requests run as a chain
 * through the presenter: initView asks for the recipient's info, and that callback stores the
 * nationality and then asks for the USDC balance shown on the page and in the confirm popup.
 * Sending goes send button, then amount confirm popup, then payment password popup. A full
 * password triggers server verification; only a true result starts the transfer, and a successful
 * transfer opens the completion screen. The amount can only be typed on the custom number
 * keyboard, because the system keyboard is suppressed.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.zichan.cunru.OverCountActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.KeyboardViewTitle;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VScanTransferActivity extends BaseActivity<PVScanTransferImpl> implements CVScanTransfer.IVVScanTransfer, KeyboardAdapter.OnKeyboardClickListener, KuangPasswordEditText.PasswordFullListener  {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.scan_transfer_headimag)
    CircleImageView scan_transfer_headimag;
    @BindView(R.id.scan_transfer_name)
    TextView scan_transfer_name;
    @BindView(R.id.scan_transfer_phone)
    TextView scan_transfer_phone;


    @BindView(R.id.useable_balance)
    TextView useable_balance;
    /**
     * Holds the amount typed on keyboardView. onKeyClick and onDeleteClick rewrite its whole text,
     * and its trimmed text is read both for the confirm popup and for the transfer request.
     */
    @BindView(R.id.edt_keyboard)
    EditText edt_keyboard;
    @BindView(R.id.ensure_sendbtn_relayout)
    RelativeLayout ensure_sendbtn_relayout;

    @BindView(R.id.ll_root)
    FrameLayout ll_root;
    /**
     * Custom number keyboard that feeds edt_keyboard through onKeyClick and onDeleteClick; tapping
     * the field toggles it.
     */
    @BindView(R.id.keyboard_view)
    KeyboardViewTitle keyboardView;//数字键盘布局




    /**
     * Key labels indexed by keyboard position, fetched once in initView. onKeyClick appends
     * datas.get(position), so this must be set before any key can be pressed.
     */
    private List<String> datas;//数字键盘数据


    /**
     * Half-screen bottom popup that shows the amount and balance before asking for the password.
     * Its child views below are looked up in initView from popupwindow_scan_transfer.
     */
    private PopupWindowFactory mPopupWindow;//确认转账金额的
    private TextView quxiao_tvtbn;
    private TextView transfer_jine_tv;
    private TextView window_balance_show;
    private RelativeLayout ensure_transfer_relayout;


    /**
     * Password popup, 480dp tall. The loading_llayout inside it is shown while the transfer
     * request runs and hidden in callBackTransferMoney.
     */
    private PopupWindowFactory mPopupWindow_pay;//输入支付密码对话框
    private TextView cancel_pay;
    private LinearLayout loading_llayout;
    private PayPasswordView paypassword_view;//密码输入框



    private String phone;
    private String receive_name;
    private String receive_headimagUrl;
    /**
     * Recipient uid from the scanned data, used for the info lookup and sent as receiverInfo in
     * the transfer.
     */
    private String scanTransfer_uid;
    /**
     * Set from data.nationality in callBackMianInfo and sent as nation in the transfer request.
     */
    private String area_code;
    /**
     * Read from the input in transferMoney just before the transfer map is built.
     */
    private String amount;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vscantransfer;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        String transfer_data = getIntent().getStringExtra("transfer_data");
        JSONObject jsonObject = JSONObject.parseObject(transfer_data);

        receive_name=jsonObject.getString("name");
        scan_transfer_name.setText(receive_name);
        phone=jsonObject.getString("phone");
        scan_transfer_phone.setText(phone);
        receive_headimagUrl=jsonObject.getString("portrait");
        LoadImageUrl(scan_transfer_headimag,receive_headimagUrl);
        scanTransfer_uid=jsonObject.getString("uid");
        // The info request starts here, and its callback in turn starts the balance request, so
        // the balance labels stay empty until both calls succeed.
        getUserMian_info(scanTransfer_uid);//根据扫描到的uid获取接收转账人的信息
        View   contentView = getLayoutInflater().inflate(R.layout.popupwindow_scan_transfer, null);
        quxiao_tvtbn = contentView.findViewById(R.id.quxiao_tvtbn);
        transfer_jine_tv = contentView.findViewById(R.id.transfer_jine_tv);
        window_balance_show = contentView.findViewById(R.id.window_balance_show);
        ensure_transfer_relayout = contentView.findViewById(R.id.ensure_transfer_relayout);
        // Sized to the full screen width and half the screen height; for example, a 1080x1920
        // screen gives 1080x960.
        mPopupWindow = new PopupWindowFactory(this, contentView, SysUtils.getScreenWidth(this),
                SysUtils.getScreenHeight(this) * 1 / 2, true, 4);
        // Moves focus to the root layout so edt_keyboard does not start out focused.
        onHideSoftInputFromWindow();

        //禁用系统键盘
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.GINGERBREAD_MR1){
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        }else{
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method method;
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        datas= keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);

        View   contentView_pay = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView)contentView_pay.findViewById(R.id.paypassword_view);
        cancel_pay = contentView_pay.findViewById(R.id.cancel_pay);
        loading_llayout = contentView_pay.findViewById(R.id.loading_llayout);
        // Once the password field is filled, it calls passwordFull on this activity.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow_pay = new PopupWindowFactory(this, contentView_pay, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this,480), true, 4);



        // Each click stream keeps only the first click per second, which blocks double taps; every
        // subscription is handed to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        // A zero-second window lets every tap through, and each tap toggles the custom keyboard.
        addDisposable(RxView.clicks(edt_keyboard)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (!keyboardView.isVisible()) {
                        keyboardView.show();
                    } else {
                        keyboardView.dismiss();
                    }
                }));



        addDisposable(RxView.clicks(ensure_sendbtn_relayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String transfer_jine = edt_keyboard.getText().toString().trim();

                    // Only emptiness is checked here; a value such as "12.5" is shown in the popup
                    // as "$12.5".
                    if(TextUtils.isEmpty(transfer_jine)){
                        show_Toast(getResources().getString(R.string.tip13));
                    }else{
                        transfer_jine_tv.setText("$"+transfer_jine);
                        // The ifShow guard keeps a repeated click from showing the popup a second
                        // time.
                        if(!mPopupWindow.ifShow()){
                            mPopupWindow.showAtLocation(ensure_sendbtn_relayout, Gravity.BOTTOM, 0,0);
                        }
                    }

                }));

        addDisposable(RxView.clicks(quxiao_tvtbn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    mPopupWindow.dismiss();
                }));

        addDisposable(RxView.clicks(ensure_transfer_relayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Confirming closes the amount popup before the password popup opens from the
                    // same bottom edge.
                    mPopupWindow.dismiss();
                    if(!mPopupWindow_pay.ifShow()){
                        mPopupWindow_pay.showAtLocation(ensure_transfer_relayout, Gravity.BOTTOM, 0,0);
                    }
                }));



    }

    @Override
    public void createPresenter() {
        mPresenter = new PVScanTransferImpl(mContext, this);
    }




    protected void onHideSoftInputFromWindow() {
        //让根布局获取焦点
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }


    //------------数字键盘实现代码--------------------------------------
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Position 9 is the decimal key, and every other position appends its label. When the text
        // is exactly "0", those other keys are ignored, so "0" followed by "5" stays "0", while
        // "0" followed by "." gives "0.".
        if (position != 9) {
            String currently_transfer_money = edt_keyboard.getText().toString().trim();
            if("0".equals(currently_transfer_money)){

            }else{
                edt_keyboard.setText(edt_keyboard.getText().toString().trim() + datas.get(position));
                // setText resets the cursor, so it is moved back to the end.
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }
        } else {
            // The decimal label is appended only if the text does not contain it yet; for example,
            // "1.5" ignores a second point.
            if (!edt_keyboard.getText().toString().trim().contains(datas.get(position))) {//只能有一个小数点
                edt_keyboard.setText(edt_keyboard.getText().toString().trim() + datas.get(position));
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }

        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        String temp = edt_keyboard.getText().toString().trim();//原内容
        // Drops the last character, so "12." becomes "12". Empty text is left as it is.
        if (temp.length() > 0) {
            edt_keyboard.setText(temp.substring(0, temp.length() - 1));//删除后重新赋值
            edt_keyboard.setSelection(edt_keyboard.getText().length());//光标移动至字尾
        }
    }


    //=========================================
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    //-----------------根据uid获取用户信息接口---------------------
    private void getUserMian_info(String uid){
        // Without a token or an account the method returns silently, so neither this lookup nor
        // the balance request chained behind it runs.
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token)){
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(account)){
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        String languageSet_ok;
        // Uses the stored language setting and falls back to the system language when that setting
        // is empty.
        if(TextUtils.isEmpty(languageSet)){
            //语言为空
            languageSet_ok= SystemLanguageUtils.getSystemLanguage();
        }else{
            languageSet_ok=languageSet;
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        // Here uid is the scanned recipient, while gateway_uid is the signed-in account.
        map.put("uid", uid);
        map.put("token", token);
        map.put("lang", languageSet_ok);

        // The map returned by signMap replaces the local map, so the signed version is the one the
        // presenter sends.
        map = TestSignUtil.signMap(map);
        mPresenter.getMain_info(map);
    }


    @Override
    public void callBackMianInfo(int type, JSONObject object, String msg) {
        //uid获取用户信息接口
        if(type==0){
            Log.i(TAG,"uid获取用户信息接口返回的参数--->"+JSONObject.toJSONString(object));
            // Type 0 means success; only a reply that has data sets area_code and goes on to fetch
            // the balance. Type -2 goes to login, and any other type is ignored.
            if (object.containsKey("data")) {
                JSONObject data = object.getJSONObject("data");
                area_code=data.getString("nationality");
                getHomeYueData();
            }
        }else if(type==-2){
            toLogin();
        }
    }

    //-----------------首页余额接口(余额是显示usdc的余额)----------------
    private void getHomeYueData(){
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token)){
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(account)){
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        String languageSet_ok;
        if(TextUtils.isEmpty(languageSet)){
            //语言为空
            languageSet_ok= SystemLanguageUtils.getSystemLanguage();
        }else{
            languageSet_ok=languageSet;
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        // Here uid is the user's own account, so the balance returned is the sender's.
        map.put("uid", account);
        map.put("token", token);
        map.put("currency", "USDC");
        map.put("lang", languageSet_ok);

        map = TestSignUtil.signMap(map);
        mPresenter.getHomeYueData(map);
    }

    @Override
    public void callBackHomeYueData(int type, JSONObject object, String msg) {
        //首页余额接口
        if(type==0){
            Log.i("首页余额接口数据===", JSONObject.toJSONString(object));
            if (object.containsKey("data")) {
                // Data is read as a string and shown unchanged, both on the page and in the
                // confirm popup.
                String balance = object.getString("data");
                useable_balance.setText(getResources().getString(R.string.usable_balance)+"$ "+balance);
                window_balance_show.setText("$ "+balance);
            }
        }else if(type==-2){
            toLogin();
        }
    }




    //输入支付密码回调
    @Override
    public void passwordFull(String text) {
        // The entered text goes straight to server verification with no local checks.
        yanzhengPayPassword(text);

    }


    //验证支付密码接口
    private void yanzhengPayPassword(String password){
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token)){
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(account)){
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        String languageSet_ok;
        if(TextUtils.isEmpty(languageSet)){
            //语言为空
            languageSet_ok= SystemLanguageUtils.getSystemLanguage();
        }else{
            languageSet_ok=languageSet;
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("token", token);
        // The trade password travels inside the signed request map.
        map.put("tradePassword", password);
        map.put("lang", languageSet_ok);

        map = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(map);
    }

    @Override
    public void callBackYanzhengPayPassword(int type, JSONObject object, String msg) {
        //验证支付密码回调
        if(type==0){
            mPopupWindow.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(object));
            // getBooleanValue gives false when data is missing, so such a reply shows msg instead
            // of transferring.
            boolean data = object.getBooleanValue("data");
            if(data){
                transferMoney();
            }else{
                showToast(msg);
            }
        }else if(type==-2){
            toLogin();
        }else{
            // For any other type, msg is shown and the password popup stays open.
            showToast(msg);
        }
    }


    //转账接口
    private void transferMoney(){
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token)){
            return;
        }
        String account = AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(account)){
            return;
        }
        // The amount is read again at this point, so it reflects the input at the time
        // verification succeeds. An empty amount shows tip14 and stops before any request is made.
        amount = edt_keyboard.getText().toString().trim();

        if(TextUtils.isEmpty(amount)){
            show_Toast(getResources().getString(R.string.tip14));
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        String languageSet_ok;
        if(TextUtils.isEmpty(languageSet)){
            //语言为空
            languageSet_ok= SystemLanguageUtils.getSystemLanguage();
        }else{
            languageSet_ok=languageSet;
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        map.put("uid", account);
        map.put("token", token);
        map.put("type", "7");
        map.put("receiverInfo", scanTransfer_uid);
        map.put("currency","USD");
        map.put("amount", amount);
        // area_code is only set if callBackMianInfo succeeded earlier.
        map.put("nation", area_code);
        map.put("phone", phone);
        map.put("lang", languageSet_ok);

        map = TestSignUtil.signMap(map);
        mPresenter.transferMoney(map);

        // The loading view is shown once the request is handed to the presenter;
        // callBackTransferMoney hides it on every outcome.
        loading_llayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void callBackTransferMoney(int type, JSONObject object, String msg) {
        //转账接口
        if(type==0){
            Log.i("获取转账接口数据返回===", JSONObject.toJSONString(object));
            loading_llayout.setVisibility(View.GONE);
            mPopupWindow_pay.dismiss();
            JSONObject data = object.getJSONObject("data");
            // trade_amount is formatted by SysUtils.twoNumber and prefixed with "$". It is passed
            // as jine, together with the transfer id and the recipient details, to
            // VTransferCompleteActivity, and this activity is not finished.
            double trade_amount = data.getDouble("trade_amount");
            String  jine = "$"+SysUtils.twoNumber(trade_amount);

            Intent intent=new Intent(VScanTransferActivity.this,VTransferCompleteActivity.class);
            intent.putExtra("id", data.getString("id"));
            intent.putExtra("head",receive_headimagUrl);
            intent.putExtra("name",receive_name);
            intent.putExtra("phone", phone);
            intent.putExtra("currency_type", "USDC");
            intent.putExtra("jine", jine);
            startActivity(intent);
        }else{

            loading_llayout.setVisibility(View.GONE);
            // Type 33 posts a GOTO_REALNAME refresh event on RxBus, type 36 opens
            // OverCountActivity with two tip strings, and any other type shows msg. The password
            // popup stays open in every failure case.
            if(type==33){
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
            }else if(type==36){
                OverCountActivity.start(VScanTransferActivity.this,getString(R.string.zzxz_tip1),getString(R.string.zzxz_tip2));
            }else{
                show_Toast(msg);
            }

        }
    }



















}
