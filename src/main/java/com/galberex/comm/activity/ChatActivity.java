/*
 * Runs a one-to-one chat screen on the Hyphenate (EMClient) SDK. It pages history out of the local
 * conversation, shows incoming messages from the other party, and sends text, images and card
 * messages for goods, orders and resumes. SDK send callbacks and the receive listener reach the
 * adapter only by posting to handler_addmessage, so the list is changed on the main thread;
 * pull-to-refresh pages go through handler_moreMessage. The messageInfos list mirrors the adapter
 * and is what the adapter is rebuilt from after each page load, while startMsgId is the paging
 * cursor shared by the first load and later refreshes. onCreate wires things in a fixed order
 * (action bar, views, EventBus, input widget and adapter, first page, message listener, pickers),
 * and onDestroy removes the registrations.
 */
package com.galberex.comm.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.jakewharton.rxbinding2.view.RxView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.calnotix.chatui.adapter.ChatAdapter;
import com.calnotix.chatui.adapter.CommonFragmentPagerAdapter;
import com.calnotix.chatui.enity.FullImageInfo;
import com.calnotix.chatui.enity.MessageInfo;
import com.calnotix.chatui.fragment.ChatEmotionFragment;
import com.calnotix.chatui.fragment.ChatFunctionFragment;
import com.calnotix.chatui.util.FullImageActivity;
import com.calnotix.chatui.util.GlobalOnItemClickManagerUtils;
import com.calnotix.chatui.widget.EmotionInputDetector;
import com.calnotix.chatui.widget.NoScrollViewPager;
import com.calnotix.chatui.widget.StateButton;
import com.galberex.R;
import com.galberex.comm.bean.TabEntity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.ItemCate;
import com.galberex.mvp.bean.ItemChatGoods;
import com.galberex.mvp.bean.ItemOrderList;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SysUtils;
import com.galberex.utils.ViewFindUtils;
import com.galberex.widget.SlidingLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class ChatActivity extends BaseActivity {
    /**
     * Log tag used by almost every Log.i call in this class; the receive listener also logs once
     * under a separate tag.
     */
    private String TAG = "聊天信息";
    /**
     * Voice playback animation state: animationRes is the animated drawable applied while a bubble
     * plays, res the static icon restored when another voice bubble is tapped, and animView the
     * bubble currently animating, or null when none is.
     */
    int animationRes = 0;
    int res = 0;
    AnimationDrawable animationDrawable = null;
    private ImageView animView;
    /**
     * Current user's profile, parsed from AuthPreferences in onCreate.
     */
    private JSONObject jsonObjectFrom;
    private ImageButton imagebutton_back;
    private Button button_person;
    private TextView textview_nickname;
    /**
     * Attached as message attributes fromShopInfo, toShopInfo, fromUserInfo and toUserInfo on
     * outgoing messages; the two shop objects are attached only when non-null, and button_person
     * is shown only when jsonObjectShopInfoTo is set.
     */
    private org.json.JSONObject jsonObjectShopInfoFrom;
    private org.json.JSONObject jsonObjectShopInfoTo;
    private org.json.JSONObject jsonObjectFromIn;
    private org.json.JSONObject jsonObjectToIn;
    /**
     * otherUserId is both the conversation id and the recipient of every outgoing message, and the
     * receive listener drops any message whose sender differs from it; otherTouxiang is the avatar
     * put on the other party's rows.
     */
    private String otherUserName = "";//对方名称
    private String otherUserId = "";//对方id
    private String otherTouxiang = "";//对方头像
    /**
     * localUserId is set in onCreate to the logged-in Hyphenate user; getMessageInfo compares each
     * sender with it to choose type 2 (own) or 1 (other party). localTouxiang is the avatar put on
     * own outgoing rows.
     */
    private String localUserName = "";
    private String localUserId = "";
    private String localTouxiang = "";


    /**
     * Paging cursor: id of the oldest message loaded so far; each refresh asks the conversation
     * for pageSize messages starting from it.
     */
    private String startMsgId = "";
    private int pageSize = 10;//下拉每次加载多少条数据
    /**
     * Mirror of the adapter contents in display order. Page loads clear the adapter and re-add
     * this whole list, so a row added to the adapter without also being added here would vanish on
     * the next refresh.
     */
    private List<MessageInfo> messageInfos = new ArrayList();
    private RelativeLayout ll_popchat, ll_popchat_order;
    private TextView textview_count, textview_count_order;
    private Button btn_pop_send, btn_pop_send_order;
    private JSONObject jsonObjectTo = new JSONObject();
    private EMConversation conversation;
    /**
     * Current selections in the goods and order pickers, toggled by setGoods and setOrders; the
     * send buttons send one message per entry.
     */
    private List<ItemChatGoods> itemChatGoodsChecked = new ArrayList();
    private List<ItemOrderList> itemOrderListsChecked = new ArrayList();
    @Override
    public int setContentViewId() {
        ifNeedStatus=false;
        return R.layout.activity_chat;
    }
    /**
     * Handles a resume lookup result carried as a fastjson object in msg.obj. With code 0 and no
     * data a toast reports that no resume exists; otherwise a "[简历]" text message carrying the
     * data as cvInfo is sent to otherUserId, and the callback posts the prepared MessageInfo with
     * state 5 on success or 4 on failure.
     */
    public Handler handler_resume = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            com.alibaba.fastjson.JSONObject responseJO = (com.alibaba.fastjson.JSONObject) message.obj;
            Log.i(TAG,responseJO.toString());
            // The messageInfo entry is parsed before the code check, so the response has to carry
            // it whatever the code is.
            MessageInfo messageInfo = JSONObject.parseObject(responseJO.getJSONObject("messageInfo").toString(), MessageInfo.class);//messageInfo
            if(responseJO.getInteger("code") == 0){
                com.alibaba.fastjson.JSONObject responseJO_data = responseJO.getJSONObject("data");
                if (responseJO_data == null) {
                    show_Toast("未添加简历");//弹出
                } else {
                    String s = responseJO_data.toString();
                    try {
                        // Converted to org.json, the JSON type passed to setAttribute everywhere
                        // in this class.
                        org.json.JSONObject cvInfo = new org.json.JSONObject(s);
                        EMMessage message_send = EMMessage.createTxtSendMessage("[简历]", otherUserId);
                        message_send.setAttribute("fromUserInfo", jsonObjectFromIn);
                        message_send.setAttribute("toUserInfo", jsonObjectToIn);
                        message_send.setAttribute("cvInfo", cvInfo);
                        Log.i(TAG, "jsonObjectFromIn--->" + jsonObjectFromIn.toString());
                        Log.i(TAG, "toUserInfo--->" + jsonObjectToIn.toString());
                        Log.i(TAG, "cvInfo--->" + cvInfo.toString());
                        if (jsonObjectShopInfoFrom != null) {
                            message_send.setAttribute("fromShopInfo", jsonObjectShopInfoFrom);
                        }
                        if (jsonObjectShopInfoTo != null) {
                            message_send.setAttribute("toShopInfo", jsonObjectShopInfoTo);
                        }
                        // The local row stores the same JSON that getMessageInfo rebuilds from the
                        // cvInfo attribute, so both sides render the same card.
                        messageInfo.setResume(cvInfo.toString());
                        // The row is added only once the send finishes, never while it is pending;
                        // the result goes through handler_addmessage so the adapter is touched on
                        // the main thread whatever thread runs this callback.
                        message_send.setMessageStatusCallback(new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                //输出消息的id和发送的内容
                                Log.i(TAG, "简历消息onSuccess");
                                messageInfo.setSendState(5);
                                Message message = new Message();
                                message.obj = messageInfo;
                                handler_addmessage.sendMessage(message);
                            }
                            @Override
                            public void onError(int i, String s) {
                                //处理发送失败的情况
                                Log.i(TAG,"onError-->"  + s);
                                messageInfo.setSendState(4);
                                Message message = new Message();
                                message.obj = messageInfo;
                                handler_addmessage.sendMessage(message);
                            }
                            @Override
                            public void onProgress(int i, String s) {
                                //输出当前消息发送的进度
                            }
                        });
                        EMClient.getInstance().chatManager().sendMessage(message_send);
                    } catch (JSONException E) {
                        E.printStackTrace();
                    }
                }
            }

        }
    };
    /**
     * Prepares and shows the order picker: hides the loading view, the emotion panel and the
     * keyboard, rebuilds the three status tabs, links tabs and pager, and starts with an empty
     * order selection.
     */
    public Handler handler_order = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            loadingView(false, "");
            handler_hide.sendEmptyMessage(0);
            mFragments_order=new ArrayList<>();
            mTabEntities_order = new ArrayList<>();
            mTabEntities_order.add(new TabEntity("已下单", 0, 0));
            mTabEntities_order.add(new TabEntity("已完成", 0, 0));
            mTabEntities_order.add(new TabEntity("已取消", 0, 0));
            mViewPager_order.setAdapter(new MyPagerAdapter_Order(getSupportFragmentManager()));
            mTabLayout__order.setTabData(mTabEntities_order);
            // Tab taps move the pager and pager swipes move the tab, keeping both on the same
            // index.
            mTabLayout__order.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mViewPager_order.setCurrentItem(position);
                }
                @Override
                public void onTabReselect(int position) {
                }
            });
            mViewPager_order.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    mTabLayout__order.setCurrentTab(position);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            btn_pop_send_order.setText("发送订单");
            mViewPager_order.setCurrentItem(0);
            // Reset so orders picked during an earlier opening are not sent again.
            itemOrderListsChecked = new ArrayList();
            ll_popchat_order.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Handles the goods category response. The loading view is hidden whatever the code; only with
     * code 0 the goods selection and counter are cleared, one title per category is added, and the
     * goods picker is shown with a sliding tab layout bound to the pager.
     */
    public Handler handler_cate = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            com.alibaba.fastjson.JSONObject responseJO = (com.alibaba.fastjson.JSONObject) message.obj;
            loadingView(false, "");
            if(responseJO.getInteger("code") == 0){
                textview_count.setText("");
                itemChatGoodsChecked = new ArrayList();
                handler_hide.sendEmptyMessage(0);
                // The data array is re-serialized and parsed as a typed ItemCate list; each
                // category's name becomes a page title.
                List<ItemCate> itemCates = JSONObject.parseArray(JSONArray.toJSONString(responseJO.getJSONArray("data")), ItemCate.class);//商品分类
                mFragments = new ArrayList<>();
                for(int i=0;i<itemCates.size();i++){
                    Log.i(TAG,"getCategoryName-->"+itemCates.get(i).getCategoryName());
                    // MyPagerAdapter reads page titles by position from mTitles and its page count
                    // from mFragments, so the two lists have to line up.
                    mTitles.add(itemCates.get(i).getCategoryName());
                }
                mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                mTabLayout_2.setViewPager(mViewPager);
                mTabLayout_2.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        mViewPager.setCurrentItem(position);
                    }
                    @Override
                    public void onTabReselect(int position) {
                    }
                });
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                    @Override
                    public void onPageSelected(int position) {
                        mTabLayout_2.setCurrentTab(position);
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                btn_pop_send.setText("发送商品");
                mViewPager.setCurrentItem(0);
                ll_popchat.setVisibility(View.VISIBLE);
            }

        }
    };
    /**
     * Shows one older page loaded by pull-to-refresh above the rows already on screen, moving the
     * cursor and setting each row's time label.
     */
    public Handler handler_moreMessage=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<EMMessage> messageData = (List<EMMessage>)msg.obj;
            // Reversing puts the page's original first element last, so the cursor taken from the
            // last element is the same message initData takes from index 0 of its page.
            Collections.reverse(messageData);
            startMsgId=messageData.get(messageData.size()-1).getMsgId();//本次所有消息中最上面一条消息的id作为下次请求的msgid
            // Each message is inserted at index 0, which undoes the reversal on screen. Example:
            // page [A, B, C] reverses to [C, B, A]; inserting C, then B, then A gives messageInfos
            // [A, B, C, earlier rows]. C's time is compared with the current top row, B's with C
            // and A's with B, and a row hides its label when the formatted strings are equal.
            for(int i=0;i<messageData.size();i++){
                MessageInfo messageInfo=getMessageInfo(messageData.get(i));
                //第0条与页面上现有的第一条消息时间对比-相同时间不显示，不同时间显示
                if(i==0){
                    // Assumes the adapter already holds at least one row.
                    String lastTime=chatAdapter.getItem(0).getTime();
                    if(messageInfo.getTime().equals(lastTime)){
                        messageInfo.setIfShowTime(false);
                    }else{
                        messageInfo.setIfShowTime(true);
                    }
                }else{
                    // 当前消息的时间和上一个消息的时间相比较，相同则不显示时间
                    String lastTime = SysUtils.LongFormatTime(String.valueOf(messageData.get(i-1).getMsgTime()));
                    if(lastTime.equals(messageInfo.getTime())){
                        messageInfo.setIfShowTime(false);
                    }else{
                        messageInfo.setIfShowTime(true);
                    }
                }
                messageInfos.add(0,messageInfo);//将所有数据循环放入到集合数据展示中
            }
            // The whole mirror list is re-added so the older rows appear above the existing ones.
            chatAdapter.clear();
            Log.i(TAG,"messageInfos--->"+JSONObject.toJSONString(messageInfos));
            chatAdapter.addAll(messageInfos);//清空后重新放入全部数据
            // With pageSize 10 this is index 9, the last row of a full page, so the view lands
            // just above the rows that were on screen before instead of jumping to the top.
            chatList.scrollToPosition(pageSize-1);
        }
    };
    /**
     * Appends one finished message, sent or received, at the bottom. Its time label shows when the
     * adapter is empty or when its formatted time differs from the last row's; two messages
     * formatted to the same string give the second no label. It also hides the loading view, which
     * is how image and card sends clear the spinner they started.
     */
    public Handler handler_addmessage=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingView(false, "");
            MessageInfo sendData = (MessageInfo) msg.obj;
            if(chatAdapter.getCount()>0){
                if(sendData.getTime().equals(chatAdapter.getItem(chatAdapter.getCount()-1).getTime())){
                    sendData.setIfShowTime(false);
                }else{
                    sendData.setIfShowTime(true);
                }
            }else{
                sendData.setIfShowTime(true);
            }

            // Added to both the adapter and messageInfos, so later page loads that rebuild the
            // adapter from messageInfos keep this row.
            chatAdapter.add(sendData);
            messageInfos.add(sendData);
            chatList.scrollToPosition(chatAdapter.getCount() - 1);//最后一条数据是此数据，位置应该是集合减1
        }
    };
    /**
     * Registered by addMessageListener and removed in onDestroy. Only onMessageReceived acts:
     * messages from any sender other than otherUserId are ignored, and read receipts, delivery
     * receipts, recalls, changes and command messages are not handled.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            for (EMMessage emMessage : messages) {
                if(otherUserId.equals(emMessage.getFrom())){
                    Log.i(TAG,"监听到的聊天信息为--->"+JSONObject.toJSONString(emMessage));
                    Log.i("chatdebug","监听到的聊天信息为--->"+JSONObject.toJSONString(emMessage));
                    addEMMessage(emMessage);//添加一条消息到页面集合
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }
    };
    /*聊天*/
    protected EasyRecyclerView chatList;
    /*表情区域*/
    RelativeLayout emotionLayout;
    StateButton emotionSend;
    EditText editText;
    ImageView emotionVoice;
    TextView voiceText;
    ImageView emotionButton;
    ImageView emotionAdd;
    NoScrollViewPager viewpager;
    private ChatAdapter chatAdapter;
    private EmotionInputDetector mDetector;//表情输入控制
    private ArrayList<Fragment> fragments;
    private CommonFragmentPagerAdapter adapter;
    private ChatEmotionFragment chatEmotionFragment;
    private ChatFunctionFragment chatFunctionFragment;
    private LinearLayoutManager layoutManager;
    /**
     * Row click callbacks from ChatAdapter; each turns the tapped row or its card JSON into intent
     * extras, a voice animation or a full-screen image view.
     */
    private ChatAdapter.onItemClickListener itemClickListener = new ChatAdapter.onItemClickListener() {
        @Override
        public void onHeaderClick(int position) {
            String uerid_ = chatAdapter.getItem(position).getUserId();
            Intent intent = new Intent();
            intent.putExtra("userId", uerid_);
            startActivity(intent);

        }

        @Override
        public void onImageClick(View view, int position) {
            //transition动画
            int location[] = new int[2];
            // The thumbnail's screen position and size travel in a sticky EventBus event, which a
            // subscriber registering after FullImageActivity starts still receives; onDestroy
            // removes it. overridePendingTransition(0, 0) turns off the default window animation.
            view.getLocationOnScreen(location);
            FullImageInfo fullImageInfo = new FullImageInfo();
            fullImageInfo.setLocationX(location[0]);
            fullImageInfo.setLocationY(location[1]);
            fullImageInfo.setWidth(view.getWidth());
            fullImageInfo.setHeight(view.getHeight());
            fullImageInfo.setImageUrl(chatAdapter.getAllData().get(position).getImageUrl());
            EventBus.getDefault().postSticky(fullImageInfo);

            Intent intent = new Intent(ChatActivity.this, FullImageActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

        @Override
        public void onVoiceClick(ImageView imageView, int position) {
            // Restores the static icon on the previously tapped bubble, so only one voice bubble
            // shows the animation at a time.
            if (animView != null) {
                animView.setImageResource(res);
                animView = null;
            }
            // Type 1 (other party) uses the left-hand drawables and type 2 (own) the right-hand
            // ones; any other type keeps the values from the previous tap.
            switch (chatAdapter.getItem(position).getType()) {
                case 1:
                    animationRes = R.drawable.voice_left;
                    res = R.mipmap.icon_voice_left3;
                    break;
                case 2:
                    animationRes = R.drawable.voice_right;
                    res = R.mipmap.icon_voice_right3;
                    break;
            }
            animView = imageView;
            animView.setImageResource(animationRes);
            // The drawable set from animationRes is cast to AnimationDrawable, so both voice_left
            // and voice_right have to be animation drawables.
            animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();
        }

        @Override
        public void onResumeClick(int position, String resumeJson_data) {
            Intent intent = new Intent();
            intent.putExtra("flag", "1");//查看他人简历
            intent.putExtra("resume_", resumeJson_data);//查看他人简历
            startActivity(intent);
        }

        @Override
        public void onOrderClick(int position, String orderJson) {
            Log.i(TAG, "订单的数据为---》" + orderJson);
            // orderJson is the orderInfo string stored by sendOrders or rebuilt by getMessageInfo;
            // only its orderId is forwarded.
            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(orderJson);
            String orderId = jsonObject.getString("orderId");
            Intent intent = new Intent();
            intent.putExtra("orderId", orderId);//查看订单
            startActivity(intent);
        }

        @Override
        public void onMingPianClick(int position, String vcInfo) {
            Intent intent = new Intent();
            intent.putExtra("userId", vcInfo);//查看他人名片
            startActivity(intent);
        }

        @Override
        public void onGoodsClick(int position, String goodsJson) {
            Log.i(TAG, "商品信息--->" + goodsJson);
            // goodsJson is the serialized ItemChatGoods stored by sendGoods or rebuilt from the
            // goodsInfo attribute; only spuId is forwarded.
            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(goodsJson);
            String spuId_ = jsonObject.getString("spuId");
            Intent intent = new Intent();
            intent.putExtra("spuId", spuId_);
            startActivity(intent);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopId = SysUtils.getShopId();
        new SlidingLayout(this).bindActivity(this);//仿IOS左滑返回

        jsonObjectFrom = JSONObject.parseObject(AuthPreferences.getUserInfo());
        // Has to be set before initData, because getMessageInfo compares every sender against it
        // to split own and other messages.
        localUserId = EMClient.getInstance().getCurrentUser();
        getIntent();
        //获取当前会话
        conversation = EMClient.getInstance().chatManager().getConversation(otherUserId);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.color.white));   //设置背景颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//实现状态栏文字颜色为暗色
        if (actionBar != null) {
            //加载自定义布局
            View rootView = LayoutInflater.from(this).inflate(R.layout.actionbar_chat_per, null);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);//显示自定义布局
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setCustomView(rootView, params);
            // 修改的是Toolbar的背景色，而不是ActionBar
            Toolbar parent = (Toolbar) rootView.getParent();
            parent.setBackgroundColor(getResources().getColor(R.color.white));
            parent.setContentInsetsAbsolute(0, 0);

            textview_nickname = actionBar.getCustomView().findViewById(R.id.textview_nickname);
            textview_nickname.setText(otherUserName);
            imagebutton_back = actionBar.getCustomView().findViewById(R.id.imagebutton_back);
            imagebutton_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            button_person = actionBar.getCustomView().findViewById(R.id.imagebutton_person);
            // The shop button appears only when the other party has shop info; clicks are
            // throttled to one per second and pass that shop's shopId.
            if (jsonObjectShopInfoTo == null) {
                button_person.setVisibility(View.GONE);
            } else {
                button_person.setVisibility(View.VISIBLE);
                addDisposable(RxView.clicks(button_person).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    Intent intent_1 = new Intent();
                    intent_1.putExtra("shopId", jsonObjectShopInfoTo.getString("shopId"));
                    startActivity(intent_1);
                }));
            }


        }

        chatList = findViewById(R.id.chat_list);
        chatList.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh loads one older page synchronously from the local database, so the
        // spinner is dismissed at once. A non-empty page goes to handler_moreMessage, an empty or
        // null one shows a no-more-data toast, and nothing happens when there is no conversation.
        chatList.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                chatList.setRefreshing(false);
                if (conversation != null) {
                    List<EMMessage> messageData = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
                    if(messageData!=null && messageData.size()>0){
                        Message message=new Message();
                        message.obj=messageData;
                        handler_moreMessage.sendMessage(message);
                    }else{
                        show_Toast(getString(R.string.nomoredata));
                    }
                }
            }
        });
        emotionVoice = (ImageView) findViewById(R.id.emotion_voice);
        editText = (EditText) findViewById(R.id.edit_text);
        voiceText = (TextView) findViewById(R.id.voice_text);
        emotionButton = (ImageView) findViewById(R.id.emotion_button);
        emotionAdd = (ImageView) findViewById(R.id.emotion_add);
        emotionSend = (StateButton) findViewById(R.id.emotion_send);
        viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        emotionLayout = (RelativeLayout) findViewById(R.id.emotion_layout);
        ll_popchat = (RelativeLayout) findViewById(R.id.ll_popchat);
        ll_popchat_order = (RelativeLayout) findViewById(R.id.ll_popchat_order);
        btn_pop_send = findViewById(R.id.btn_pop_send);
        btn_pop_send_order = findViewById(R.id.btn_pop_send_order);
        textview_count = findViewById(R.id.textview_count);
        textview_count_order = findViewById(R.id.textview_count_order);

        //----调用EventBus
        EventBus.getDefault().register(this);
        // initWidget creates chatAdapter, so it has to run before initData fills the adapter with
        // the first page; the live listener is added only after that page is shown.
        initWidget();//表情盒子
        initData();
        addMessageListener();//持续监听消息
        initPopUpChat();
    }

    //-----------------------------------------------
    private View mDecorView;
    private ViewPager mViewPager, mViewPager_order;
    private SlidingTabLayout mTabLayout_2;
    private CommonTabLayout mTabLayout__order;
    private View view_top, view_top_order;
    private ArrayList<CustomTabEntity> mTabEntities_order;

    /**
     * Binds the goods and order pickers. Tapping the top strip of either closes it, and each send
     * button, throttled to one tap per second, rejects an empty selection with a toast and
     * otherwise shows a loading view and sends one message per selected entry.
     */
    public void initPopUpChat() {
        mDecorView = getWindow().getDecorView();
        mViewPager = ViewFindUtils.find(mDecorView, R.id.vp_2);
        mViewPager_order = ViewFindUtils.find(mDecorView, R.id.vp_2_order);
        mTabLayout_2 = ViewFindUtils.find(mDecorView, R.id.tl_2);
        mTabLayout__order = ViewFindUtils.find(mDecorView, R.id.tl_2_order);
        //顶部
        view_top = findViewById(R.id.view_top);
        view_top_order = findViewById(R.id.view_top_order);
        addDisposable(RxView.clicks(view_top).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ll_popchat.setVisibility(View.GONE);
        }));
        addDisposable(RxView.clicks(view_top_order).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ll_popchat_order.setVisibility(View.GONE);
        }));

        addDisposable(RxView.clicks(btn_pop_send).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    if (itemChatGoodsChecked == null || itemChatGoodsChecked.size() == 0) {
                        showToast("请选择商品");
                    } else {
                        Log.i(TAG, JSONObject.toJSONString(itemChatGoodsChecked));
                        loadingView(true, "");
                        // Each item receives its index and the total so that only the result of
                        // the last one (index total - 1) closes the picker.
                        for (int i = 0; i < itemChatGoodsChecked.size(); i++) {
                            sendGoods(itemChatGoodsChecked.get(i), itemChatGoodsChecked.size(), i);
                        }
                    }
                }
        ));
        addDisposable(RxView.clicks(btn_pop_send_order).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    if (itemOrderListsChecked == null || itemOrderListsChecked.size() == 0) {
                        showToast("请选择订单");
                    } else {
                        Log.i(TAG, JSONObject.toJSONString(itemOrderListsChecked));
                        loadingView(true, "");
                        for (int i = 0; i < itemOrderListsChecked.size(); i++) {
                            sendOrders(itemOrderListsChecked.get(i), itemOrderListsChecked.size(), i);
                        }
                    }
                }
        ));
    }

    /**
     * Same as handler_moreMessage without the handler hop: the cursor, time labels, insertion
     * order and scroll target follow the same rules, and it touches the adapter directly, so it
     * has to run on the main thread.
     */
    public void dealMessageFromEmLoadMore(List<EMMessage> messageData) {
        //执行刷新
        Collections.reverse(messageData);
        startMsgId = messageData.get(messageData.size() - 1).getMsgId();//本次所有消息中最上面一条消息的id作为下次请求的msgid
        for (int i = 0; i < messageData.size(); i++) {
            MessageInfo messageInfo = getMessageInfo(messageData.get(i));
            //第0条与页面上现有的第一条消息时间对比-相同时间不显示，不同时间显示
            if (i == 0) {
                String lastTime = chatAdapter.getItem(0).getTime();
                if (messageInfo.getTime().equals(lastTime)) {
                    messageInfo.setIfShowTime(false);
                } else {
                    messageInfo.setIfShowTime(true);
                }
            } else {
                // 当前消息的时间和上一个消息的时间相比较，相同则不显示时间
                String lastTime = SysUtils.LongFormatTime(String.valueOf(messageData.get(i - 1).getMsgTime()));
                if (lastTime.equals(messageInfo.getTime())) {
                    messageInfo.setIfShowTime(false);
                } else {
                    messageInfo.setIfShowTime(true);
                }
            }
            messageInfos.add(0, messageInfo);//将所有数据循环放入到集合数据展示中
        }
        chatAdapter.clear();
        chatAdapter.addAll(messageInfos);
        chatList.scrollToPosition(pageSize - 1);
    }

    /**
     * Renders the first page. Messages are appended in the order given; the first always shows its
     * time and each later one only when its formatted time differs from the one before, e.g.
     * formatted times X, X, Y give labels shown, hidden, shown. The adapter is then refilled from
     * messageInfos and scrolled to the last row.
     */
    public void dealMessageFromEm(List<EMMessage> messageData) {
        //将多条消息放到界面
        for (int i = 0; i < messageData.size(); i++) {
            MessageInfo messageInfo = getMessageInfo(messageData.get(i));
            if (i == 0) {//每一页的所有数据中,第一条显示时间
                messageInfo.setIfShowTime(true);
            } else {
                //当前消息的时间和上一个消息的时间相比较，相同则不显示时间
                String lastTime = SysUtils.LongFormatTime(String.valueOf(messageData.get(i - 1).getMsgTime()));//获取上一个消息的时间

                if (messageInfo.getTime().equals(lastTime)) {//当前的时间和上一条数据日期相同不放时间
                    messageInfo.setIfShowTime(false);
                } else {
                    messageInfo.setIfShowTime(true);
                }
            }
            messageInfos.add(messageInfo);
        }
        chatAdapter.clear();
        chatAdapter.addAll(messageInfos);
        chatList.scrollToPosition(chatAdapter.getCount() - 1);//滚动到最后一条数据
    }

    /**
     * Called from the receive listener; converts the SDK message and hands it to
     * handler_addmessage so the adapter changes on the main thread.
     */
    public void addEMMessage(EMMessage emm) {
        //收到消息
        MessageInfo messageInfo = getMessageInfo(emm);
        Message message = new Message();
        message.obj = messageInfo;//对方发送的消息
        handler_addmessage.sendMessage(message);
    }


    /**
     * Converts an SDK message into a display row. Header and userId come from the fromUserInfo
     * attribute when present; for messages not sent by the local user the header is otherTouxiang
     * instead of the attribute's avatar.
     */
    public MessageInfo getMessageInfo(EMMessage emMessage) {
        MessageInfo messageInfo = new MessageInfo();
        Log.i(TAG, "扩展消息emMessage.ext()--->" + JSONObject.toJSONString(emMessage.ext()));
        if (emMessage.ext().get("fromUserInfo") != null) {
            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(emMessage.ext().get("fromUserInfo").toString());
            messageInfo.setHeader(!emMessage.getFrom().equals(localUserId) ? otherTouxiang : jsonObject.getString("avatar"));//传头像
            messageInfo.setUserId(jsonObject.getString("userId"));
        }
        // The message is serialized with fastjson and read back so its type and body can be read
        // as plain JSON keys: TXT yields body.message, IMAGE yields body.remoteUrl, and other
        // types get no content.
        com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(emMessage));
        String type_ = jsonObject.getString("type");
        Log.i(TAG, "otherUserId-->" + otherUserId);
        Log.i(TAG, "emMessage.getFrom()-->" + emMessage.getFrom());
        // Own messages get type 2 and all others type 1, the same values the send paths set by
        // hand.
        messageInfo.setType(emMessage.getFrom().equals(localUserId) ? 2 : 1);//传类型
        messageInfo.setTime(SysUtils.LongFormatTime(String.valueOf(emMessage.getMsgTime())));
        switch (type_) {
            case "TXT":
                String content_ = jsonObject.getJSONObject("body").getString("message");
                messageInfo.setContent(content_);//传文字内容
                // Card messages are plain text placeholders plus an attribute: the text has to
                // equal the placeholder and the matching attribute (goodsInfo, cvInfo, orderInfo
                // or vcInfo) has to exist, otherwise only the text is set.
                if (content_.equals("[商品]") && emMessage.ext().get("goodsInfo") != null) {
                    messageInfo.setGoodsIfo(emMessage.ext().get("goodsInfo").toString());
                } else if (content_.equals("[简历]") && emMessage.ext().get("cvInfo") != null) {
                    messageInfo.setResume(emMessage.ext().get("cvInfo").toString());
                } else if (content_.equals("[订单]") && emMessage.ext().get("orderInfo") != null) {
                    messageInfo.setOrderInfo(emMessage.ext().get("orderInfo").toString());
                } else if (content_.equals("[名片]") && emMessage.ext().get("vcInfo") != null) {
                    messageInfo.setMingPianInfo(emMessage.ext().get("vcInfo").toString());
                }
                break;
            case "IMAGE":
                messageInfo.setImageUrl(jsonObject.getJSONObject("body").getString("remoteUrl"));//传图片
                break;
        }

        return messageInfo;
    }

    /**
     * Loads the first page: marks the conversation read, then asks for pageSize messages from
     * startMsgId. When any come back, the page's first element becomes the cursor for the next
     * refresh and dealMessageFromEm renders the page.
     */
    public void initData() {

        Log.i(TAG, "otherUserId--->" + otherUserId);
        conversation = EMClient.getInstance().chatManager().getConversation(otherUserId);
        if (conversation != null) {
            // 获取本地会话中历史聊天记录并显示出来
            conversation.markAllMessagesAsRead();//标记成已读消息
            List<EMMessage> messageData_ = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
            Log.i(TAG, "首次请求聊天数据--->" + JSONObject.toJSONString(messageData_));
            if (messageData_ != null && messageData_.size() > 0) {
                startMsgId = messageData_.get(0).getMsgId();//本次所有消息中最上面一条消息的id作为下次请求的msgid
                dealMessageFromEm(messageData_);// 处理message
            }
        }

    }

    public void addMessageListener() {
        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    /**
     * Sets up the emotion and function panels as a two-page pager driven by EmotionInputDetector,
     * then the chat list, its adapter and the listeners that keep the last message in view.
     */
    private void initWidget() {
        fragments = new ArrayList<>();
        //创建 表情fragment
        chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);

        //创建 功能fragment
        chatFunctionFragment = new ChatFunctionFragment();
        fragments.add(chatFunctionFragment);

        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // The detector ties the panel, pager, input box and buttons together; the scroll listener,
        // the hide handlers and onBackPressed all call into it.
        mDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewpager)
                .bindToContent(chatList, chatAdapter)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .bindToSendButton(emotionSend)
                .bindToVoiceButton(emotionVoice)
                .bindToVoiceText(voiceText, this)
                .build();

        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(editText);
        //聊天部分
        chatAdapter = new ChatAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);
        // Starting a drag on the list closes the emotion panel and the soft keyboard.
        chatList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖拽中
                        mDetector.hideEmotionLayout(false);
                        mDetector.hideSoftInput();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        chatAdapter.addItemClickListener(itemClickListener);

        // Any layout change of the input box, such as a window resize, scrolls to the last message
        // so it stays visible.
        editText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.i(TAG, "editText onLayoutChange");
                chatList.scrollToPosition(chatAdapter.getCount() - 1);
            }
        });

    }

    /*发送商品*/
    public void sendGoods(ItemChatGoods itemChatGoods, int total, int innerI) throws JSONException {
        // Builds the local goods row (ifMessage "3", own type 2, pending state 3, current time)
        // and a "[商品]" text message to otherUserId carrying sender, receiver and optional shop
        // info plus the goods JSON as goodsInfo, the pair getMessageInfo recognises when reading
        // it back. The row is added only from the send callback, with state 5 on success or 4 on
        // error.
        MessageInfo goodsInfo = new MessageInfo();
        goodsInfo.setIfMessage("3");
        goodsInfo.setHeader(localTouxiang);//头像icon
        goodsInfo.setType(2);//自己发送为2，对方发送为1
        goodsInfo.setSendState(3);//发送状态-发送中
        // The time is formatted with the same SysUtils.LongFormatTime used for received messages,
        // so handler_addmessage can compare it with the previous row's label.
        goodsInfo.setTime(SysUtils.LongFormatTime(String.valueOf(new Date().getTime())));//用当前时间
        goodsInfo.setContent("[商品]");//传文字内容
        String s = JSONObject.toJSONString(itemChatGoods);
        goodsInfo.setGoodsIfo(s);
        //准备发送数据到环信服务器
        EMMessage message_goods = EMMessage.createTxtSendMessage("[商品]", otherUserId);
        message_goods.setAttribute("fromUserInfo", this.jsonObjectFromIn);
        message_goods.setAttribute("toUserInfo", jsonObjectToIn);
        if (jsonObjectShopInfoFrom != null) {
            message_goods.setAttribute("fromShopInfo", this.jsonObjectShopInfoFrom);
        }
        if (jsonObjectShopInfoTo != null) {
            message_goods.setAttribute("toShopInfo", jsonObjectShopInfoTo);
        }
        // The goods are serialized once so the local row and the goodsInfo attribute carry the
        // same JSON; the org.json constructor can throw JSONException, which this method passes to
        // its caller.
        message_goods.setAttribute("goodsInfo", new org.json.JSONObject(s));
        message_goods.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                //输出消息的id和发送的内容
                Log.i(TAG, "消息onSuccess");
                goodsInfo.setSendState(5);
                Message message = new Message();
                message.obj = goodsInfo;
                handler_addmessage.sendMessage(message);
                // Example: with 3 goods, indices 0, 1 and 2 are sent, and only the result of
                // index 2 closes the picker and the loading view.
                if (innerI == (total - 1)) {
                    hideGoods.sendEmptyMessage(0);
                }
            }

            @Override
            public void onError(int i, String s) {
                //处理发送失败的情况
                Log.i(TAG, "onError-->" + s);
                goodsInfo.setSendState(4);
                Message message = new Message();
                message.obj = goodsInfo;
                handler_addmessage.sendMessage(message);
                if (innerI == (total - 1)) {
                    hideGoods.sendEmptyMessage(0);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                //输出当前消息发送的进度
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message_goods);
    }


    /**
     * Closes the goods picker after the last send result: hides the emotion panel, the keyboard,
     * the picker and the loading view the send button showed.
     */
    public Handler hideGoods = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            mDetector.hideEmotionLayout(false);
            mDetector.hideSoftInput();
            ll_popchat.setVisibility(View.GONE);
            loadingView(false, "");
        }
    };
    /**
     * Same as hideGoods for the order picker.
     */
    public Handler hideOrders = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            mDetector.hideEmotionLayout(false);
            mDetector.hideSoftInput();
            ll_popchat_order.setVisibility(View.GONE);
            loadingView(false, "");
        }
    };
    /**
     * Hides only the emotion panel and the keyboard; the category and order handlers use it before
     * showing a picker.
     */
    public Handler handler_hide = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            mDetector.hideEmotionLayout(false);
            mDetector.hideSoftInput();
        }
    };

    /*发送订单*/
    public void sendOrders(ItemOrderList itemOrderList, int total, int innerI) throws JSONException {
        // Same as sendGoods for an order card: ifMessage "4", attribute "orderInfo", and the last
        // result closes the order picker.
        MessageInfo orderInfo = new MessageInfo();
        orderInfo.setIfMessage("4");
        orderInfo.setHeader(localTouxiang);//头像icon
        orderInfo.setType(2);//自己发送为2，对方发送为1
        orderInfo.setSendState(3);//发送状态-发送中
        // Stamped with the current time, like the goods row, so its label can be compared with the
        // previous row's.
        orderInfo.setTime(SysUtils.LongFormatTime(String.valueOf(new Date().getTime())));//用当前时间
        orderInfo.setContent("[订单]");//传文字内容
        String s = JSONObject.toJSONString(itemOrderList);
        orderInfo.setOrderInfo(s);
        //准备发送数据到环信服务器
        EMMessage message_order = EMMessage.createTxtSendMessage("[订单]", otherUserId);
        message_order.setAttribute("fromUserInfo", this.jsonObjectFromIn);
        message_order.setAttribute("toUserInfo", jsonObjectToIn);
        if (jsonObjectShopInfoFrom != null) {
            message_order.setAttribute("fromShopInfo", this.jsonObjectShopInfoFrom);
        }
        if (jsonObjectShopInfoTo != null) {
            message_order.setAttribute("toShopInfo", jsonObjectShopInfoTo);
        }
        // orderInfo is the attribute getMessageInfo reads back and onOrderClick later opens, which
        // needs its orderId field.
        message_order.setAttribute("orderInfo", new org.json.JSONObject(s));
        message_order.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                //输出消息的id和发送的内容
                Log.i(TAG, "消息onSuccess");
                orderInfo.setSendState(5);
                Message message = new Message();
                message.obj = orderInfo;
                handler_addmessage.sendMessage(message);
                if (innerI == (total - 1)) {
                    hideOrders.sendEmptyMessage(0);
                }
            }

            @Override
            public void onError(int i, String s) {
                //处理发送失败的情况
                Log.i(TAG, "onError-->" + s);
                orderInfo.setSendState(4);
                Message message = new Message();
                message.obj = orderInfo;
                handler_addmessage.sendMessage(message);
                if (innerI == (total - 1)) {
                    hideOrders.sendEmptyMessage(0);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                //输出当前消息发送的进度
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message_order);
    }

    //消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo messageInfo) {
        // Receives MessageInfo events on the main thread and dispatches on getIfMessage: "1" sends
        // text and/or an image, "3" and "4" reopen the goods or order picker, "5" only sets the
        // resume placeholder. The fields below are stamped before the switch, so every branch
        // treats the event as an own, pending message at the current time.
        Log.i(TAG, "MessageEventBus--》" + JSONObject.toJSONString(messageInfo));
        String tag = messageInfo.getIfMessage();
        messageInfo.setHeader(localTouxiang);//头像icon
        messageInfo.setType(2);//自己发送为2，对方发送为1
        messageInfo.setSendState(3);//发送状态-发送中
        messageInfo.setTime(SysUtils.LongFormatTime(String.valueOf(new Date().getTime())));//用当前时间
        //用于判断是发送哪项内容的状态
        switch (tag) {
            case "1":
                //文字和图片发送
                //文字发送
                if (!TextUtils.isEmpty(messageInfo.getContent())) {
                    //准备发送数据到环信服务器
                    EMMessage message_text = EMMessage.createTxtSendMessage(messageInfo.getContent(), otherUserId);
                    if (jsonObjectShopInfoFrom != null) {
                        message_text.setAttribute("fromShopInfo", this.jsonObjectShopInfoFrom);
                    }
                    if (jsonObjectShopInfoTo != null) {
                        message_text.setAttribute("toShopInfo", jsonObjectShopInfoTo);
                    }
                    message_text.setMessageStatusCallback(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            //输出消息的id和发送的内容
                            Log.i(TAG, "文本消息onSuccess");
                            messageInfo.setSendState(5);
                            Message message = new Message();
                            message.obj = messageInfo;
                            handler_addmessage.sendMessage(message);
                        }

                        @Override
                        public void onError(int i, String s) {
                            //处理发送失败的情况
                            Log.i(TAG, "onError-->" + s);
                            messageInfo.setSendState(4);
                            Message message = new Message();
                            message.obj = messageInfo;
                            handler_addmessage.sendMessage(message);
                        }

                        @Override
                        public void onProgress(int i, String s) {
                            //输出当前消息发送的进度
                        }
                    });
                    EMClient.getInstance().chatManager().sendMessage(message_text);
                }
                if (!TextUtils.isEmpty(messageInfo.getImageUrl())) {
                    //准备发送数据到环信服务器
                    EMMessage message_image = EMMessage.createImageSendMessage(messageInfo.getImageUrl(), false, otherUserId);
                    message_image.setAttribute("fromUserInfo", this.jsonObjectFromIn);
                    message_image.setAttribute("toUserInfo", jsonObjectToIn);
                    if (jsonObjectShopInfoFrom != null) {
                        message_image.setAttribute("fromShopInfo", this.jsonObjectShopInfoFrom);
                    }
                    if (jsonObjectShopInfoTo != null) {
                        message_image.setAttribute("toShopInfo", jsonObjectShopInfoTo);
                    }

                    message_image.setMessageStatusCallback(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            Log.i(TAG, "图片onSuccess");
                            messageInfo.setSendState(5);
                            Message message = new Message();
                            message.obj = messageInfo;
                            // Image results are added after a one-second delay, and the loading
                            // view shown before sending stays until handler_addmessage runs.
                            handler_addmessage.sendMessageDelayed(message, 1000);
                        }

                        @Override
                        public void onError(int i, String s) {
                            //处理发送失败的情况
                            Log.i(TAG, "onError-->" + s);
                            messageInfo.setSendState(4);
                            Message message = new Message();
                            message.obj = messageInfo;
                            handler_addmessage.sendMessageDelayed(message, 1000);
                        }

                        @Override
                        public void onProgress(int i, String s) {
                            //输出当前消息发送的进度
                        }
                    });
                    // Shown before the send starts; handler_addmessage hides it when the delayed
                    // result arrives.
                    loadingView(true, "");
                    EMClient.getInstance().chatManager().sendMessage(message_image);
                }

                break;
            case "3":
                Log.i(TAG, "商品按钮");
                loadingView(true, "");
                // With an existing goods selection the picker is shown again with it and the
                // loading view is hidden at once.
                if (itemChatGoodsChecked.size() > 0) {
                    ll_popchat.setVisibility(View.VISIBLE);
                    loadingView(false, "");
                }
                break;
            case "4":

                Log.i(TAG, "订单按钮");
                loadingView(true, "");
                // With an existing order selection the order picker is shown again with it and the
                // loading view is hidden at once.
                if (itemOrderListsChecked.size() > 0) {
                    ll_popchat_order.setVisibility(View.VISIBLE);
                    loadingView(false, "");
                }
                break;
            case "5":
                // Only sets the placeholder text; this branch sends nothing.
                messageInfo.setContent("[简历]");//传文字内容
                Log.i(TAG, "简历按钮");
                break;
        }
    }

    //当前分页中进行的赋值

    public void setGoods(ItemChatGoods itemChatGoodsIn) {
        //判断是否存在
        if (!itemChatGoodsChecked.contains(itemChatGoodsIn)) {
            // Tapping an entry toggles it: contains and remove use the element's equals, so a
            // second tap on an equal item deselects it. The counter then shows the selected count,
            // e.g. "您已选择2件商品|" for two items, or is blank when none are left.
            itemChatGoodsChecked.add(itemChatGoodsIn);
        } else {
            itemChatGoodsChecked.remove(itemChatGoodsIn);
        }
        if (itemChatGoodsChecked == null || itemChatGoodsChecked.size() == 0) {
            textview_count.setText("");
        } else {
            textview_count.setText("您已选择" + itemChatGoodsChecked.size() + "件商品|");
        }
    }

    public void setOrders(ItemOrderList itemOrderListIn) {
        //判断是否存在
        if (!itemOrderListsChecked.contains(itemOrderListIn)) {
            // Same toggle and counter as setGoods, applied to the order selection and its counter.
            itemOrderListsChecked.add(itemOrderListIn);
        } else {
            itemOrderListsChecked.remove(itemOrderListIn);
        }
        if (itemOrderListsChecked == null || itemOrderListsChecked.size() == 0) {
            textview_count_order.setText("");
        } else {
            textview_count_order.setText("您已选择" + itemOrderListsChecked.size() + "个订单|");
        }
    }

    public void clearDataGoods() {
        // Drops the goods selection and blanks its counter; the order selection is left as it is.
        itemChatGoodsChecked = new ArrayList();
        textview_count.setText("");
    }

    private String parentId = "";
    private String type = "";
    private String shopId = "";

    @Override
    public void onBackPressed() {
        // The detector gets the back press first; only when it declines does the default handling
        // run.
        if (!mDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the sticky image event posted by onImageClick and undoes the EventBus and message
        // listener registrations made in onCreate, so neither keeps delivering to this activity.
        EventBus.getDefault().removeStickyEvent(FullImageInfo.class);
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);

    }

    @Override
    public void createPresenter() {

    }

    /**
     * Goods picker pages: the count comes from mFragments and titles from mTitles by the same
     * index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
    /**
     * Order picker pages: the count comes from mFragments_order and titles from the order tab
     * entities by the same index.
     */
    private class MyPagerAdapter_Order extends FragmentPagerAdapter {
        public MyPagerAdapter_Order(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments_order.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities_order.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments_order.get(position);
        }
    }

    /**
     * Page titles for the goods picker, filled by handler_cate and read by MyPagerAdapter.
     */
    private List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    private ArrayList<Fragment> mFragments_order;
}
