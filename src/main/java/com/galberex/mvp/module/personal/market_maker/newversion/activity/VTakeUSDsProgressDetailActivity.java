/*
 * Shows the detail of one USDs withdrawal order. initView reads the order id and status from the
 * launching Intent and asks the presenter for the order. The presenter answers through
 * callBackgetDetail, which fills the header, the payment line and a three-step progress list that
 * QuickAdapter draws. Tapping the contact row starts a chain of calls: a user-info request, then a
 * lookup of the chat record between the two phones, then either opening the chat at once or first
 * sending a greeting and opening it from that reply. The chat fields are set by the user-info
 * callback and read by both chat-opening paths, so that callback must run before either path.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ZhangdanStatusBean;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.CVTakeUSDsProgressDetail;
import com.galberex.mvp.module.personal.market_maker.newversion.mvp.PVTakeUSDsProgressDetailImpl;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.mvp.module.zichan.cunru.ShensuActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The presenter calls back with a code, the JSON reply and a message; code 0 is treated as success
 * everywhere, and code 2 sends the user to login only in callBackMianInfo and
 * callBackSendChatMessage.
 */
public class VTakeUSDsProgressDetailActivity extends BaseActivity<PVTakeUSDsProgressDetailImpl> implements CVTakeUSDsProgressDetail.IVVTakeUSDsProgressDetail {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;
    @BindView(R.id.headimag_circlview)
    CircleImageView headimag_circlview;
    @BindView(R.id.trade_money_type)
    TextView trade_money_type;
    @BindView(R.id.trade_status_show)
    TextView trade_status_show;
    @BindView(R.id.trade_desc_show)
    TextView trade_desc_show;
    @BindView(R.id.chuli_mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.paytype_name_show)
    TextView paytype_name_show;
    @BindView(R.id.payment_account_tv)
    TextView payment_account_tv;
    @BindView(R.id.order_creat_time)
    TextView order_creat_time;
    @BindView(R.id.orderid_show_tv)
    TextView orderid_show_tv;
    @BindView(R.id.shensu)
    RelativeLayout shensu;
    @BindView(R.id.contact)
    RelativeLayout contact;

    /**
     * Created with the field so initView can attach it to the list; it holds no items until
     * callBackgetDetail calls replaceData with itemBeans.
     */
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Holds exactly three progress steps in a fixed order; callBackgetDetail addresses them by
     * index 0 to 2, and index 2 is the final step, whose name becomes success or failure.
     */
    private List<ZhangdanStatusBean>itemBeans = new ArrayList<>();

    /**
     * Order id passed as the only business parameter of the detail request.
     */
    private String id;
    /**
     * Comes from the Intent, not from the server reply; "0" is shown as failed and any other value
     * as successful.
     */
    private String status;
    private String sender_info;
    private String receiver_info;
    private String asset_name;
    private String idStr;
    private double trade_number;
    private double trade_amount;

    //聊天参数
    String por;
    /**
     * Portrait, nickname and phone of the counterparty, filled by callBackMianInfo; pon is the
     * peer in the chat-record lookup and the sender of the greeting in sendChatMessage.
     */
    String nic;
    String pon;

    /**
     * Order matters: when no user info is stored the early return skips reading the Intent, the
     * detail request, building the steps and the back-button handler.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        String userInfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo))return;
        JSONObject jsonObject = JSONObject.parseObject(userInfo);
        String head = jsonObject.getString("portrait");
        LoadImageUrl(headimag_circlview,head);

        //获取上个页面传过来的参数
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        status = intent.getStringExtra("status");

        // The detail reply is handled in callBackgetDetail, which indexes itemBeans 0 to 2, so the
        // three steps added below must exist by the time that reply is processed.
        getDetail();

        // The first constructor argument is the status flag the adapter reads ("1" reached, "0"
        // pending), followed by the icon, the step name and an empty time that callBackgetDetail
        // fills in later.
        itemBeans.add(new ZhangdanStatusBean("1",R.mipmap.wancheng,getResources().getString(R.string.ymc),""));
        itemBeans.add(new ZhangdanStatusBean("0",R.mipmap.wei_wancheng,getResources().getString(R.string.xtclz),""));
        itemBeans.add(new ZhangdanStatusBean("0",R.mipmap.wei_wancheng,getResources().getString(R.string.success),""));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // throttleFirst ignores further taps for one second after the first tap, so a double tap
        // calls finish only once; the subscription is registered through addDisposable.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The presenter gets this activity as its view, so its replies come back through the callBack
     * methods below.
     */
    @Override
    public void createPresenter() {
        mPresenter = new PVTakeUSDsProgressDetailImpl(mContext, this);
    }

