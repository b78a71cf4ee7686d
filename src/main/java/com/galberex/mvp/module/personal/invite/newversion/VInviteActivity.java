/*
 * Shows the user's invite screen. On start it wires the back, invite, lucky-bag and copy-code
 * buttons, then sends two signed requests through PInviteImpl: one for invite statistics and one
 * for the user's profile. The profile callback stores the invitation code and only then requests
 * the invite link. The record, link-copy and QR buttons get their listeners inside the callbacks,
 * from values captured out of the responses, so they do nothing until a status 0 response has
 * arrived. Copying puts plain text on the system clipboard and shows a toast.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.little_goal.VXmbInviteActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.dialog.InviteDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VInviteActivity extends BaseActivity<PInviteImpl> implements CInvite.IVVInvite {

    /**
     * These fields are assigned by VInviteActivity_ViewBinding from the layout that
     * setContentViewId names, and they are null again after unbind.
     */
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.invite)
    View invite;
    @BindView(R.id.invite2)
    ImageView invite2;
    @BindView(R.id.record)
    View record;
    @BindView(R.id.luck_bag)
    View luck_bag;
    @BindView(R.id.invite_code)
    TextView invite_code;
    @BindView(R.id.invite_url)
    TextView invite_url;
    @BindView(R.id.invite_num)
    TextView invite_num;
    @BindView(R.id.bag_money)
    TextView bag_money;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.copy_code)
    ImageView copy_code;
    @BindView(R.id.copy_url)
    ImageView copy_url;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vinvite;
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
            imagebtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VXmbInviteActivity.class);
            }
        });

        luck_bag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VNewLuckyBagActivity.class);
            }
        });

        copy_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // invitation_code stays null until the profile response arrives, so an early tap
                // copies nothing rather than an empty string.
                if (TextUtils.isEmpty(invitation_code))
                    return;
                copy(invitation_code);
            }
        });

        // Only the profile request leads on to the link request, through callBackMianInfo, so the
        // link text appears after the profile has loaded.
        get_Info();

        getUserMian_info();
    }

    /**
     * Both are replaced on every copy and hold only the most recent clipboard entry.
     */
    private ClipboardManager cm;
    private ClipData mClipData;

    // 复制到粘贴板
    private void copy(String msg) {
        // 获取系统剪贴板
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        mClipData = ClipData.newPlainText("Label", msg);
        // 把数据集设置（复制）到剪贴板
        cm.setPrimaryClip(mClipData);
        show_Toast("复制成功");
    }

    @Override
    public void createPresenter() {
        mPresenter = new PInviteImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getUserName() {
        // Without a stored token or account, no request is sent.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken()))
            return;

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount()))
            return;
        String languageSet = AuthPreferences.getLanguageSet(); // 获取当前语种
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String, String> map = new HashMap<>();
        Map<String, String> data = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===", JSONObject.toJSONString(map));
        mPresenter.getNames(data);
        // The loading view shown here is hidden again by callBackgetNames on both success and
        // failure.
        loadingView(true, "");
    }

    @Override
    public void callBackgetNames(int status, JSONObject object, String msg) {
        if (status == 0) {
                // On success each name in the "data" array becomes one line with the fixed suffix
                // appended; for example, two names give two entries.
                JSONArray jsonArray = object.getJSONArray("data");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    list.add(jsonArray.getString(i) + "获得1个福袋");
                }
        } else {
            show_Toast(msg);
        }
        loadingView(false, "");
    }

    /**
     * Set in upper case by callBackMianInfo and read by the copy-code listener; null before that.
     */
    String invitation_code;

    private void getUserMian_info() {
        // With no token or account, nothing is requested, so the code, the link and the QR dialog
        // are never set up.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken()))
            return;

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount()))
            return;
        String languageSet = AuthPreferences.getLanguageSet(); // 获取当前语种
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        // The map starts empty, so whatever parameters are sent come from TestSignUtil.signMap
        // alone.
        Map<String, String> data = TestSignUtil.signMap(new HashMap<String, String>());
        mPresenter.getMain_info(data);
    }

    @Override
    public void callBackMianInfo(int status, JSONObject object, String msg) {
        // Only status 0 with a "data" key fills in the code. Status 2 hides the loading view and
        // goes to login. Any other status is ignored without a message.
        if (status == 0) {
            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(object));
            if (object.containsKey("data")) {
                JSONObject jsonObject = object.getJSONObject("data");
                // For example, "ab12cd" is stored and shown as "AB12CD". A missing
                // "invitation_code" would make toUpperCase throw here.
                invitation_code = jsonObject.getString("invitation_code").toUpperCase();
                invite_code.setText(invitation_code);
                // Chaining the link request here means it runs only after a code has been
                // received.
                getQrCode();
            }
        } else if (status == 2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * Unlike getUserMian_info, this request is sent without first checking for a token or account.
     */
    private void get_Info() {
        Map<String, String> data = TestSignUtil.signMap(new HashMap<String, String>());
        mPresenter.getInfo(data);
    }

    @Override
    public void callBackgetInfo(int status, JSONObject object, String msg) {
        if (status == 0) {
            // data is captured by the record listener, so a tap passes this response's
            // "inviteNumber" to VInviteRecordActivity as the "num" extra.
            JSONObject data = object.getJSONObject("data");
            invite_num.setText(data.getString("inviteNumber"));
            record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VInviteActivity.this, VInviteRecordActivity.class);
                    intent.putExtra("num", data.getString("inviteNumber"));
                    startActivity(intent);
                }
            });
            // SysUtils.twoNumber formats "openLuckyBagSumAmount" after a dollar sign, and
            // "closeLuckyBagNumber" is shown inside the label's brackets.
            bag_money.setText("$" + SysUtils.twoNumber(data.getString("openLuckyBagSumAmount")));
            num.setText("我的福袋（" + data.getString("closeLuckyBagNumber") + ")");
        } else {
            // A non-zero status leaves the counts unset and the record button without a listener.
            show_Toast(msg);
        }
    }

    /**
     * 获取二维码
     */

    private void getQrCode() {
        HashMap<String, String> map = new HashMap<>();
        Log.i("打印参数====", map.toString());
        Map<String, String> data = TestSignUtil.signMap(map);
        mPresenter.getUrl(data);
    }

    @Override
    public void callbackUrl(int status, JSONObject object, String msg) {
        if (status == 0) {
            String languageSet = AuthPreferences.getLanguageSet(); // 获取当前语种
            if (TextUtils.isEmpty(languageSet)) {
                languageSet = SystemLanguageUtils.getSystemLanguage();
            }
            // object is the payload the presenter passed; its "domain" value becomes the link
            // text, the copied string and the QR dialog's input.
            String qrcode = object.getString("domain");
            if (languageSet.equals("zh_CN")) {
                invite_url.setText(qrcode);
                copy_url.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(qrcode);
                    }
                });
            } else {
                invite_url.setText(qrcode);
                copy_url.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(qrcode);
                    }
                });
            }

            // The dialog receives the same link string, so the share view always matches the
            // domain in the last successful response.
            invite2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InviteDialog inviteDialog = new InviteDialog(VInviteActivity.this, qrcode);
                    inviteDialog.show();
                }
            });
        }
    }
}
