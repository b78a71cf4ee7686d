/*
 * Shows the detail screen for one order. It reads the order id from the launching intent, asks the
 * presenter for the detail, and fills the views in the callback according to the order state. It
 * also wires the chat, appeal, copy and release buttons to the parsed bean. Every request method
 * follows one pattern: return early without a cached token or account, put the parameters in a
 * map, sign it with TestSignUtil.signMap and hand the signed map to a presenter method, whose
 * result comes back through a matching callBack method. A confirmed release posts a refresh event
 * on RxBus and reloads the detail. A second chain, getUserMian_info, then getRecord, then
 * sendChatMessage when no conversation exists, stores the counterpart's portrait, nickname and
 * phone in fields before opening GalbeRexChatActivity.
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
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.zichan.cunru.CVOrderDetail;
import com.galberex.mvp.module.zichan.cunru.PVOrderDetailImpl;
import com.galberex.mvp.module.zichan.cunru.bean.OrderListDetailBeanTx;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.FuHaoUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.dialog.ReleaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The generic argument makes mPresenter a PVOrderDetailImpl, so the request methods below can call
 * its getDetail, cancelOrder, UserRelease, getUserInfo, getRecord and sendChatMessage directly.
 */
public class VTi_OrderDetail_Activity extends BaseActivity<PVOrderDetailImpl> implements CVOrderDetail.IVVOrderDetail {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.title)
    TextView title;
    //在线联系
    @BindView(R.id.contact_title)
    TextView contact_title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.descr)
    TextView descr;
    @BindView(R.id.unumber)
    TextView unumber;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.unit_price)
    TextView unit_price;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.time_ly)
    View time_ly;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.fx)
    View fx;
    @BindView(R.id.wanc)
    View wanc;
    @BindView(R.id.co_tx)
    View co_tx;
    @BindView(R.id.responsor)
    View responsor;
    @BindView(R.id.release)
    View release;
    @BindView(R.id.ti_1)
    TextView ti_1;
    @BindView(R.id.copy_1)
    ImageView copy_1;
    /**
     * Uid of the order's publisher, taken from the last loaded detail. Both chat buttons read it
     * when clicked, not when they are wired.
     */
    String uid;
    /**
     * Both fields are reassigned on every copy; nothing else reads them.
     */
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Order id from the intent's "id" extra. Every reload and the release request read this field
     * rather than a parameter, so initView must set it before the first getDetail.
     */
    String id;
    /**
     * Counterpart portrait, nickname and phone, stored by callbackgetUserInfo. The getRecord and
     * sendChatMessage callbacks put them into the chat intent, and sendChatMessage sends pon as
     * s_phone, so they must be filled before that chain goes on.
     */
    String por;
    String nic;
    String pon;
    @Override
    public void createPresenter() {
        // The activity passes itself as the view, so presenter results arrive through the callBack
        // methods below.
        mPresenter = new PVOrderDetailImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_ti__order_detail_;
    }

    /**
     * Only event GET_ORDER_DETAIL_REFRESH reloads the detail here. This screen posts REFRESH_OTC_SOLD_ORDERLIST after a release, and this switch
     * ignores 18, so a release does not reload twice through the bus.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        switch (event.what) {
            case RefreshEvent.GET_ORDER_DETAIL_REFRESH:
                getDetail(id);
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        //透明状态栏，这里需要你在styles中也要添加相应的语句
        StatusBarUtil.StatusBarLightMode(this);
        // If the extra is absent this is null, and getDetail then sends a null "id" value.
        id = getIntent().getStringExtra("id");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs only after id is set, because getDetail and every later reload read that field.
        getDetail(id);
    }

    /**
     * 复制文字
     *
     * @param msg
     */
    private void copy(final String msg) {
        // The clipboard service is looked up again on each copy and not cached between calls.
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText("Label", msg);
        cm.setPrimaryClip(mClipData);

        show_Toast("复制成功");
    }

    /**
     * 获取挂卖单明细
     */
    private void getDetail(String vid) {
        //获取token
        String token = AuthPreferences.getAppToken();
        // Without a token or account no request is made, no callback fires and the views keep
        // their layout defaults.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户Id
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        //默认系统语言
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        //组装成kv
        Map<String, String> map = new HashMap<>();
        // The only parameter is the order id. The map returned by TestSignUtil.signMap, not map
        // itself, goes to the presenter; the log line prints the unsigned map.
        map.put("id", vid);
        Map<String, String> map1 = TestSignUtil.signMap(map);
        Log.i("设备信息1==", JSONObject.toJSONString(map));
        JSONObject.toJSONString(map);
        //调用获取挂卖明细
        mPresenter.getDetail(map1);
    }

    /**
     * 获取挂卖明细
     *
     * @param code
     * @param response
     * @param message
     */
    @Override
    public void callBackgetDetail(int code, JSONObject response, String message) {
        if (code == 0) {
            // Turns the data object back into text and parses it into OrderListDetailBeanTx. This
            // gives typed access to the nested assetUsdc, assetPublish, userCard and userDealInfo
            // parts.
            OrderListDetailBeanTx bean = JSONObject.parseObject(JSONObject.toJSONString(response.getJSONObject("data")), OrderListDetailBeanTx.class);
            uid = bean.getAssetPublish().getUid();
            // The listeners are set again on every successful load, replacing the earlier ones,
            // and each captures this load's bean.
            contact_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VTi_OrderDetail_Activity.this, com.galberex.mvp.module.chat.VChatActivity.class);
                    // The chat screen gets the order id from assetUsdc and the publisher uid;
                    // co_tx below opens the same chat with the same extras.
                    intent.putExtra("id", bean.getAssetUsdc().getId());
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                }
            });
            co_tx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VTi_OrderDetail_Activity.this, com.galberex.mvp.module.chat.VChatActivity.class);
                    intent.putExtra("id", bean.getAssetUsdc().getId());
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                }
            });
            responsor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VTi_OrderDetail_Activity.this, com.galberex.mvp.module.wallet_home.VTiShenSuActivity.class);
                    intent.putExtra("id", bean.getAssetUsdc().getId());
                    // The appeal screen gets the order id and the bean's appeal value.
                    intent.putExtra("isappeal", bean.getAppeal());
                    startActivity(intent);
                }
            });
            //根据订单状态切换界面
            switch (bean.getAssetUsdc().getState()) {
                case "0":
                    title.setText(getResources().getString(R.string.dsk));
                    contact_title.setVisibility(View.VISIBLE);
                    img.setImageDrawable(getDrawable(R.drawable.order_0_ti));
                    title1.setText(getResources().getString(R.string.ddmjfk_));
                    descr.setText(getResources().getString(R.string.order_des1));
                    // The unumber view shows the fiat amount, getMoney with the
                    // FuHaoUtils.getSymb(reserve) prefix. The money view shows getUnumber followed
                    // by " USDs"; twoNumber formats both amounts.
                    unumber.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                    ti_1.setText(getResources().getString(R.string.number_str));
                    money.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs");
                    unit_price.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                    order_id.setText(bean.getAssetUsdc().getId());
                    // The time row is hidden in state "0" because no time is filled in.
                    time_ly.setVisibility(View.GONE);
                    // Only the first card is shown, so userCard must hold at least one entry; an
                    // empty list throws here.
                    bank.setText(bean.getUserCard().get(0).getOpenBank());
                    account.setText(bean.getUserCard().get(0).getUserAccount());
                    name.setText(bean.getUserDealInfo().getNickname());
                    real_name.setText(bean.getUserDealInfo().getName());
                    tip.setText(getResources().getString(R.string.order_des2));
                    fx.setVisibility(View.GONE);
                    // In state "0" only wanc is shown among the action views, and tapping it just
                    // closes the screen.
                    wanc.setVisibility(View.VISIBLE);
                    co_tx.setVisibility(View.GONE);
                    wanc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    break;
                case "1":
                    title.setText(getResources().getString(R.string.yi_wancheng));
                    contact_title.setVisibility(View.GONE);
                    img.setImageDrawable(getDrawable(R.drawable.order_1_ti));
                    title1.setText(getResources().getString(R.string.ywcdd));
                    descr.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs 已划出账户");
                    unumber.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                    ti_1.setText(getResources().getString(R.string.number_str));
                    money.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs");
                    unit_price.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                    order_id.setText(bean.getAssetUsdc().getId());
                    time_ly.setVisibility(View.VISIBLE);
                    time.setText(bean.getAssetUsdc().getCreate_time());
                    bank.setText(bean.getUserCard().get(0).getOpenBank());
                    account.setText(bean.getUserCard().get(0).getUserAccount());
                    name.setText(bean.getUserDealInfo().getNickname());
                    real_name.setText(bean.getUserDealInfo().getName());
                    // State "1" hides the tip and every action view (fx, wanc, co_tx) and shows
                    // the create time.
                    tip.setVisibility(View.GONE);
                    fx.setVisibility(View.GONE);
                    wanc.setVisibility(View.GONE);
                    co_tx.setVisibility(View.GONE);
                    wanc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    break;
                case "3":
                    title.setText(getResources().getString(R.string.qrfx));
                    contact_title.setVisibility(View.GONE);
                    img.setImageDrawable(getDrawable(R.drawable.order_0_ti));
                    title1.setText(getResources().getString(R.string.qqrsk));
                    descr.setText(getResources().getString(R.string.order_des3));
                    unumber.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getMoney()));
                    ti_1.setText(getResources().getString(R.string.number_str));
                    money.setText(SysUtils.twoNumber(bean.getAssetUsdc().getUnumber()) + " USDs");
                    unit_price.setText(FuHaoUtils.getSymb(bean.getAssetUsdc().getReserve()) + " " + SysUtils.twoNumber(bean.getAssetUsdc().getUnit_price()));
                    order_id.setText(bean.getAssetUsdc().getId());
                    time_ly.setVisibility(View.VISIBLE);
                    time.setText(bean.getAssetUsdc().getCreate_time());
                    bank.setText(bean.getUserCard().get(0).getOpenBank());
                    account.setText(bean.getUserCard().get(0).getUserAccount());
                    name.setText(bean.getUserDealInfo().getNickname());
                    real_name.setText(bean.getUserDealInfo().getName());
                    tip.setText(getResources().getString(R.string.order_des4));
                    // State "3" is the only branch that shows fx and gives release a listener.
                    fx.setVisibility(View.VISIBLE);
                    wanc.setVisibility(View.GONE);
                    co_tx.setVisibility(View.GONE);
                    release.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirming the dialog through onGoto sends UserRelease and then
                            // dismisses it; the result arrives in callBackUserRelease.
                            ReleaseDialog dialog = new ReleaseDialog(mContext);
                            dialog.setOnClickBottomListener(new ReleaseDialog.OnClickBottomListener() {
                                @Override
                                public void onGoto() {
                                    UserRelease();
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                    break;
            }

            // The copy icon puts the order id, not the displayed text, on the clipboard.
            copy_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copy(bean.getAssetUsdc().getId());
                }
            });


        } else {
            // On a non-zero code only the server message is toasted, and the views keep their
            // previous content.
            show_Toast(message);
        }
    }

    /**
     * Follows the same guard-and-sign pattern as getDetail, using the given id.
     * callBackcancelOrder reloads the detail on success.
     */
    private void cancel(String vId) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户Id
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        //默认系统语言
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        //组装成kv
        Map<String, String> map = new HashMap<>();
        map.put("id", vId);
        Map<String, String> map1 = TestSignUtil.signMap(map);
        Log.i("设备信息1==", JSONObject.toJSONString(map));
        JSONObject.toJSONString(map);
        //调用取消订单
        mPresenter.cancelOrder(map1);
    }

    @Override
    public void callBackcancelOrder(int code, JSONObject response, String message) {
        if (code == 0) {
            // The reload redraws the screen for the order's new state.
            getDetail(id);
        } else {
            show_Toast(message);
        }
    }

    //用户发起方确认放币
    private void UserRelease() {
        //获取token
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户Id
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        //默认系统语言
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        //组装成kv
        Map<String, String> map = new HashMap<>();
        // Release sends the caller's account as senderInfo and the screen's order id. The signed
        // map replaces the unsigned one before it is sent.
        map.put("senderInfo", account);
        map.put("id", id);
        map = TestSignUtil.signMap(map);
        mPresenter.UserRelease(map);
    }

    @Override
    public void callBackUserRelease(int code, JSONObject response, String message) {

        if (code == 0) {
            // Posts event REFRESH_OTC_SOLD_ORDERLIST with a null payload so other subscribers refresh, then reloads this
            // screen directly.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_OTC_SOLD_ORDERLIST, null));
            getDetail(id);
        } else {
            show_Toast(message);
        }
    }


    /**
     * First step of the chat chain. Loading is shown after the request is sent and hidden in
     * callbackgetUserInfo.
     */
    private void getUserMian_info(String UserId) {
        //获取token
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户Id
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        //默认系统语言
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        //组装成kv
        Map<String, String> map = new HashMap<>();
        // gateway_uid is the logged-in account and uid is the user being looked up.
        map.put("gateway_uid", account);
        map.put("uid", UserId);
        map.put("token", token);
        map.put("lang",language);
        map = TestSignUtil.signMap(map);
        //调用获取用户信息
        mPresenter.getUserInfo(map);
        loadingView(true);
    }

    @Override
    public void callbackgetUserInfo(int code, JSONObject response, String message) {

        switch (code) {
            case 0:
                //成功调用不同界面

                if (response.containsKey("data")) {
                    JSONObject jsData = response.getJSONObject("data");

                    por = jsData.getString("portrait");
                    nic = jsData.getString("nickname");
                    pon = jsData.getString("phone");
                    // The caller's own phone comes from the cached user-info JSON. getRecord then
                    // looks up a conversation between that phone and the counterpart's.
                    String personal_phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
                    getRecord(personal_phone, pon);
                }

                break;
            // Code 2 sends the user to login. Other non-zero codes show no message and only hide
            // the loading view.
            case 2:
                //跳转登录  关闭所以触发登录的界面
                toLogin();
                break;
        }
        // Runs after every branch, so the loading view is always cleared when the callback ends.
        loadingView(false, "");
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Opens a new conversation by sending a fixed first message. It reads pon, so
     * callbackgetUserInfo must have run first.
     */
    private void sendChatMessage() {
        //获取token
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户Id
        String account = AuthPreferences.getUserAccount();

        Log.i("缓存的注册接口返回数据====",account);
        if (TextUtils.isEmpty(account)) {
            return;
        }
        //默认系统语言
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        String personal_phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");


        //组装成kv
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", account);
        // Both gateway_uid and uid are the caller's own account. s_phone is the counterpart's
        // phone pon, r_phone is the caller's phone, and send_type is "0".
        map.put("uid", account);
        map.put("token", token);
        map.put("s_phone", pon);
        map.put("r_phone", personal_phone);
        map.put("send_detail", "温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        map.put("send_type", "0");
        map.put("lang",language);
        map = TestSignUtil.signMap(map);
        //调用发送聊天消息
        mPresenter.sendChatMessage(map);
        loadingView(true);
    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject response, String message) {

        switch (code) {
            case 0:
                //成功调用不同界面

                JSONObject jsData = response.getJSONObject("data");
                // The id in the send response becomes the conversation id for the chat screen. The
                // head, name and phone extras come from the stored counterpart fields.
                Intent intent = new Intent(this, GalbeRexChatActivity.class);

                intent.putExtra("id", jsData.getString("id"));
                intent.putExtra("head", por);
                intent.putExtra("name", nic);
                intent.putExtra("phone", pon);
                intent.putExtra("tag", "zss");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
                break;
            case 2:
                //跳转登录  关闭所以触发登录的界面
                toLogin();
                break;
            // Unlike the other chain callbacks, any unexpected code here toasts the server
            // message.
            default:
                show_Toast(message);
                break;
        }
        loadingView(false, "");
    }

    private void getRecord(String personal_phone, String other_phone) {
        //获取token
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //获取用户账户Id
        String account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        //默认系统语言
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }
        //组装成kv
        Map<String, String> map = new HashMap<>();
        // phoneA is the caller's phone and phoneB the counterpart's, as passed from
        // callbackgetUserInfo.
        map.put("gateway_uid", account);
        map.put("phoneA", personal_phone);
        map.put("phoneB", other_phone);
        map.put("token", token);
        map.put("lang",language);
        map = TestSignUtil.signMap(map);

        //调用获取聊天记录
        mPresenter.getRecord(map);
        loadingView(true,"");
    }

    @Override
    public void callBackgetRecord(int code, JSONObject response, String message) {
        switch (code) {
            case 0:

                JSONObject jsData = response.getJSONObject("data");
                // Null data means no conversation exists yet. sendChatMessage then creates one,
                // and its callback opens the chat; otherwise the existing id opens the chat
                // directly.
                if (null == jsData) {
                    //不存在数据  直接调用发送消息
                    sendChatMessage();
                } else {
                    //已有会话  直接进入聊天
                    Intent intent = new Intent(this, GalbeRexChatActivity.class);
                    intent.putExtra("id", jsData.getString("id"));
                    intent.putExtra("head", por);
                    intent.putExtra("name", nic);
                    intent.putExtra("phone", pon);
                    intent.putExtra("tag", "zss");
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
                }
                break;
        }
        // Non-zero codes fall through to here silently, with no toast and no navigation.
        loadingView(false, "");
    }

}