    /**
     *获取订单的详情消息
     */
    private void getDetail() {
        //拼装参数
        String token = AuthPreferences.getAppToken();
        // Without a token or a stored account no request is sent, and the screen keeps its empty
        // state.
        if (TextUtils.isEmpty(token))return;

        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone))return;

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("id", id);
        // The signed map is what the presenter sends; requestMap only supplies the order id.
        Map<String, String> maps = TestSignUtil.signMap(requestMap);

        mPresenter.getDetail(maps);
    }

    /**
     * 获取UMISth得订单详情
     * @param code,状态码
     * @param data，返回得数据
     * @param content，消息
     */
    @Override
    public void callBackgetDetail(int code, JSONObject data, String content) {
        // Only code 0 is handled; any other code leaves the views and the progress list untouched.
        if (code == 0) {
            loadingView(false, "");
            // The reply is read as data.trade (unumber, money, create_time, orderid,
            // receiver_info) plus data.pay, whose first entry carries collectionType and
            // userAccount.
            JSONObject data1 = data.getJSONObject("data");
            final JSONObject trade = data1.getJSONObject("trade");
            JSONObject name = data1.getJSONObject("name");
            //收款方式信息（erjson格式）
            JSONArray payArray = data1.getJSONArray("pay");
            // Only the first collection method in the pay array is shown.
            JSONObject erjson = (JSONObject) payArray.get(0);

            //点击联系后执行得方法
            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击联系对方执行得方法
                    getUserMian_info(trade.getString("receiver_info"));
                }
            });

            //点击申诉后执行得方法
            shensu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {  //申诉信息
                    Intent intent = new Intent(VTakeUSDsProgressDetailActivity.this, ShensuActivity.class);
                    intent.putExtra("orderid",trade.getString("orderid"));
                    startActivity(intent);
                }
            });

            //刷新数据
            detail_title_tv.setText("提现 - USDs");
            // unumber arrives as a string, is parsed to a double and formatted by twoNumber, then
            // shown with a leading minus and the USDs unit.
            trade_money_type.setText("- " + SysUtils.twoNumber(Double.valueOf(trade.getString("unumber"))) + " USDs");
            // In both branches every step is marked "1", so the adapter draws all three as
            // reached; the branches differ only in the status text, its colour and the name of the
            // last step.
            if (status.equals("0")){
                trade_status_show.setText("失败");
                trade_status_show.setTextColor(getResources().getColor(R.color.gray_text3));
                itemBeans.get(2).setStatus_name(getResources().getString(R.string.failure));
                itemBeans.get(0).setStatus("1");
                itemBeans.get(1).setStatus("1");
                itemBeans.get(2).setStatus("1");
            }else {
                trade_status_show.setText("成功");
                trade_status_show.setTextColor(getResources().getColor(R.color.mainColor));
                itemBeans.get(2).setStatus_name(getResources().getString(R.string.success));
                itemBeans.get(0).setStatus("1");
                itemBeans.get(1).setStatus("1");
                itemBeans.get(2).setStatus("1");
            }
            trade_desc_show.setText("提现(USDs)");
            //*********UMISth的收款方式只支持微信、支付宝、银行卡**********//
            //1,微信；2，支付宝；3，银行卡。
            String collectionType = erjson.getString("collectionType");
            // A collectionType other than "1", "2" or "3" leaves paytype_name_show as it was.
            switch (collectionType) {
                case "1":
                    paytype_name_show.setText("微信("+erjson.getString("userAccount")+")");
                    break;
                case "2":
                    paytype_name_show.setText("支付宝("+erjson.getString("userAccount")+")");
                    break;
                case "3":
                    paytype_name_show.setText("银行卡("+erjson.getString("userAccount")+")");
                    break;
            }

            payment_account_tv.setText("¥ "+SysUtils.twoNumber(Double.valueOf(trade.getString("money"))));
            String create_time1 = trade.getString("create_time");
            // Keeps everything after the first '-', which drops the year: a "yyyy-MM-dd HH:mm:ss"
            // value becomes "MM-dd HH:mm:ss".
            String substring = create_time1.substring(create_time1.indexOf("-") + 1,create_time1.length());
            //第三步的时间为创建时间加2天

            String addOrDivDate = addOrDivDate(create_time1,2);
            String substring1 = addOrDivDate.substring(addOrDivDate.indexOf("-") + 1, addOrDivDate.length());
            itemBeans.get(0).setStatus_time(substring);
            itemBeans.get(1).setStatus_time(substring);
            itemBeans.get(2).setStatus_time(substring1);

            // This call is what makes the edited steps appear; changing itemBeans alone does not
            // refresh the list.
            mAdapter.replaceData(itemBeans);
            order_creat_time.setText(trade.getString("create_time"));
            orderid_show_tv.setText(trade.getString("orderid"));
        }
    }

    /**
     * 获取用户的信息
     * @param uid
     */
    private void getUserMian_info(String uid) {
        //如果token不存在就不请求
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))return;

        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone))return;

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> requestMap = new HashMap<>();
        // The uid is the counterparty's receiver_info from the order; the reply arrives in
        // callBackMianInfo.
        requestMap.put("uid", uid);
        Map<String, String> maps = TestSignUtil.signMap(requestMap);
        mPresenter.getMain_info(maps);
    }

    @Override
    public void callBackMianInfo(int code, JSONObject data, String content) {
        // On success it stores the counterparty's portrait, nickname and phone, then looks up a
        // chat record between the current user's phone, taken from the stored user info, and the
        // counterparty's phone.
        if (code == 0) {
            //1.请求网络成功后

            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(data));
            // Without a data key nothing further happens and no chat opens.
            if (data.containsKey("data")) {
                JSONObject data1 = data.getJSONObject("data");
                por = data1.getString("portrait");
                nic = data1.getString("nickname");
                pon = data1.getString("phone");

                getRecord(JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone"), pon);
            }
        }else if (code == 2){
            loadingView(false,"");
            toLogin();
        }
    }

    /**
     * 发消息接口
     */
    private void sendChatMessage(){
        // Reached only from callBackgetRecord when no chat record exists. It posts a fixed
        // greeting with the counterparty's phone as s_phone and the current user's phone as
        // r_phone, and its reply opens the chat.
        String token = AuthPreferences.getAppToken();

        if (TextUtils.isEmpty(token))return;

        String phone = AuthPreferences.getUserAccount();

        Log.i("缓存的注册接口返回数据====",phone);
        if (TextUtils.isEmpty(phone))return;

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        String phone1 = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
        //拼装参数
        Map<String, String> map = new HashMap<>();
        map.put("s_phone", pon);
        map.put("r_phone", phone1);
        map.put("send_detail", "温馨提示，有时单子比较多，未能一一回复，请耐心等待。");
        map.put("send_type", "0");
        //签名
        Map<String, String> requestMap = TestSignUtil.signMap(map);
        Log.i("封装信息==", JSONObject.toJSONString(map));
        //请求网络
        mPresenter.sendChatMessage(requestMap);
    }

    @Override
    public void callBackSendChatMessage(int code, JSONObject jsonObject, String msg) {
        // Opens the chat with the id of the conversation created by the greeting; the extras,
        // including the tag "zss", match those in callBackgetRecord, so both paths open the same
        // kind of chat screen.
        if(code == 0){
            //1.获取返回的data
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            Intent intent = new Intent(VTakeUSDsProgressDetailActivity.this, GalbeRexChatActivity.class);
            intent.putExtra("id", jsonObject1.getString("id"));
            intent.putExtra("head",por);
            intent.putExtra("name",nic);
            intent.putExtra("phone",pon);
            //标识：zss
            intent.putExtra("tag","zss");
            startActivity(intent);
            overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
        }else if (code == 2){
            loadingView(false,"");
            toLogin();
        }
    }

    /**
     * phoneA is the current user and phoneB the counterparty; the reply in callBackgetRecord
     * decides whether a conversation already exists.
     */
    private void getRecord(String phoneA,String phoneB){
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))return;

        String phone = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(phone))return;

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("phoneA",phoneA);
        requestMap.put("phoneB",phoneB);
        Map<String, String> maps = TestSignUtil.signMap(requestMap);
        mPresenter.getRecord(maps);
    }

    @Override
    public void callBackgetRecord(int code, JSONObject data, String content) {
        // A null data object means there is no conversation yet, so one is created through
        // sendChatMessage; otherwise the chat opens with the existing id. Codes other than 0 are
        // ignored here.
        if (code == 0){
            JSONObject jsonObject = data.getJSONObject("data");
            if (jsonObject == null){
                sendChatMessage();
            }else {
                Intent intent = new Intent(VTakeUSDsProgressDetailActivity.this, GalbeRexChatActivity.class);
                intent.putExtra("id", jsonObject.getString("id"));
                intent.putExtra("head",por);
                intent.putExtra("name",nic);
                intent.putExtra("phone",pon);
                //标识：zss
                intent.putExtra("tag","zss");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_up, R.anim.activity_down);
            }
        }
    }


    /**
     * 传入时间字符串和加减天数，返回字符串格式时间
     * @param dateStr
     * @param day  正数为加，负数为减
     * @return
     */
    private String addOrDivDate(String dateStr, int day) {
        // It parses and formats with the same pattern, so the output has the same shape as the
        // input. Calendar.add on DAY_OF_YEAR carries over month and year ends, so adding 2 to the
        // last day of a month lands in the next month. On a ParseException the empty string is
        // returned.
        String formatDateStr = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = format.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_YEAR, day);
            formatDateStr = format.format(calendar.getTime());
            Log.e(TAG,dateStr+"减60天为："+formatDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDateStr;
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vtake_usds_progress_detail;
    }

    /**
     * Draws one row per progress step from item_manage_progress, with connector lines above and
     * below each icon.
     */
    public class QuickAdapter extends BaseQuickAdapter<ZhangdanStatusBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_manage_progress);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhangdanStatusBean item) {
            helper.setBackgroundRes(R.id.status_image,item.getRes_id())
                    .setText(R.id.status_name,item.getStatus_name())
                    .setText(R.id.status_time,item.getStatus_time());

            View up_lineView = helper.getView(R.id.up_lineView);
            View down_lineView = helper.getView(R.id.down_lineView);
            // The line above the first row and the line below the last row are hidden; position 1
            // is not touched here, so it keeps whatever visibility its view already had.
            if (helper.getPosition()==0){
                up_lineView.setVisibility(View.GONE);
                down_lineView.setVisibility(View.VISIBLE);
            } else if (helper.getPosition()==2){
                up_lineView.setVisibility(View.VISIBLE);
                down_lineView.setVisibility(View.GONE);
            }
            // Status "1" gives the name the highlight colour and the reached icon; "0" greys the
            // name and both lines and uses the pending icon. Any other value keeps the icon set at
            // the top of convert.
            if (item.getStatus().equals("1")){
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff18bc9b"))
                        .setBackgroundRes(R.id.status_image,R.mipmap.wancheng);
            } else if (item.getStatus().equals("0")){
                helper.setTextColor(R.id.status_name, Color.parseColor("#ff848484"))
                        .setBackgroundColor(R.id.up_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundColor(R.id.down_lineView, Color.parseColor("#ffc7c7cb"))
                        .setBackgroundRes(R.id.status_image,R.mipmap.wei_wancheng);
            }
        }

    }

}
