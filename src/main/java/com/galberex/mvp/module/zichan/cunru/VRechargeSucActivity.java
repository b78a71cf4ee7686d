/*
 * Shows the payment details of a recharge order passed in through the intent, and lets the user
 * copy fields, view or save the payee's QR code, open chats and navigate back. initView reads the
 * serialized OTCBuy_BeanNew once, and every listener reads that same bean using only its first
 * payment card. A separate request chain runs through the presenter: getUserMian_info, then
 * callbackgetUserInfo, then getRecord, then callBackgetRecord, which either opens the existing
 * conversation or calls sendChatMessage, whose callback opens the new one. The por, nic and pon
 * fields carry the peer's data between these steps, so they must be filled before the later
 * callbacks run.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.mvp.module.zichan.cunru.bean.OTCBuy_BeanNew;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.FuHaoUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class VRechargeSucActivity extends BaseActivity<PVDFKImpl> implements CVDFK.IVVDFK {


    @BindView(R.id.imagebtn_back)
    View imagebtn_back;


    @BindView(R.id.contact_title)
    TextView contact_title;


    @BindView(R.id.unumber)
    TextView unumber;

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.unit_price)
    TextView unit_price;

    @BindView(R.id.order_id)
    TextView order_id;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.account)
    TextView account;

    @BindView(R.id.qrimg)
    ImageView qrimg;
    @BindView(R.id.remark)
    TextView remark;


    @BindView(R.id.wc)
    TextView wc;



    @BindView(R.id.copy_1)
    ImageView copy_1;
    @BindView(R.id.copy_2)
    ImageView copy_2;
    @BindView(R.id.copy_3)
    ImageView copy_3;
    /**
     * Both are reassigned on every copy call and carry nothing from one copy to the next.
     */
    private ClipboardManager cm;
    private ClipData mClipData;


    /**
     * Order data from the launching intent, set once in initView and read later by every click
     * listener. It must therefore be non-null, and its card list must have at least one entry.
     */
    OTCBuy_BeanNew bean;

    /**
     * Views inside the two popups, found in the inflated popup layouts rather than bound from the
     * activity layout.
     */
    ImageView col_img;
    TextView back, save;;
    View close;
    /**
     * mPopupWindow holds the seller-message layout and mPopupWindow_Img the QR-code layout; both
     * span the screen width and are 464 dp tall.
     */
    private PopupWindowFactory mPopupWindow;
    private PopupWindowFactory mPopupWindow_Img;


    @BindView(R.id.pop_ly)
    View pop_ly;


    /**
     * Left empty; this screen drives its loader through loadingView in the request and callback
     * methods instead.
     */
    @Override
    public void showLoading() {

    }

    Transferee transferee;
    TransferConfig config;

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVDFKImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {

        return R.layout.activity_v_recharge_suc;
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);


        // Reads the order under the key "bean". Everything below dereferences it and its first
        // card without checks, so the caller must supply both.
        bean = (OTCBuy_BeanNew) getIntent().getSerializableExtra("bean");


        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_collection_layout, null);

        close = contentView.findViewById(R.id.close);
        col_img = contentView.findViewById(R.id.col_img);
        save = contentView.findViewById(R.id.save);
        mPopupWindow_Img = new PopupWindowFactory(this, contentView, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 464), false, 4);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_Img.dismiss();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache must be on for getDrawingCache to return the image. The same
                // bitmap is written twice, through SysUtils.saveBitmap and into the system media
                // store, and only the first result decides the toast.
                col_img.setDrawingCacheEnabled(true);
                boolean saved = SysUtils.saveBitmap(mContext, col_img.getDrawingCache());
                MediaStore.Images.Media.insertImage(getContentResolver(), col_img.getDrawingCache(), null, null);
                col_img.setDrawingCacheEnabled(false);
                show_Toast(saved ? "保存成功" : "保存失败");
            }
        });


        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VRechargeSucActivity.this, VFBRechargeActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to a recharge screen already in the task,
                // finishing the screens above it and handing it this intent rather than creating a
                // new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A "tag" extra equal to "scan" goes to the home page. Any other value, or a
                // missing extra, returns to the recharge screen with the same flag pair the back
                // button uses.
                if("scan".equals(getIntent().getStringExtra("tag"))){
                    Intent intent = new Intent(VRechargeSucActivity.this, HomePageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(VRechargeSucActivity.this, VFBRechargeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });


        // Amounts are formatted by SysUtils.twoNumber. Money and unit price get the currency
        // symbol FuHaoUtils maps from the order's legal tender, while the quantity gets a fixed "
        // USDs" suffix.
        unumber.setText(SysUtils.twoNumber(bean.getNumber()) + " USDs");
        money.setText(FuHaoUtils.getSymb(bean.getLegalTender()) + SysUtils.twoNumber(bean.getAmount()));
        unit_price.setText(FuHaoUtils.getSymb(bean.getLegalTender()) + SysUtils.twoNumber(bean.getUnitprice()));
        order_id.setText(bean.getCount().getOrderid());


        // Only the first card in the order is shown; the copy and chat handlers below read the
        // same first card.
        real_name.setText(bean.getCard().get(0).getOpenAccountPerson());
        name.setText(bean.getCard().get(0).getNamePayee());
        bank.setText(bean.getCard().get(0).getOpenBank());
        account.setText(bean.getCard().get(0).getUserAccount());
        remark.setText(bean.getRemarks());


        // The QR image is loaded into the popup whatever the URL is. The tap handler on qrimg is
        // attached only when the URL is non-empty, so without a URL a tap there does nothing.
        String img = bean.getCard().get(0).getQrCodeUrl();
        LoadImageUrl(col_img, img);


        if (!TextUtils.isEmpty(img)) {


            qrimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ifShow keeps a second tap from opening the popup again while it is already
                    // showing.
                    if (!mPopupWindow_Img.ifShow()) {

                        mPopupWindow_Img.showAtLocation(qrimg, Gravity.BOTTOM, 0, 0);
                    }
                }
            });
        }




        // The three copy buttons put the order id, the account holder's name and the account
        // number on the clipboard.
        copy_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(bean.getCount().getOrderid());
            }
        });


        copy_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(bean.getCard().get(0).getOpenAccountPerson());
            }
        });

        copy_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(bean.getCard().get(0).getUserAccount());
            }
        });

        contact_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VRechargeSucActivity.this, VChatActivity.class);
                // Passes the order's temp id and the first card's uid to the chat screen.
                intent.putExtra("id", bean.getTempid());
                intent.putExtra("uid", bean.getCard().get(0).getUid());
                startActivity(intent);
            }
        });

        View contentView11 = getLayoutInflater().inflate(R.layout.popupwindow_seller_message, null);
        back = contentView11.findViewById(R.id.back);
        mPopupWindow = new PopupWindowFactory(this, contentView11, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 464), false, 4);


        pop_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPopupWindow.ifShow()) {

                    mPopupWindow.showAtLocation(pop_ly, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Looks up the clipboard service each time, replaces the primary clip with a plain-text clip
     * labelled "Label", then shows a copied toast.
     */
    private void copy(String str) {
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        mClipData = ClipData.newPlainText("Label", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        show_Toast("复制成功");
    }

    /**
     * Starts the chat lookup chain. It returns without a request when the stored token or account
     * is empty. Otherwise it signs a map of account, peer uid, token and language and hands it to
     * the presenter, whose answer arrives in callbackgetUserInfo.
     */
    private void getUserMian_info(String uid) {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {

            return;
        }
        String UserAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(UserAccount)) {
            return;
        }


        // A saved language setting wins, and an empty one falls back to the system language;
        // getRecord and sendChatMessage repeat this rule.
        String lang1 = AuthPreferences.getLanguageSet();

        String lang = "";
        if (TextUtils.isEmpty(lang1)) {

            lang = SystemLanguageUtils.getSystemLanguage();
        } else {

            lang = lang1;
        }


        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", UserAccount);
        map.put("uid", uid);
        map.put("token", app_token);
        map.put("lang", lang);
        Map<String, String> map2 = TestSignUtil.signMap(map);

        mPresenter.getUserInfo(map2);

        // The loader is shown once the request is issued and is hidden first thing in
        // callbackgetUserInfo.
        loadingView(true);
    }

    /**
     * Peer portrait, nickname and phone taken from callbackgetUserInfo. Later chat screens receive
     * them as the head, name and phone extras.
     */
    String por;
    String nic, pon;

    @Override
    public void callbackgetUserInfo(int code, JSONObject data, String msg) {
        // Runs for every code, before a follow-up request may show the loader again.
        loadingView(false, "");
        switch (code) {
            case 0://成功

                // A response without a data key leaves por, nic and pon unchanged and ends the
                // chain there.
                if (data.containsKey("data")) {

                    JSONObject js = data.getJSONObject("data");


                    por = js.getString("portrait");
                    nic = js.getString("nickname");
                    pon = js.getString("phone");


                    // The current user's phone comes from the stored user-info JSON. Paired with
                    // the peer's phone, it asks whether a conversation between the two already
                    // exists.
                    getRecord(JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone"), pon);

                }
                break;
            case 2://未登录
                toLogin();
                break;
            default:

                break;


        }
    }


    /**
     * Creates a conversation by sending a fixed notice asking the user to wait patiently. The
     * peer's phone pon is sent as s_phone and the current user's phone as r_phone, so pon must
     * already be set by callbackgetUserInfo.
     */
    private void sendChatMessage() {


        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {

            return;
        }
        String UserAccount = AuthPreferences.getUserAccount();

        Log.i("缓存的注册接口返回数据====", UserAccount);
        if (TextUtils.isEmpty(UserAccount)) {
            return;
        }


        String lang1 = AuthPreferences.getLanguageSet();
        String lang = "";
        if (TextUtils.isEmpty(lang1)) {

            lang = SystemLanguageUtils.getSystemLanguage();
        } else {

            lang = lang1;
        }
        String phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", UserAccount);
        map.put("uid", UserAccount);
        map.put("token", app_token);
        map.put("s_phone", pon);
        map.put("r_phone", phone);
        map.put("send_detail", "温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        map.put("send_type", "0");
        map.put("lang", lang);


        Map<String, String> map2 = TestSignUtil.signMap(map);

        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(map);
        // Removing the token from the copy leaves the map that was signed and sent untouched.
        logMap.remove("token");
        Log.i("封装信息==", JSONObject.toJSONString(logMap));

        mPresenter.sendChatMessage(map2);
        loadingView(true);
    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject data, String msg) {
        switch (code) {
            case 0://成功
                // The data object holds the id of the conversation just created; the chat is
                // opened with it exactly as callBackgetRecord opens an existing one.
                JSONObject recordJson = data.getJSONObject("data");


                Intent intent = new Intent(VRechargeSucActivity.this, GalbeRexChatActivity.class);
                intent.putExtra("id", recordJson.getString("id"));
                intent.putExtra("head", por);
                intent.putExtra("name", nic);
                intent.putExtra("phone", pon);
                intent.putExtra("tag", "zss");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
                break;
            // Only the not-logged-in code goes to login; other codes are ignored, as in callBackgetRecord.
            case 2://未登录
                toLogin();
                break;
            default:
                break;
        }
        // Hidden after the switch for every code, since no branch here starts a further request.
        loadingView(false, "");
    }


    /**
     * Asks the server for a conversation between phoneA and phoneB, with the same token, account
     * and language handling as the other requests; the answer arrives in callBackgetRecord.
     */
    private void getRecord(String phoneA, String phoneB) {
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {

            return;
        }
        String UserAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(UserAccount)) {
            return;
        }


        String lang1 = AuthPreferences.getLanguageSet();

        String lang = "";
        if (TextUtils.isEmpty(lang1)) {

            lang = SystemLanguageUtils.getSystemLanguage();
        } else {

            lang = lang1;
        }


        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", UserAccount);
        map.put("phoneA", phoneA);
        map.put("phoneB", phoneB);
        map.put("token", app_token);
        map.put("lang", lang);
        Map<String, String> map2 = TestSignUtil.signMap(map);

        mPresenter.getRecord(map2);
        loadingView(true, "");
    }

    @Override
    public void callBackgetRecord(int code, JSONObject data, String msg) {
        // Hidden before the switch because sendChatMessage may show the loader again for its own
        // request.
        loadingView(false, "");

        switch (code) {
            case 0://成功


                JSONObject js = data.getJSONObject("data");

                // A null data object means no conversation exists yet, so one is created;
                // otherwise its id opens the chat directly. Code 2 falls to default on this step,
                // so no login redirect happens here.
                if (js == null) {
                    // 新建会话
                    sendChatMessage();
                } else {
                    Intent intent = new Intent(VRechargeSucActivity.this, GalbeRexChatActivity.class);
                    intent.putExtra("id", js.getString("id"));
                    intent.putExtra("head", por);
                    intent.putExtra("name", nic);
                    intent.putExtra("phone", pon);
                    intent.putExtra("tag", "zss");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
                }
                break;
            default:

                break;
        }
    }

    /**
     * Part of the view interface; this screen takes no action on cancel or payment results.
     */
    @Override
    public void callBackcancelOrder(int code, JSONObject data, String msg) {

    }

    @Override
    public void callBackpay_Suc(int code, JSONObject data, String msg) {

    }
}
