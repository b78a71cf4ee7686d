/*
 * Shows a purchase confirmation screen built from three intent extras (trade amount, order id and
 * seller name), and both of its buttons only close the screen. It also holds two request builders
 * that check the stored token and account, put parameters in a map, sign it with TestSignUtil and
 * hand it to the presenter. The presenter answers through callBackGetUidInfo and
 * callBackSendChatMessage. A successful user-info reply passes the returned phone and name
 * straight into sendChatMessage, so the two requests run in that order.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 确认购买的界面
 */
public class VEnsureToBuyActivity extends BaseActivity<PVEnsureToBuyImpl> implements CVEnsureToBuy.IVVEnsureToBuy {
    /**
     * These view fields are filled by VEnsureToBuyActivity_ViewBinding, which looks up each id and
     * fails if a view is missing or of the wrong type; unbind sets them back to null.
     */
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.buyinto_money)
    TextView buyinto_money;
    @BindView(R.id.solder_texxtview)
    TextView solder_texxtview;
    @BindView(R.id.order_id_show)
    TextView order_id_show;
    @BindView(R.id.buybtn_rellayout)
    RelativeLayout buybtn_rellayout;

    /**
     * These are read once from the launching intent in initView. They stay null when the sender
     * did not put that extra.
     */
    private String orderid;
    private String trade_number;
    private String maker_name;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent=getIntent();
        //交易数量
        trade_number=intent.getStringExtra("trade_number");
        //订单号
        orderid=intent.getStringExtra("orderid");
        //卖家用户名
        maker_name=intent.getStringExtra("maker_name");
        // The amount and unit are joined with no space, so a trade_number of "100" shows
        // "100USDC". A missing extra shows "nullUSDC".
        buyinto_money.setText(trade_number+"USDC");
        //卖家用户名
        solder_texxtview.setText(maker_name);
        order_id_show.setText(orderid);
        //返回按钮点击事件监听
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));
        //已完成并返回按钮监听
        addDisposable(RxView.clicks(buybtn_rellayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));
    }

    @Override
    public void createPresenter() {
        // The presenter gets this view, so each request it runs is answered through the matching
        // callBack method below.
        mPresenter = new PVEnsureToBuyImpl(mContext,this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vensuretobuy;
    }

    /**
     * These are left empty; the loading indicator is instead hidden through loadingView(false,"")
     * at the start of each callback.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //调用根据uid查询用户信息接口
    private void getMain_info(String str) {
        // No request is built when either the token or the account is empty; the method returns
        // quietly and the presenter is never called.
        String appToken= AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(appToken)){
            return;
        }
        //获取用户账户
        String userAccount=AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(userAccount)){
            return;
        }
        //获取系统语言
        String language=AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(language)){
            SystemLanguageUtils.getSystemLanguage();
        }
        //封装url参数
        HashMap<String, String> map = new HashMap<String, String>();

        //添加sign
        Log.i("封装好的参数为===", map.toString());
        // The presenter receives the signed map returned by signMap, not the raw map that was
        // logged.
        Map<String, String> signmap = TestSignUtil.signMap(map);

        mPresenter.getMain_info(signmap);

    }

    @Override
    public void callBackGetUidInfo(int status, JSONObject jsonObject, String msg) {
        // Loading is hidden before the status check, so it is cleared on failure as well as on
        // success.
        loadingView(false,"");
        // Only status 0 is treated as success. Any other status ends here after the loading view
        // is hidden.
        if (status == 0) {
            Log.i("根据uid查询用户信息接口返回的参数==", JSONObject.toJSONString(jsonObject));
            // The reply is used only when it has a data object. Its phone and uname become the
            // recipient and name of a chat message with content "0" and type "6".
            if(jsonObject.containsKey("data")){
                //获取到data对象
                JSONObject jsonObject1=jsonObject.getJSONObject("data");
                String p_phone=jsonObject1.getString("phone");
                String p_name=jsonObject1.getString("uname");
                //此处将获取到的手机号和用户名做发送消息做参数处理
                //发送消息的接口
                sendChatMessage(p_phone,p_name,"0","6");
            }

        }
    }

    //发送消息聊天界面调用消息的方法
    /**
     * @param phone 发送给谁 手机号
     * @param name 用户名
     * @param content 内容
     * @param msg_type 发送的消息类型
     */
    private void sendChatMessage(String phone, String name,String content,String msg_type) {
        // Like getMain_info, this sends nothing without a token and an account.
        String appToken= AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(appToken)){
            return;
        }
        //获取用户账户
        String userAccount=AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(userAccount)){
            return;
        }
        //获取系统语言
        String language=AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(language)){
            SystemLanguageUtils.getSystemLanguage();
        }
        //封装url参数
        Map<String, String> map = new HashMap<>();
        // s_phone is always "10000" and r_phone is the recipient. send_detail joins name and
        // content with an underscore, so name "user1" and content "0" give "user1_0". type_id is
        // sent as an empty string.
        map.put("s_phone", "10000");
        map.put("r_phone", phone);
        map.put("send_detail", name+"_"+content);
        map.put("send_type", msg_type);
        //交易id
        map.put("type_id", "");

        //添加sign
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> signmap = TestSignUtil.signMap(map);

        mPresenter.sendChatMessage(signmap);
    }

    @Override
    public void callBackSendChatMessage(int status, JSONObject jsonObject, String msg) {
        // The reply is only logged; its status is not checked and no screen state changes.
        loadingView(false,"");
        Log.i("购买礼品卡界面发送消息返回的参数为===", JSONObject.toJSONString(jsonObject));
    }
}
