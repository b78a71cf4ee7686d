/*
 * Screen that shows whether the signed-in user holds an unlimited membership. During setup and on
 * every resume, it sends a signed but otherwise empty request through the presenter. The callback
 * either shows the member layout, filled with nickname, expiry and days used, or shows the
 * non-member layout; any non-zero status sends the user to login. The displayed values are kept in
 * fields and passed as extras when the renew button opens VRecahrgeMemberActivity.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public class UnlimitedMembershipActivity extends BaseActivity<PUnlimitedMembershipImpl> implements
        CUnlimitedMembership.IVUnlimitedMembership{
    @BindView(R.id.imagebtn_back)ImageButton imagebtnBack;//返回
    @BindView(R.id.xufei_member_btn)Button xufei_member_btn;//续费会员按钮
    @BindView(R.id.unlimite_membership_framelayout)FrameLayout unlimite_membership_framelayout;//非无限会员时显示的布局
    @BindView(R.id.user_name_show)TextView user_name_show;//用户的昵称
    @BindView(R.id.lastTime_tv)TextView lastTime_tv;//过期时间
    @BindView(R.id.used_days)TextView used_days;//已使用会员天数
    @BindView(R.id.have_membership_data)LinearLayout have_membership_data;//已经成为无限会员的布局

    /**
     * These four fields are written only by callBackSelectMemberShip and read only by the renew
     * click handler. For a non-member only card_start changes, so the other three stay null or
     * keep their earlier values.
     */
    private String user_nikename;//昵称
    private String daoqi_time;//到期时间
    private String used_time;//已使用多少天
    private String card_start;//是否是无限会员，"1"为是

    @Override
    public int setContentViewId() {
        return R.layout.activity_unlimited_membership;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PUnlimitedMembershipImpl(mContext,this);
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
        //查询会员状态
        selectMemberShiip();
        // throttleFirst drops further clicks within one second of the first, so a quick double tap
        // finishes or launches only once.
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                }));
        addDisposable(RxView.clicks(xufei_member_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(this,VRecahrgeMemberActivity.class);
                    // The extras carry the already formatted strings, such as the expiry text with
                    // its suffix, not the raw server values.
                    intent.putExtra("card_start",card_start);
                    intent.putExtra("user_nikename",user_nikename);
                    intent.putExtra("daoqi_time",daoqi_time);
                    intent.putExtra("used_time",used_time);
                    startActivity(intent);
                }));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is queried again each time the screen returns to the foreground, so a
        // membership bought on the next screen shows on return.
        selectMemberShiip();
    }

    private void selectMemberShiip(){
        // Without a token and an account, no request is sent and both layouts keep the visibility
        // set in the layout file.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())
                || TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        String mylanguage = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(mylanguage)){
            SystemLanguageUtils.getSystemLanguage();
        }
        // The map starts empty, so the request carries only what signMap adds.
        Map<String, String> map = new HashMap<String, String>();
        //签名
        map = TestSignUtil.signMap(map);
        mPresenter.select_memberShip(map);
    }

    @Override
    public void callBackSelectMemberShip(int status, JSONObject data, String msg) {
        if (status == 0){
            Log.i("无限会员首页查询会员状态data据返回==",JSONObject.toJSONString(data));
            card_start = data.getString("card_start");//是否是无限会员
            // Only the exact string "1" counts as a member; any other value shows the non-member
            // layout.
            if (card_start.equals("1")){//是无限会员
                unlimite_membership_framelayout.setVisibility(View.GONE);
                have_membership_data.setVisibility(View.VISIBLE);
                user_nikename = data.getString("nickname");//昵称
                user_name_show.setText(user_nikename);
                // Keeps the first ten characters of overdue_time, such as the yyyy-MM-dd part of a
                // yyyy-MM-dd HH:mm:ss value, then appends R.string.outof_datetime.
                daoqi_time = data.getString("overdue_time").substring(0,10) + getResources().getString(R.string.outof_datetime);//到期时间
                lastTime_tv.setText(daoqi_time);
                // Example: a used_time of "12" becomes R.string.yishiyong + "12" +
                // R.string.day_time.
                used_time = getResources().getString(R.string.yishiyong) + data.getString("used_time") + getResources().getString(R.string.day_time);//已使用天数
                used_days.setText(used_time);
            }else {//不是无限会员
                unlimite_membership_framelayout.setVisibility(View.VISIBLE);
                have_membership_data.setVisibility(View.GONE);
            }
        }else {
            // Any non-zero status leads to toLogin(), including 999 from a failed request.
            toLogin();
        }
    }
}
