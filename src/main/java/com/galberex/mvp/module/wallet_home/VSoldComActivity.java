/*
 * Shows a completed sell order taken from the "bean" intent extra and fills its labels with the
 * amount, unit price, order id, counterpart names and first bank card. Its buttons go back, return
 * home, copy the order id or open a chat. A chain of signed presenter requests links the other
 * methods: getUserMian_info leads to callbackgetUserInfo, which stores portrait, nickname and
 * phone and calls getRecord. callBackgetRecord either opens the chat screen or calls
 * sendChatMessage, whose callback opens it. The stored profile fields must be set before either
 * chat launch reads them.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.zichan.cunru.CVDFK;
import com.galberex.mvp.module.zichan.cunru.PVDFKImpl;
import com.galberex.mvp.module.zichan.cunru.bean.OrderListDetailBeanTx;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.FuHaoUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

public class VSoldComActivity extends BaseActivity<PVDFKImpl> implements CVDFK.IVVDFK {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.u_price)
    TextView u_price;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.ct)
    TextView ct;
    @BindView(R.id.wc)
    TextView wc;
    @BindView(R.id.copy_1)
    ImageView copy_1;
    private ClipboardManager clipboardManager;


    private ClipData mClipData;
    /**
     * Set once in initView and read by every label and click handler, so the extra must be present
     * with its asset, deal-info and card parts filled.
     */
    OrderListDetailBeanTx bean;
    /**
     * portrait, nickname and phone are written only by callbackgetUserInfo; both chat launches
     * pass them on, and phone is sent as s_phone.
     */
    String portrait;//头像
    String nickname;//昵称
    String phone;
    @Override
    public int setContentViewId() {
        return R.layout.activity_v_sold_com;
    }


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // initView reads this extra with no fallback, and it must hold at least one user card
        // because index 0 is read below.
        bean= (OrderListDetailBeanTx) getIntent().getSerializableExtra("bean");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back and done buttons both post refresh event REFRESH_OTC_SOLD_ORDERLIST, so listeners update
                // whichever button closes the screen.
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_OTC_SOLD_ORDERLIST, null));
                finish();
            }
        });
        // Both price labels are prefixed by the symbol FuHaoUtils picks from getReserve, and their
        // values are formatted with SysUtils.twoNumber; the amount label instead ends with "
        // USDs".
        num.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve())+ SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
        amount.setText( SysUtils.twoNumber(bean.getAssetUsdc().getUnumber())+" USDs");
        u_price.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve())+ SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
        order_id.setText(bean.getAssetUsdc().getOrderid());
        real_name.setText(bean.getUserDealInfo().getName());
        name.setText(bean.getUserDealInfo().getNickname());
        // Only the first card is shown, and the chat button also takes its uid.
        bank.setText(bean.getUserCard().get(0).getOpenBank());
        account.setText(bean.getUserCard().get(0).getUserAccount());
        wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_OTC_SOLD_ORDERLIST, null));
                // With CLEAR_TOP plus SINGLE_TOP, an existing HomePageActivity is brought forward,
                // the activities above it are closed, and it gets the intent rather than being
                // recreated.
                Intent intent=new Intent(VSoldComActivity.this, HomePageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();

            }
        });
        copy_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(bean.getAssetUsdc().getOrderid());
            }
        });
        ct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VSoldComActivity.this, VChatActivity.class);
                intent.putExtra("id", bean.getAssetUsdc().getId());
                intent.putExtra("uid", bean.getUserCard().get(0).getUid());
                startActivity(intent);
            }
        });
    }
    /**
     * 复制到剪贴板
     */
    private void copy(String ID) {
        // The clipboard service is looked up again on each copy, and the clip replaces whatever
        // was on the clipboard.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText("Label", ID);
        clipboardManager.setPrimaryClip(mClipData);
        show_Toast("复制成功");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVDFKImpl(mContext, this);
    }

    /**
     * Returns without a request if the token or account is missing. The language falls back to the
     * system language when none is stored. The loading view is shown only after the request has
     * been handed to the presenter.
     */
    private void getUserMian_info(String sp_uid) {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }

        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", gateway_uid);
        map.put("uid", sp_uid);
        map.put("token", app_token);
        map.put("lang", language);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        mPresenter.getUserInfo(signMap);
        loadingView(true);
    }

    @Override
    public void callbackgetUserInfo(int code, JSONObject data, String msg) {
        // Code 0 continues the chain only when the response has a "data" key, code 2 sends the
        // user to login, and other codes just clear the loading view.
        if (code == 0) {
            if (data.containsKey("data")) {
                JSONObject dataUserInfo = data.getJSONObject("data");
                portrait = dataUserInfo.getString("portrait");
                nickname = dataUserInfo.getString("nickname");
                phone = dataUserInfo.getString("phone");
                // The first argument is the user's own phone from the stored user-info JSON, and
                // the second is the counterpart phone just stored.
                getRecord(JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone"), phone);
            }
        } else if (code == 2) {
            toLogin();
        }
        loadingView(false, "");
    }

    private void sendChatMessage() {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }

        String gateway_uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====",gateway_uid);
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        // The stored user info must be valid JSON, since getString is called on the parsed result.
        JSONObject info = JSONObject.parseObject(AuthPreferences.getUserInfo());
        String phone_reciprocal = info.getString("phone");

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", gateway_uid);
        // Unlike getUserMian_info, uid here is the user's own gateway account, not a counterpart
        // id.
        map.put("uid", gateway_uid);
        map.put("token", app_token);
        map.put("s_phone", phone);
        map.put("r_phone", phone_reciprocal);
        map.put("send_detail", "温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        map.put("send_type", "0");
        map.put("lang", language);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("封装信息==", JSONObject.toJSONString(logMap));

        mPresenter.sendChatMessage(signMap);
        loadingView(true);
    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject data, String msg) {
        if (code == 0) {
            // The new chat's id comes from the "data" object of the response; the other extras
            // match those in callBackgetRecord.
            JSONObject jsonObject = data.getJSONObject("data");
            Intent intent = new Intent(VSoldComActivity.this, GalbeRexChatActivity.class);
            intent.putExtra("id", jsonObject.getString("id"));
            intent.putExtra("head", portrait);
            intent.putExtra("name", nickname);
            intent.putExtra("phone", phone);
            intent.putExtra("tag", "zss");
            startActivity(intent);
            overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
        } else if (code == 2) {
            toLogin();
        } else {
            show_Toast(msg);
        }
        loadingView(false, "");
    }

    /**
     * The phone parameter shadows the phone field. Here phone is the user's own number and
     * phone_reciprocal is the counterpart's, sent as phoneA and phoneB.
     */
    private void getRecord(String phone, String phone_reciprocal) {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;
        }

        String gateway_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway_uid)) {
            return;
        }

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", gateway_uid);
        map.put("phoneA", phone);
        map.put("phoneB", phone_reciprocal);
        map.put("token", app_token);
        map.put("lang", language);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        mPresenter.getRecord(signMap);
        loadingView(true, "");
    }


    /**
     * The cancel and payment results of the view interface take no action on this screen.
     */
    @Override
    public void callBackcancelOrder(int code, JSONObject data, String msg) {

    }

    @Override
    public void callBackpay_Suc(int code, JSONObject data, String msg) {

    }

    @Override
    public void callBackgetRecord(int code, JSONObject data, String msg) {
        if (code == 0) {
            JSONObject jsonObject = data.getJSONObject("data");
            // A null "data" object means there is no earlier conversation, so a first message is
            // sent and callBackSendChatMessage opens the chat. Any non-zero code only clears the
            // loading view.
            if (jsonObject == null) {
                sendChatMessage();
            } else {
                Intent intent = new Intent(VSoldComActivity.this, GalbeRexChatActivity.class);
                intent.putExtra("id", jsonObject.getString("id"));
                intent.putExtra("head", portrait);
                intent.putExtra("name", nickname);
                intent.putExtra("phone", phone);
                intent.putExtra("tag", "zss");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
            }
        }
        // This runs on every path, including right after sendChatMessage has shown its own loading
        // view.
        loadingView(false, "");
    }
}
