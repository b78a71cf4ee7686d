/*
 * Screen where a signed-in user adds a new bank card or edits an existing one, chosen by the
 * launching intent's "type" extra ("add" or "fix"). On start it asks the presenter for the user's
 * real-name record, whose name fills the account holder field; in edit mode it also pre-fills
 * bank, account number, address and the default switch from intent extras. Confirm validates the
 * trimmed fields, builds a parameter map, passes it through TestSignUtil.signMap and hands it to
 * the presenter, which answers through the callBack methods. The defaultOption string, kept in
 * step with the switch, feeds both submit paths.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VAddBankCardActivity extends BaseActivity<PVAddBankCardImpl> implements CVAddBankCard.IVVAddBankCard{

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.operation_bank_title)
    TextView operation_bank_title;
    @BindView(R.id.delete_imagbtn)
    ImageButton delete_imagbtn;
    @BindView(R.id.openBnak_person_edt)
    TextView openBnak_person_edt;
    @BindView(R.id.openBank_name_edt)
    EditText openBank_name_edt;//开户行
    @BindView(R.id.bankcard_number)
    EditText bankcard_number;//银行账号
    @BindView(R.id.bank_open_address)
    EditText bank_open_address;//开户地址
    @BindView(R.id.queren_rellayout)
    RelativeLayout queren_rellayout;
    @BindView(R.id.moren_switch_imagbtn)
    Switch moren_switch_imagbtn;
    /**
     * Mode from the "type" extra; confirm acts only for "fix" or "add", so any other value makes
     * the confirm button do nothing.
     */
    private String operation_type;
    /**
     * Card record id from the "id" extra, sent only by the edit request under the key "id".
     */
    private String id;
    /**
     * "1" marks the card as default and "0" as not; it starts at "0", so a new card is sent as
     * non-default unless the switch is turned on.
     */
    private String defaultOption = "0";
    @Override
    public int setContentViewId() {
        return R.layout.activity_vaddbankcard;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        //默认实名认证信息是存在的，如果不存在需要去提示用户 去手动完成实名认证
        getName();
        // Extras are read after getName has started its request; the holder name comes only from
        // that request, never from the intent.
        Intent intent = getIntent();
        operation_type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        operation_bank_title.setText(intent.getStringExtra("title"));
        // Only edit mode pre-fills the inputs; add mode leaves them as laid out.
        if (operation_type.equals("fix")){
            openBank_name_edt.setText(intent.getStringExtra("open_bank"));
            bankcard_number.setText(intent.getStringExtra("account_number"));
            bank_open_address.setText(intent.getStringExtra("address"));

            // The switch is set here before its listener is attached below, so defaultOption must
            // be set directly; for example "moren" = "1" gives a checked switch and defaultOption
            // "1".
            if (intent.getStringExtra("moren").equals("1")){
                moren_switch_imagbtn.setChecked(true);
                defaultOption = "1";
            }else{
                moren_switch_imagbtn.setChecked(false);
            }
        }

        // From here on every toggle rewrites defaultOption, so the value sent is always the
        // switch's last state.
        moren_switch_imagbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    defaultOption = "1";
                } else {
                    defaultOption = "0";
                }
            }
        });

        // throttleFirst keeps the first tap and drops taps within the next second, so a double tap
        // on back finishes once; the subscription is registered with addDisposable.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));


        // Clears only the bank name input; the account number and address stay as typed.
        addDisposable(RxView.clicks(delete_imagbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                                       openBank_name_edt.setText("");
                               }));

        // Confirm is throttled the same way, so a quick double tap sends one request, not two.
        addDisposable(RxView.clicks(queren_rellayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (operation_type.equals("fix")){
                        fixBankCard();
                    }else if (operation_type.equals("add")){
                        addBankCard();
                    }
                }));
    }

    @Override
    public void createPresenter() {
        // The presenter gets this activity as its view, and its results come back through the
        // callBack methods below.
        mPresenter = new PVAddBankCardImpl(mContext,this);
    }

    /**
     * 调用接口获取用户的证件个人信息接口
     */
    private void getZhengjianInfo(){
        // Without a stored account or token the method returns before any request. The map is
        // empty, so only what signMap adds reaches getRealNmeStatus.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)){
            language = SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> params = new HashMap<>();
        Log.i("封装好的参数为===",params.toString());
        Map<String, String> stringMap = TestSignUtil.signMap(params);
        mPresenter.getRealNmeStatus(stringMap);
    }
    @Override
    public void callBackRealNmeStatus(int code, JSONObject result, String message) {
        // Code 0 shows the name only when verifyStatus is "1"; code -2 sends the user to login;
        // any other code is ignored.
        if (code ==0){
            Log.i("实名认证状态返回的的参数为===",JSONObject.toJSONString(result));
            String status = result.getString("verifyStatus");
            if (status.equals("1")){
                String name = result.getString("name");
                openBnak_person_edt.setText(name);
            }
        }else if (code == -2){
            toLogin();
        }
    }




    /**
     * 调接口添加银行卡接口
     */
    private void addBankCard(){
        // Token and account must both be present. The fields are then checked in order holder,
        // bank, number, address, and only the first empty one's toast is shown before returning.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String openBankPerson_name = openBnak_person_edt.getText().toString().trim();
        // The holder is filled only by the real-name lookup, so an empty holder means no real-name
        // record, and a dedicated toast says so.
        if (TextUtils.isEmpty(openBankPerson_name)){
            show_Toast(getResources().getString(R.string.no_realname_toast));
            return;
        }
        String open_bank_name = openBank_name_edt.getText().toString().trim();
        if (TextUtils.isEmpty(open_bank_name)){
            show_Toast(getResources().getString(R.string.input_openbank));
            return;
        }
        String bankcard_number_str = bankcard_number.getText().toString().trim();
        if (TextUtils.isEmpty(bankcard_number_str)){
            show_Toast(getResources().getString(R.string.input_account_id));
            return;
        }
        String bank_open_address_str = bank_open_address.getText().toString().trim();
        if (TextUtils.isEmpty(bank_open_address_str)){
            show_Toast(getResources().getString(R.string.input_openbank_address));
            return;
        }

        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)){
            language = SystemLanguageUtils.getSystemLanguage();
        }

        // These five keys form the add request; signMap runs over the finished map, so every value
        // must be in place first.
        Map<String, String> params = new HashMap<>();
        params.put("openAccountPerson",openBankPerson_name);
        params.put("openBank",open_bank_name);
        params.put("bankCardNumber",bankcard_number_str);
        params.put("bankAddress",bank_open_address_str);
        params.put("defaultOption",defaultOption);

        Map<String, String> stringMap = TestSignUtil.signMap(params);
        mPresenter.addBankCard(stringMap);
    }

    @Override
    public void callBackAddBankCard(int code, JSONObject result, String message) {
        // Code 0 with "data" true opens the completion screen with tag "addbankcard"; code 33
        // posts GOTO_REALNAME on RxBus; any other code toasts the server message. The loader is
        // hidden in every case.
        if (code == 0){
            Log.i("添加银行卡接口==",JSONObject.toJSONString(result));
            boolean data = result.getBooleanValue("data");
            if (data){
                Intent intent = new Intent(this,VFixPswCompleteActivty.class);
                intent.putExtra("title",getResources().getString(R.string.bind_success));
                intent.putExtra("content",getResources().getString(R.string.wechat_success_content));
                intent.putExtra("tag","addbankcard");
                startActivity(intent);
            }
        }else if (code == 33){
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME,null));
        }else{
            show_Toast(message);
        }
        loadingView(false,"");
    }

    /**
     * 调接口编辑银行卡接口
     */
    private void fixBankCard(){
        // Same checks as addBankCard except the holder, which may be empty here; the request also
        // carries the record id.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String openBankPerson_name = openBnak_person_edt.getText().toString().trim();
        String open_bank_name = openBank_name_edt.getText().toString().trim();
        if (TextUtils.isEmpty(open_bank_name)){
            show_Toast(getResources().getString(R.string.input_openbank));
            return;
        }
        String bankcard_number_str = bankcard_number.getText().toString().trim();
        if (TextUtils.isEmpty(bankcard_number_str)){
            show_Toast(getResources().getString(R.string.input_account_id));
            return;
        }
        String bank_open_address_str = bank_open_address.getText().toString().trim();
        if (TextUtils.isEmpty(bank_open_address_str)){
            show_Toast(getResources().getString(R.string.input_openbank_address));
            return;
        }
        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)){
            language = SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("openAccountPerson",openBankPerson_name);
        params.put("openBank",open_bank_name);
        params.put("bankCardNumber",bankcard_number_str);
        params.put("bankAddress",bank_open_address_str);
        params.put("defaultOption",defaultOption);

        Map<String, String> stringMap = TestSignUtil.signMap(params);
        mPresenter.fixBankCard(stringMap);
    }

    @Override
    public void callBackFixBankCard(int code, JSONObject result, String message) {
        // The server message is toasted for every code, success included. The loader is hidden
        // only for code 0 and -2.
        showToast(message);
        if (code == 0){
            loadingView(false,"");
            Log.i("编辑银行卡接口==",JSONObject.toJSONString(result));
            boolean data = result.getBooleanValue("data");
            // Success leads to the same completion screen as adding, with "addbankcard" as tag but
            // the bank card success text as content.
            if (data){
                Intent intent = new Intent(this,VFixPswCompleteActivty.class);
                intent.putExtra("title",getResources().getString(R.string.bind_success));
                intent.putExtra("content",getResources().getString(R.string.bankcard_success_content));
                intent.putExtra("tag","addbankcard");
                startActivity(intent);
            }
        }else if (code == -2){
            loadingView(false,"");
            toLogin();
        }
    }

    /**
     * 调用接口获取用户的实名信息的接口
     */
    private void getName(){
        // The loader is switched on only after the request is sent, so the early returns leave no
        // spinner showing; callBackgetName hides it.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)){
            language = SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> params = new HashMap<>();
        Log.i("封装好的参数为===",params.toString());
        Map<String, String> stringMap = TestSignUtil.signMap(params);
        mPresenter.getName(stringMap);
        loadingView(true);
    }
    @Override
    public void callBackgetName(int code, JSONObject result, String message) {
        // On code 0 the name is read from the nested "data" object; any other code shows the
        // server message, and the loader is hidden either way.
        if (code ==0){
            Log.i("实名认证状态返回的的参数为===",JSONObject.toJSONString(result));
            JSONObject dataJson = result.getJSONObject("data");
            // data is null for a user without a real-name record; the holder stays empty.
            if (dataJson != null) openBnak_person_edt.setText(dataJson.getString("name"));
        }else{
            show_Toast(message);
        }
        loadingView(false);
    }
}
