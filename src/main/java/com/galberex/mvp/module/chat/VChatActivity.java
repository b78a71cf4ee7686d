/*
 * Runs a one-to-one chat screen tied to a trade: it loads the counterpart's profile and pages of
 * chat history through the presenter, shows the trade's type, status and amount, sends typed text,
 * and shows pushed messages. An outgoing message is added to the list at once under a random uid,
 * and the send callback finds it by that uid to mark it sent or failed. History pages are inserted
 * at the top as the user pulls down, with offset tracking the page number. otherUid is set by the
 * first successful history response and otherPhone by the user-info response; sendMessage puts
 * otherUid in each request and eventBus matches incoming senders against otherPhone.
 */
package com.galberex.mvp.module.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.comm.broadcastReceivier.NotificationClickReceiver;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.chat.bean.IteMsgBody;
import com.galberex.mvp.module.chat.bean.MsgSendStatus;
import com.galberex.mvp.module.chat.bean.TextMsgBody;
import com.galberex.mvp.module.chat.utils.ChatUiHelper;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.SoftKeyBoardListener;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.UserInfoUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.popwindow.ChatTipDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VChatActivity extends BaseActivity<PVChatImpl> implements CVChat.IVChat {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.swipe_chat)
    SmartRefreshLayout mSwipeRefresh;
    @BindView(R.id.llContent)
    LinearLayout mLlContent;
    @BindView(R.id.rv_chat_list)
    RecyclerView mRvChat;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.view_keybord)
    View view_keybord;
    @BindView(R.id.tip_close)
    View tip_close;
    @BindView(R.id.tip_ly)
    View tip_ly;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_send)
    View mBtnSend;

    /**
     * Holds the rows in display order; history pages are inserted at index 0 and new messages are
     * appended at the end.
     */
    private ChatAdapter mAdapter;
    /**
     * Page number of the last history request, starting at 1; the pull-down listener raises it
     * before each request and a failed response steps it back, never below 1.
     */
    private int offset = 1;
    /**
     * id is the chat id sent with every history and send request; uid is the user whose profile
     * fills the title; otherUid and otherPhone stay null until the history and user-info callbacks
     * fill them.
     */
    String uid,otherUid,id,otherPhone;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vchat;
    }


    @Override
    public void createPresenter() {
        mPresenter=new PVChatImpl(mContext,this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        initContent();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }


    /**
     * Reads the intent extras, asks for the counterpart's profile, wires the list, pull-to-refresh
     * and keyboard handling, builds the tip text, then asks for page 1 of history. id must be read
     * before getRecord(1), and the adapter must exist before any callback adds data to it.
     */
    protected void initContent() {
         id = getIntent().getStringExtra("id");
         uid = getIntent().getStringExtra("uid");
         getUserMian_info(uid);
        //标题
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //聊天内容列表
        mAdapter = new ChatAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvChat.setLayoutManager(manager);
        mRvChat.setAdapter(mAdapter);

        //下拉刷新
        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        mSwipeRefresh.setRefreshHeader(header);
        // Each pull asks for the next page; callBackgetChatHistory ends the refresh and, when a
        // page comes back empty, turns pulling off for the rest of the screen's life.
        mSwipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset++;
                getRecord(offset);
            }
        });
        // Only pull-down paging is used: earlier messages load from the top and nothing loads from
        // below.
        mSwipeRefresh.setEnableLoadMore(false);
        initChatUi();
        initEditHight();
        String t1=getString(R.string.chat_str1);
        String t2=getString(R.string.chat_str2);

        // The tip is two strings joined: chat_str1 as dark grey plain text, then chat_str2 in
        // green as a link that opens ChatTipDialog in a popup.
        SpannableString deleteSS = new SpannableString(t1);
        SpannableString contentSS = new SpannableString(t2);

        deleteSS.setSpan(new ForegroundColorSpan(Color.parseColor("#393939")),0,deleteSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentSS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                ChatTipDialog chatTipDialog=new ChatTipDialog(VChatActivity.this);

                new XPopup.Builder(VChatActivity.this)
                        .asCustom(chatTipDialog)
                        .show();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the link color comes from the
                // ForegroundColorSpan set below.
                ds.setUnderlineText(false);
            }
        }, 0, contentSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentSS.setSpan(new ForegroundColorSpan(Color.parseColor("#18BC9B")),0,contentSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder unionSSB = new SpannableStringBuilder();
        unionSSB.append(deleteSS);
        unionSSB.append(contentSS);
        // Without LinkMovementMethod the ClickableSpan gets no taps; the transparent highlight
        // hides the pressed background.
        tip1.setMovementMethod(LinkMovementMethod.getInstance());
        tip1.setText(unionSSB);
        tip1.setHighlightColor(getResources().getColor(android.R.color.transparent));


        getRecord(1);
    }
    //监听键盘
    private void initEditHight() {
        // Sets the spacer view_keybord to the keyboard height while the keyboard shows and back to
        // 0 when it hides, so the layout is padded by exactly the keyboard's height.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view_keybord.getLayoutParams();
                linearParams.height = height;

                view_keybord.setLayoutParams(linearParams);

            }

            @Override
            public void keyBoardHide(int height) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view_keybord.getLayoutParams();
                linearParams.height = 0;

                view_keybord.setLayoutParams(linearParams);

            }
        });
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event){
        // Only events with what INTENT_TC_DATA are handled, and their data must be an IteMsgBody JSON string.
        // Until user info has filled otherPhone, every such message is dropped. A message from
        // otherPhone is appended to this chat; any other sender raises a system notification
        // instead.
        if(event.what==RefreshEvent.INTENT_TC_DATA){
            // Incoming text goes through addReceiveTextMsg, which stamps local time and a fresh
            // uid instead of any values carried in the message.
            IteMsgBody iteMsgBody= JSONObject.parseObject((String) event.getData(),IteMsgBody.class);
            if(!TextUtils.isEmpty(otherPhone)){
                if(iteMsgBody.getSender_phone().equals(otherPhone)){
                    addReceiveTextMsg(iteMsgBody.getSend_detail(),iteMsgBody.getSender_phone());
                }else{
                    // The raw JSON is passed as entity with type "TC", so
                    // NotificationClickReceiver gets the whole message when the notification is
                    // tapped.
                    notif(VChatActivity.this,"您有一条新消息",iteMsgBody.getSend_detail(),"TC",(String) event.getData());

                }
            }
        }
    }

    /**
     * Fills the trade header. type1 "1" shows recharge and any other value shows withdrawal;
     * status1 "0" to "3" each pick a status string, and any other value leaves the status text
     * unchanged. amount1 must parse as a number; it is formatted by SysUtils.twoNumber after the
     * symbol for symol1.
     */
    private void loadInfo(String type1,String status1,String symol1,String amount1) {

        //type ：1为充值 2为提现
        type.setText(getString(type1.equals("1")?R.string.recharge:R.string.tixian));
        switch (status1) {
            case "0":
                status.setText(getString(R.string.ddmjfk_));

                break;
            case "1":
                status.setText(getString(R.string.ddmjfx));

                break;
            case "2":
                status.setText(getString(R.string.yi_wancheng));
                break;
            case "3":
                status.setText(getString(R.string.trade_fail));

                break;
        }
        money.setText(Cur_SymUtils.getSymbol(symol1) + SysUtils.twoNumber(Double.parseDouble(amount1)));


    }


    /**
     * 初始化聊天界面基本交互
     */
    private void initChatUi() {
        // ChatUiHelper links the content layout, send button and edit text; the helper is final so
        // the touch listener below can hide the keyboard through it.
        final ChatUiHelper mUiHelper = ChatUiHelper.with(this);

        mUiHelper.bindContentLayout(mLlContent)
                .bindttToSendButton(mBtnSend)
                .bindEditText(mEtContent);

        //列表高度变小时滚动到最后一条
        mRvChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom means the list got shorter, as when the keyboard opens; posting
                // waits for the new layout before scrolling, and the count check keeps an empty
                // list from scrolling to position -1.
                if (bottom < oldBottom) {
                    mRvChat.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0) {
                                mRvChat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });
        //触摸聊天列表时隐藏小键盘
        mRvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mUiHelper.hideSoftInput();
                mEtContent.clearFocus();
                // Returning false leaves the touch to the RecyclerView, so scrolling still works
                // after the keyboard is hidden.
                return false;
            }
        });

    }


    /**
     * Reached through the click listeners set in the binding class; closing the tip only hides
     * tip_ly for this screen and nothing stores that choice.
     */
    @OnClick({R.id.btn_send,R.id.tip_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tip_close:
                tip_ly.setVisibility(View.GONE);
                break;
            case R.id.btn_send: //发送的内容

                sendTextMsg(mEtContent.getText().toString());
                mEtContent.setText("");
                break;

        }
    }


    /**
     * 这里的发送的内容包含在本地的内容，包括发送中，和发送错误中的信息
     *
     * @param content
     */
    private void sendTextMsg(String content) {
        // The row is shown before the server answers. Its random uid is the key updateMsg uses to
        // find this row when callBacksendMessage returns; its send status stays at the TextMsgBody
        // default until then.
        TextMsgBody textMsgBody = new TextMsgBody();
        textMsgBody.setSend_detail(content);
        textMsgBody.setCreate_time(SysUtils.getTimeString());
        textMsgBody.setSender_phone(UserInfoUtils.getUserphone());
        textMsgBody.setUid(UUID.randomUUID() + "");
        mAdapter.addData(textMsgBody);
        sendMessage(textMsgBody);
        mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);


    }

    /**
     * 接收的消息
     * @param content
     * @param senderPhone
     */
    private void addReceiveTextMsg(String content, String senderPhone) {
        // Builds a row for an incoming message with local time and a new random uid; no request is
        // made.
        TextMsgBody textMsgBody = new TextMsgBody();
        textMsgBody.setSend_detail(content);
        textMsgBody.setCreate_time(SysUtils.getTimeString());
        textMsgBody.setSender_phone(senderPhone);
        textMsgBody.setUid(UUID.randomUUID() + "");
        mAdapter.addData(textMsgBody);
        mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
    }


    //查询聊天记录列表
    private void getRecord(int offset) {
        // Asks for one page of 10 messages of chat id; all parameters are put in the map before
        // TestSignUtil signs it.
        Map<String, String> map = new HashMap<>();
        map.put("offset", offset+"");
        map.put("limit", "10");
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getChatHistory(signMap);
    }

    @Override
    public void callBackgetChatHistory(int code, JSONObject response, String message) {
        if (code == 0) {
            JSONObject data = response.getJSONObject("data");

            // Only the first successful response sets otherUid and the trade header. The
            // counterpart is whichever of zss_uid and yh_uid is not the logged-in user: if zss_uid
            // equals the current uid, otherUid becomes yh_uid, otherwise zss_uid.
            if (TextUtils.isEmpty(otherUid)) {
                JSONObject trade_for_chat_dto=data.getJSONObject("trade_for_chat_dto");
                String zssUid=trade_for_chat_dto.getString("zss_uid");
                String yhUid=trade_for_chat_dto.getString("yh_uid");
                otherUid=zssUid.equals(UserInfoUtils.getUserUid())?yhUid:zssUid;

                loadInfo(
                        trade_for_chat_dto.getString("trade_type"),
                        trade_for_chat_dto.getString("order_status"),
                        trade_for_chat_dto.getString("legal_tender"),
                        trade_for_chat_dto.getString("trade_amount"));
            }

            // The chat_details array is written back to a JSON string and parsed again as a list
            // of TextMsgBody.
            String listjson = JSONArray.toJSONString(data.getJSONArray("chat_details"));
            List<TextMsgBody> chat_details = JSONObject.parseArray(listjson, TextMsgBody.class);
            // An empty or missing page means there is no earlier history, so pulling down is
            // disabled.
            if (chat_details == null || chat_details.size() == 0) {
                mSwipeRefresh.finishRefresh();
                mSwipeRefresh.setEnableRefresh(false);
            } else {
                // The page goes in as one block at the top, keeping its own order; only page 1
                // scrolls to the bottom, so later pages leave the view where the user was reading.
                mAdapter.addData(0, chat_details);
                mSwipeRefresh.finishRefresh();
                if (offset == 1) {
                    mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }


        } else {
            // Stepping back lets the next pull retry the same page: a failed page 3 leaves offset
            // at 2, and the next pull asks for 3 again. A failed page 1 keeps offset at 1.
            if (offset > 1) {
                offset--;
            }
            if (offset != 0) {
                mSwipeRefresh.finishRefresh();
            }
        }
    }


    /**
     * Sends the text to otherUid in chat id; the local uid goes to the presenter beside the signed
     * map, not inside it, and comes back in callBacksendMessage.
     */
    private void sendMessage(final TextMsgBody textMsgBody) {
        Map<String, String> map = new HashMap<>();
        map.put("receiveUid", otherUid);
        map.put("msgInfo", textMsgBody.getSend_detail());
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.sendMessage(signMap,textMsgBody.getUid());

    }


    @Override
    public void callBacksendMessage(int code, JSONObject response, String message,String uid) {
        // uid here is the local message key made in sendTextMsg, not a user id; on failure the
        // server message is shown as a toast before the row is marked.
        if (code == 0) {

            updateMsg(uid,true);
        } else {
            show_Toast(message);
            updateMsg(uid,false);
        }
    }


    /**
     * Scans the rows for the first one whose uid matches, sets it to SENT or FAILED and refreshes
     * that row only. Rows with an empty uid, such as history rows without one, are skipped. If
     * nothing matches, layoutPos stays 0 and row 0 is refreshed unchanged.
     */
    private void updateMsg(String uid,boolean isSuccess) {
        mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
        int layoutPos=0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            TextMsgBody textMsgBody = mAdapter.getData().get(i);
            if(!TextUtils.isEmpty(textMsgBody.getUid())){
                if(textMsgBody.getUid().equals(uid)){
                    if(isSuccess){
                        textMsgBody.setSentStatus(MsgSendStatus.SENT);
                    }else{
                        textMsgBody.setSentStatus(MsgSendStatus.FAILED);
                    }
                    layoutPos=i;
                    mAdapter.getData().set(i,textMsgBody);
                    break;
                }
            }

        }


        mAdapter.notifyItemChanged(layoutPos);

    }

    //getUserInfo 查看用户信息
    //uid 用户id
    private void getUserMian_info(String uid) {
        // Returns without a request when the token or account is empty; the language falls back to
        // the system language when none is saved. The loading view is shown only after the request
        // is sent, and callbackgetUserInfo hides it.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String gateway = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(gateway))
            return;
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", gateway);
        map.put("uid", uid);
        map.put("token", token);
        map.put("lang", lang);
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getUserInfo(signMap);
        loadingView(true);
    }


    @Override
    public void callbackgetUserInfo(int code, JSONObject data, String message) {

        // Code 2 sends the user to login; every result hides the loading view. The phone stored
        // here is what eventBus compares incoming senders against.
        if (code == 0) {
            if (data.containsKey("data")) {
                JSONObject jsonObject = data.getJSONObject("data");
                title.setText(jsonObject.getString("nickname"));
                otherPhone = jsonObject.getString("phone");
            }
        } else if (code==2){
            toLogin();
        }
        loadingView(false, "");


    }
    /**
     * Id and name of the IMPORTANCE_HIGH channel registered in notif; the notification itself is
     * posted on a channel whose id is the package name.
     */
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";
    /**
     * Posts a system notification whose tap broadcasts to NotificationClickReceiver with the type
     * and entity extras. The PendingIntent request code is the current second, so two
     * notifications in the same second share one PendingIntent and FLAG_UPDATE_CURRENT gives both
     * the newer extras.
     */
    private void notif( Context context, String title, String message, String listener, String entity) {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        Intent clickIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
        clickIntent.putExtra( "type",listener);
        clickIntent.putExtra("entity", entity);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), (int) (System.currentTimeMillis() / 1000), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        //8.0以上使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = PUSH_CHANNEL_ID;
            String name = PUSH_CHANNEL_NAME;
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        // From Android 8.0 a notification needs a channel; the package-name channel with default
        // importance is created just before posting, and nothing is posted when
        // SysUtils.isNotificationEnabled returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder notification = new Notification.Builder(context.getApplicationContext()).setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentText(message)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.app_icn)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.app_icn))
                    .setContentIntent(pendingIntent)
                    .setChannelId(context.getApplicationContext().getPackageName())
                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);

            NotificationChannel notificationChannel = new NotificationChannel(context.getApplicationContext().getPackageName(), "消息", NotificationManager.IMPORTANCE_DEFAULT);
            if (SysUtils.isNotificationEnabled(getApplicationContext())) {
                notificationManager.createNotificationChannel(notificationChannel);
                // The id is the millisecond time cast to int, so each call normally gets a new id
                // and earlier notifications stay in the shade.
                notificationManager.notify((int) new Date().getTime(), notification.build());
            }

        } else {

            Notification.Builder notification = new Notification.Builder(context.getApplicationContext()).setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.app_icn)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.app_icn))
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(-1)
                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);

            if (SysUtils.isNotificationEnabled(getApplicationContext())) {
                notificationManager.notify((int) new Date().getTime(), notification.build());
            }
        }
    }
}
