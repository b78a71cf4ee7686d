package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 添加/编辑收款账户（银行卡以外的收款方式）。
 * extras: title 标题, payType_id 收款方式 id（PayTypeUtils）, if_edit "1" 编辑 / "0" 添加, id 记录 id
 */
public class VAddPaymentAccountActivity extends BaseActivity<PVAddPaymentAccountImpl> implements CVAddPaymentAccount.IVVAddPaymentAccount {

    private static final int PICK_QRCODE = 1;

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.paymentadd_title_tv)
    TextView paymentadd_title_tv;
    @BindView(R.id.first_upload_llayout)
    ImageView first_upload_llayout;//上传收款码
    @BindView(R.id.ensuradd_rellayout)
    RelativeLayout ensuradd_rellayout;//确认
    @BindView(R.id.qrcodepic_show_imagview)
    ImageView qrcodepic_show_imagview;
    @BindView(R.id.payment_name_edt)
    TextView payment_name_edt;//实名姓名
    @BindView(R.id.payment_account_edt)
    EditText payment_account_edt;//账号
    @BindView(R.id.hide_keyboard)
    LinearLayout hide_keyboard;
    @BindView(R.id.qr_view)
    View qr_view;
    @BindView(R.id.ifsc_ly)
    View ifsc_ly;
    @BindView(R.id.ifsc_ed)
    EditText ifsc_ed;
    @BindView(R.id.ac_tx)
    TextView ac_tx;

    private String payType_id;
    private String if_edit;
    private String id;
    private String qrcode = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_vaddpaymentaccount;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAddPaymentAccountImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        paymentadd_title_tv.setText(intent.getStringExtra("title"));
        payType_id = intent.getStringExtra("payType_id");
        if_edit = intent.getStringExtra("if_edit");
        id = intent.getStringExtra("id");

        // 微信、支付宝可上传收款码；IMPS 需填写 IFSC
        qr_view.setVisibility("1".equals(payType_id) || "2".equals(payType_id) ? View.VISIBLE : View.GONE);
        ifsc_ly.setVisibility("14".equals(payType_id) ? View.VISIBLE : View.GONE);

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(hide_keyboard).subscribe(o -> hideKeyboard()));
        addDisposable(RxView.clicks(first_upload_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_QRCODE);
        }));
        addDisposable(RxView.clicks(ensuradd_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> saveCollection()));

        getName();
        if ("1".equals(if_edit)) {
            getUserCollection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_QRCODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            qrcode = uri.toString();
            qrcodepic_show_imagview.setImageURI(uri);
        }
    }

    private boolean noLogin() {
        return TextUtils.isEmpty(AuthPreferences.getAppToken()) || TextUtils.isEmpty(AuthPreferences.getUserAccount());
    }

    /**
     * 实名姓名
     */
    private void getName() {
        if (noLogin()) return;
        mPresenter.getName(TestSignUtil.signMap(new HashMap<>()));
    }

    @Override
    public void callBackgetName(int code, JSONObject result, String message) {
        if (code == 0) {
            JSONObject data = result.getJSONObject("data");
            if (data != null) {
                payment_name_edt.setText(data.getString("name"));
            }
        } else if (code == -2) {
            toLogin();
        }
    }

    @Override
    public void callBackRealNmeStatus(int code, JSONObject result, String message) {
    }

    /**
     * 编辑时读取原收款信息
     */
    private void getUserCollection() {
        if (noLogin()) return;
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mPresenter.getUserCollection(TestSignUtil.signMap(map));
    }

    @Override
    public void callbackUserCollection(int code, JSONObject result, String message) {
        if (code == 0) {
            JSONObject data = result.getJSONObject("data");
            if (data == null) return;
            payment_account_edt.setText(data.getString("userAccount"));
            ifsc_ed.setText(data.getString("openBank"));
            if (!TextUtils.isEmpty(data.getString("code"))) {
                qrcode = data.getString("code");
                qrcodepic_show_imagview.setImageURI(Uri.parse(qrcode));
            }
        } else if (code == -2) {
            toLogin();
        }
    }

    private void saveCollection() {
        if (noLogin()) return;
        String name = payment_name_edt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            show_Toast(getResources().getString(R.string.no_realname_toast));
            return;
        }
        String account = payment_account_edt.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            show_Toast(getResources().getString(R.string.input_account_id));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("collectionType", payType_id);
        map.put("openAccountPerson", name);
        map.put("userAccount", account);
        map.put("openBank", ifsc_ed.getText().toString().trim());
        map.put("code", qrcode);
        loadingView(true);
        if ("1".equals(if_edit)) {
            map.put("id", id);
            mPresenter.fixCollectionInfo(TestSignUtil.signMap(map));
        } else {
            mPresenter.addUserCollection(TestSignUtil.signMap(map));
        }
    }

    @Override
    public void callbackFixCollection(int code, JSONObject result, String message) {
        savedResult(code, result, message);
    }

    @Override
    public void callBackAddUserCollection(int code, JSONObject result, String message) {
        savedResult(code, result, message);
    }

    private void savedResult(int code, JSONObject result, String message) {
        loadingView(false);
        Log.i(TAG, "收款账户保存==" + message);
        if (code == 0) {
            if (result.getBooleanValue("data")) {
                Intent intent = new Intent(this, VFixPswCompleteActivty.class);
                intent.putExtra("title", getResources().getString(R.string.bind_success));
                intent.putExtra("content", getResources().getString(R.string.wechat_success_content));
                intent.putExtra("tag", "payment");
                startActivity(intent);
                finish();
            }
        } else if (code == -2) {
            toLogin();
        } else if (code == 33) {
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.GOTO_REALNAME, null));
        } else {
            show_Toast(message);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
