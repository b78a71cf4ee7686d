/*
 * Runs a transfer screen where the user enters an amount, a USDC sum and a receiver account, then
 * steps through a chain of presenter requests, each started from the callback of the one before.
 * Confirming the popup asks for real-name status, then whether a pay password is set, then opens a
 * password popup whose full entry is verified. A verified password starts a receiver uid lookup,
 * then the trade request, then a chat message, and success opens the completion screen. Each
 * request builds a uid, token and language map, signs it with TestSignUtil.signMap and passes it
 * to the presenter, while fields carry results between steps.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Intent;
import android.text.TextUtils;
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
import com.galberex.mvp.module.personal.account_info.VSelectBizhongActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VPushOrTakeCompleteActivityActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Also implements PasswordFullListener so the pay-password input can call passwordFull once the
 * entry is complete, which starts the verification step.
 */
public class VShouyePushActivity extends BaseActivity<PVShouyePushImpl> implements
        CVShouyePush.IVVShouyePush,KuangPasswordEditText.PasswordFullListener {

     @BindView(R.id.imagebtn_back)
     ImageButton imagebtn_back;//返回
     @BindView(R.id.select_currency_rellayout)
     RelativeLayout select_currency_rellayout;//选择币种布局
     @BindView(R.id.currency_name)
     TextView currency_name;//币种名称
     @BindView(R.id.usable_balance)
     TextView usable_balance;//可用余额
     @BindView(R.id.pushbtn_llayout)
     RelativeLayout pushbtn_llayout;//push按钮的布局
     @BindView(R.id.push_num_edt)
     EditText push_num_edt;//push的数量编辑框
     @BindView(R.id.account_num_edt)
     EditText account_num_edt;//账号及手机号编辑框
     @BindView(R.id.push_money_edt)
     EditText push_money_edt;//push的usdc金额的编辑框

     //push数量确认pop控件
     private PopupWindowFactory mPopupWindow;
     /**
      * The fields from here to ensure_push_rellayout belong to the two inflated popup layouts, so
      * initView looks them up with findViewById instead of Butter Knife binding.
      */
     private PayPasswordView paypassword_view;
     private LinearLayout loading_llayout;
     private TextView quxiao_tvbtn;//取消
     private TextView push_usdc_money;//代付的金额
     private TextView push_number;//push的数量
     private TextView daijian_money;//代付的金额
     private TextView push_account;//push的账号
     private RelativeLayout ensure_push_rellayout;//确认按钮的布局
     //支付密碼控件
     private PopupWindowFactory mPopupWindow_pay;
     /**
      * Read from the "short_name" extra in initView and reused by the balance request, the confirm
      * text, the trade request and the chat message text.
      */
     private String assetName;
     /**
      * Trimmed account text captured when the uid lookup starts; used as the receiver when the
      * lookup gives no uid.
      */
     private String phone_account;
     /**
      * Receiver passed to the trade request: the looked-up uid, or phone_account when the response
      * has no "data".
      */
     private String receiverInfo;
     /**
      * The fields from here to id are copied from the trade response in callbackPushTrade; id goes
      * to the chat message as type_id, and all three go to the completion screen.
      */
     private String asset_name;
     private String trade_number;
     private String id;
     /**
      * Receiver phone for the chat message, assigned only when the uid lookup returns "data";
      * otherwise it keeps its earlier value, null on a first attempt.
      */
     private String r_phone;

     @Override
    public void createPresenter() {
        mPresenter = new PVShouyePushImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vshouyepush;
    }

    @Override
    protected void initView() {
        super.initView();
        // With no "short_name" extra, the currency label is left as laid out and no balance
        // request is sent.
        assetName = getIntent().getStringExtra("short_name");
        if(!TextUtils.isEmpty(assetName)){
            currency_name.setText(assetName);
            //获取资产金额
            getAmountAssets();
        }
        //确认push弹框
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_push_btc, null);
        quxiao_tvbtn = contentView.findViewById(R.id.quxiao_tvbtn);
        push_usdc_money = contentView.findViewById(R.id.push_usdc_money);
        push_number = contentView.findViewById(R.id.push_number);
        daijian_money = contentView.findViewById(R.id.daijian_money);
        push_account = contentView.findViewById(R.id.push_account);
        ensure_push_rellayout = contentView.findViewById(R.id.ensure_push_rellayout);
        // Width is the full screen width and height is 460dp converted to pixels with
        // SysUtils.dip2px.
        mPopupWindow = new PopupWindowFactory(this,contentView,
                SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460.0F), false, 4);
        //取消按钮
        addDisposable(RxView.clicks(quxiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // Each click stream uses throttleFirst, so only the first tap within each
                    // one-second window is acted on.
                    mPopupWindow.dismiss();
                }));
        //确认push按钮
        addDisposable(RxView.clicks(ensure_push_rellayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // Dismisses the confirm popup before the real-name request, because a later
                    // callback may open the pay popup anchored to the same view.
                    mPopupWindow.dismiss();
                    //获取实名认证状态
                    getName();
                }));
           //支付密码框
           View paycontentView = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
           paypassword_view=paycontentView.findViewById(R.id.paypassword_view);
           loading_llayout=paycontentView.findViewById(R.id.loading_llayout);
           // Without this listener passwordFull would never run, and the flow would stop at the
           // password popup.
           paypassword_view.mPasswordEditText.setPasswordFullListener(this);
           mPopupWindow_pay = new PopupWindowFactory(this,paycontentView, SysUtils.getScreenWidth(this),
                                      SysUtils.dip2px(this, 460.0F), false, 4);
        //返回按钮监听
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    finish();
                }));
        //push按钮监听
        addDisposable(RxView.clicks(pushbtn_llayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    //push数量
                    String push_num = push_num_edt.getText().toString().trim();
                    // Each of the three fields is checked in order, and the first empty one shows
                    // its toast and stops, so the confirm popup only opens with all three filled.
                    if(TextUtils.isEmpty(push_num)){
                        //请输入push数量
                        show_Toast(getResources().getString(R.string.tip15));
                        return;
                    }
                    // Amount and currency are joined with no space, so "0.5" and "BTC" show as
                    // "0.5BTC".
                    push_number.setText(push_num+assetName);
                    //push金额usdc取值
                    String push_money = push_money_edt.getText().toString().trim();
                    if(TextUtils.isEmpty(push_money)){
                        //请输入兑换金额usdc
                        show_Toast(getResources().getString(R.string.tip16));
                        return;
                    }
                    // The same USDC entry fills two labels: "$" + value, and value + "USDC", so
                    // "20" shows as "$20" and "20USDC".
                    push_usdc_money.setText("$"+push_money);
                    //代付金额
                    daijian_money.setText(push_money+"USDC");
                    //push账号
                    String account_num = account_num_edt.getText().toString().trim();
                    if(TextUtils.isEmpty(account_num)){
                        show_Toast(getResources().getString(R.string.input_account_id));
                        return;
                    }
                    push_account.setText(account_num);
                    //展示确认push弹框
                    if (!mPopupWindow.ifShow()) {
                        mPopupWindow.showAtLocation(ensure_push_rellayout, Gravity.BOTTOM,0,0);
                    }
        }));
        //货币选择布局点击监听
        addDisposable(RxView.clicks(select_currency_rellayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // Opens the currency picker with type "shouye" and finishes this screen, so
                    // the current inputs are dropped.
                    Intent intent = new Intent(this,VSelectBizhongActivity.class);
                    intent.putExtra("type","shouye");
                    startActivity(intent);
                    finish();
        }));
    }

    /**
     * Called with the complete entered password; it is sent as tradePassword in the verification
     * request.
     */
    @Override
    public void passwordFull(String text) {
        //验证交易支付密码
        yanzhengPayPassword(text);
    }
    /**
     * 获取资产金额
     */
    private void getAmountAssets(){
        // A missing token or uid returns silently, with no toast and no request; the other request
        // builders do the same.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        //币种
        if (TextUtils.isEmpty(assetName)) {
            show_Toast(getResources().getString(R.string.select_currency_toast));
        }
        String language_code = AuthPreferences.getLanguageSet();
        // When no language is stored, the system language is sent; every request builder uses this
        // fallback.
        if (TextUtils.isEmpty(language_code)) {
            language_code = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        //币种
        params.put("currency", assetName);
        //语言参数
        params.put("lang", language_code);
        // signMap's returned map replaces the built one, and that returned map is what the
        // presenter gets.
        params = TestSignUtil.signMap(params);
        //获取用户持有资产金额
        mPresenter.getAmountAssets(params);
    }
    /**
     * 获取资产金额
     */
    @Override
    public void callbackAmountAssets(int code, JSONObject obj, String info) {
        // Code 0 shows the balance, code -2 shows the message and goes to login, and any other
        // code is ignored.
        if (code == 0) {
            Log.i("用户持有资产金额接口==",JSONObject.toJSONString(obj));
            String balance = obj.getString("balanceAssets");
            // balanceAssets must be a numeric string, because Double.parseDouble throws otherwise;
            // BTC, ETH and BCH are formatted with SysUtils.fiveNumber, all other currencies with
            // SysUtils.threeNumber, and the currency name is appended.
            if(assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")){
                usable_balance.setText(getResources().getString(R.string.usable_balance)+SysUtils.fiveNumber(Double.parseDouble(balance))+assetName);
            }else {
                usable_balance.setText(getResources().getString(R.string.usable_balance)+SysUtils.threeNumber(Double.parseDouble(balance))+assetName);
            }
        }else if (code==-2) {
            showToast(info);
            toLogin();
        }
    }

    /**
     * 验证支付密码
     */
    private void yanzhengPayPassword(String password) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language_code = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_code)) {
            language_code = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        //支付密码
        params.put("tradePassword", password);
        //语言参数
        params.put("lang", language_code);
        params = TestSignUtil.signMap(params);
        //验证支付密码
        mPresenter.yanzhengPayPassword(params);
    }
    /**
     * 验证支付密码回调
     */
    @Override
    public void callbackYanzhengPayPassword(int code, JSONObject obj, String info) {
        // Clears the typed password before checking the result, so both a pass and a failure leave
        // the input empty for another try.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (code == 0) {
            Log.i("Push单币种验证支付密码接口==",JSONObject.toJSONString(obj));
            //true-验证通过 false-验证失败
            if(obj.getBooleanValue("data")){
                //根据uname或phone获取uid
                getInformatinByUname();
            }else{
                show_Toast(info);
            }
        } else {
            show_Toast(info);
        }
        // Hides the loading view on every result; on success the uid lookup has already been sent.
        loadingView(false, "");
    }
    /**
     * 根据uname或phone获取uid
     */
    private void getInformatinByUname(){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Re-reads the account field here, so the value sent is what the field holds now, not what
        // the confirm popup showed.
        phone_account = account_num_edt.getText().toString().trim();
        if(TextUtils.isEmpty(phone_account)){
            show_Toast(getResources().getString(R.string.input_account_id));
            return;
        }
        String language_code = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_code)) {
            language_code = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        //登录账号
        params.put("uname", phone_account);
        //语言参数
        params.put("lang", language_code);
        params = TestSignUtil.signMap(params);
        mPresenter.getInformatinByUname(params);
    }

    /**
     * 根据uname或phone获取uid
     */
    @Override
    public void callBackInformationByUname(int code, JSONObject obj, String info) {
        if (code == 0) {
            Log.i("根据uname获取uid接口数据返回===",JSONObject.toJSONString(obj));
            // Starts with the typed account as the receiver; a "data" object replaces it with its
            // uid and sets r_phone from its phone.
            receiverInfo = phone_account;
            if(obj.containsKey("data")){
                JSONObject object = obj.getJSONObject("data");
                receiverInfo = object.getString("uid");
                r_phone = object.getString("phone");
            }
            pushTrade(receiverInfo);
        } else {
            // A failed lookup does not stop the transfer: the trade is still sent with the typed
            // account as the receiver.
            pushTrade(phone_account);
        }
    }
    /**
     * push接口调用
     */
    private void pushTrade(String receiverinfo){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        //交易数额
        String tradeNumber = push_num_edt.getText().toString().trim();
        if(TextUtils.isEmpty(tradeNumber)){
            //请输入交易数量
            show_Toast(getResources().getString(R.string.input_transfer_num));
            return;
        }
        //交易金额
        String tradeAmount = push_money_edt.getText().toString().trim();
        if(TextUtils.isEmpty(tradeAmount)){
            //请输入交易金额
            show_Toast(getResources().getString(R.string.input_trade_money));
            return;
        }
        String language_code = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_code)) {
            language_code = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        //交易类型5:push
        params.put("tradeType", "5");
        //交易数量
        params.put("tradeNumber", tradeNumber);
        //币种
        params.put("assetName", assetName);
        //交易金额
        params.put("tradeAmount", tradeAmount);
        //发出者
        params.put("senderInfo", uid);
        //接收者
        params.put("receiverInfo", receiverinfo);
        //语言参数
        params.put("lang", language_code);
        params = TestSignUtil.signMap(params);
        //push接口调用
        mPresenter.pushTrade(params);
        // The loading view is shown after the request is handed to the presenter, and
        // callbackPushTrade hides it.
        loadingView(true,"");
    }

    /**
     * push接口调用
     */
    @Override
    public void callbackPushTrade(int code, JSONObject obj, String info) {
        if (code == 0) {

            Log.i("push接口返回数据==", JSONObject.toJSONString(obj));
            // These three values are kept in fields because the chat message and the completion
            // screen need them after this callback returns.
            asset_name = obj.getString("asset_name");
            trade_number = obj.getString("trade_number");
            id = obj.getString("id");
            sendPushMessage();
        } else {
            // On failure the chain stops here; no chat message is sent and the screen stays open.
            showToast(info);
        }
        loadingView(false);
    }
    /**
     * 发送zhuanzhang消息
     */
    private void sendPushMessage(){
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token)){
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", uid);
        if(TextUtils.isEmpty(uid)){
            return;
        }
        // Stored user info is parsed as JSON, and its "phone" becomes s_phone; without stored info
        // the message step returns silently.
        String userinfo = AuthPreferences.getUserInfo();
        if(TextUtils.isEmpty(userinfo)){
            return;
        }
        JSONObject jsonobj = JSONObject.parseObject(userinfo);
        String my_phone = jsonobj.getString("phone");
        String my_avator = jsonobj.getString("portrait");
        Log.i("my_phone====", my_phone+my_avator);
        //发送数量
        String send_num = push_num_edt.getText().toString()+" ";
        String language_code = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(language_code)){
            language_code = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        //发送者电话
        params.put("s_phone", my_phone);
        //接受者电话
        params.put("r_phone", r_phone);
        //发送詳情數據-->数量+币种，中间空格间隔
        params.put("send_detail", send_num+assetName);
        //发送類型
        params.put("send_type", "2");
        //交易数据的ID
        params.put("type_id", id);
        //语言类型
        params.put("lang", language_code);
        params = TestSignUtil.signMap(params);
        // Uses the trade id from callbackPushTrade as type_id, so it must run only after a
        // successful trade response.
        mPresenter.sendChatMessage(params);
    }
    /**
     * 发送zhuanzhang消息回调
     */
    @Override
    public void callBackSendChatMessage(int code, JSONObject object, String info) {
        // The completion screen opens only after the chat message succeeds; a trade that succeeded
        // but whose message failed only shows a toast.
        if (code == 0) {
            loadingView(false,"");
            Log.i("发送zhuanzhang消息接口返回===",JSONObject.toJSONString(object));
            object.getJSONObject("data").getString("index_id");
            //提交成功页面
            Intent intent = new Intent(this, VPushOrTakeCompleteActivityActivity.class);
            // Passes the id, asset_name and trade_number from the trade response plus fixed type,
            // title and description strings, then finishes this screen.
            intent.putExtra("id", id);
            intent.putExtra("type", "push");
            intent.putExtra("title", getResources().getString(R.string.submmit_success));
            intent.putExtra("desc",getResources().getString(R.string.push_trade));
            intent.putExtra("asset_name", asset_name);
            intent.putExtra("trade_number", trade_number);
            startActivity(intent);
            finish();
        }else if (code==-2) {
            // Unlike callbackAmountAssets, code -2 here goes to login without a toast.
            toLogin();
        }else {
            show_Toast(info);
        }
    }
    /**
     * 获取实名认证状态
     */
    private void getName(){
        // First step after confirming; it needs a stored uid and token, and the chain stops
        // silently without them.
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //语言参数
        String language_code = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_code)) {
            language_code = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        //语言参数
        params.put("lang", language_code);
        params = TestSignUtil.signMap(params);
        //获取实名认证状态
        mPresenter.getName(params);
        loadingView(true);
    }
    /**
     * 获取实名认证状态回调
     */
    @Override
    public void callBackgetName(int code, JSONObject obj, String info) {
        if (code == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(obj));
            JSONObject object = obj.getJSONObject("data");
            // A null "data" object means no real-name record, so a GOTO_REALNAME event is posted
            // on RxBus instead of going on to the pay password check.
            if(object==null){
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
            }else {
                //获取是否设置支付密码状态
                getPayPassword_status();
            }
        } else {
            show_Toast(info);
        }
        loadingView(false);
    }
  /**
   * Asks whether a pay password is set; callBackPayPassword either opens the password popup or
   * posts a settings event.
   */
  private void getPayPassword_status(){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String language_code = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language_code)) {
            language_code = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", uid);
        params.put("uid", uid);
        params.put("token", token);
        //语言参数
        params.put("lang", language_code);
        params = TestSignUtil.signMap(params);
        //获取是否设置支付密码状态
        mPresenter.getPayPassword_status(params);
        loadingView(true ,"");
    }
    /**
     * 获取是否设置支付密码状态返回回调
     */
    @Override
    public void callBackPayPassword(int code, JSONObject obj, String info) {
        if (code == 0) {
            // true leads on to the pay-password popup, and false posts RefreshEvent code GOTO_REALNAME_SETTING. A
            // non-zero code only hides the loading view.
            boolean data = obj.getBoolean("data");
            if(data){//true-有--false-无
                // The pay popup is anchored to the confirm button view, which belongs to the
                // already dismissed confirm popup layout.
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(ensure_push_rellayout, Gravity.BOTTOM,0,0);
                }
            }else{
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME_SETTING, null));
            }
        }
        loadingView(false);
    }
    /**
     * The showLoading and hideLoading overrides are empty; this screen shows and hides progress
     * through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
