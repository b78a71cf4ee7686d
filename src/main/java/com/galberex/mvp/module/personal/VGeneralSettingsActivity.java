/*
 * Runs the general settings screen. It loads the user's push flag and default currency from the
 * server when first shown and on each resume, sends a new push flag when the switch is tapped,
 * opens the account, language, currency, terms, privacy and about screens, and logs out. Every
 * server call follows one path. It reads the stored token and account, returns quietly if either
 * is empty, builds a parameter map, signs it with TestSignUtil.signMap, and hands it to the
 * presenter, which answers through the callBack methods. A status-0 reply updates the switch; for
 * logout, it clears the stored login state and restarts at the login screen.
 */
package com.galberex.mvp.module.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.WebViewActivity;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.comm.service.IntentService;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.aboutus.VAboutUsActivity;
import com.galberex.mvp.module.personal.aboutus.VLanguageSetActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSafeActivity;
import com.galberex.mvp.module.personal.account_security.VMorenHuobiSetActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VGeneralSettingsActivity extends BaseActivity<PVGeneralSettingsImpl> implements CVGeneralSettings.IVVGeneralSettings
{
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.push_imagbtn)
    Switch push_imagbtn;
    @BindView(R.id.account_security_rel)
    RelativeLayout account_security_rel;
    @BindView(R.id.moren_language_rel)
    RelativeLayout moren_language_rel;
    @BindView(R.id.moren_money_rel)
    RelativeLayout moren_money_rel;
    @BindView(R.id.service_content_rel)
    RelativeLayout service_content_rel;
    @BindView(R.id.secret_content_rel)
    RelativeLayout secret_content_rel;
    @BindView(R.id.about_us_rel)
    RelativeLayout about_us_rel;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.version)
    TextView version;



    @Override
    public int setContentViewId()
    {
        return R.layout.activity_setting;
    }

    /**
     * Android calls this two-argument onCreate only for activities declared to persist across
     * reboots. It registers the push SDK and its intent service with the application context
     * rather than the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState)
    {
        super.onCreate(savedInstanceState, persistentState);
        PushManager.getInstance().initialize(this.getApplicationContext(),PushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(),IntentService.class);
    }

    /**
     * Last default currency from the settings reply. It is null until a reply arrives, and it is
     * passed as an extra to the currency screen.
     */
    private String default_currency;
    /**
     * Push flag to send, "0" or "1", set by the switch handler just before setPushStatus reads it.
     */
    private String infoPush;
    @Override
    protected void initView()
    {
        super.initView();

        //注释掉就取消沉静状态栏了
         StatusBarUtil.StatusBarLightMode(this);
        // Settings are loaded here and again in onResume.
        getSetInfo();
        //退出页面
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

        //推送开关
        addDisposable(RxView.clicks(push_imagbtn).throttleFirst(1L,TimeUnit.SECONDS).subscribe(o->
        {
            // The value sent is read from the switch after the click: "0" (push on) when
            // checked, "1" otherwise, the same coding as the server's info_push.
            if (push_imagbtn.isChecked())
            {
                infoPush = "0";
            }else
            {
                infoPush = "1";
            }
            setPushStatus();
        }));

        //登录安全
        addDisposable(RxView.clicks(account_security_rel).throttleFirst(1L,TimeUnit.SECONDS).subscribe(o->{
            startActivity(VAccountSafeActivity.class);
        }));

        //默认语言
        addDisposable(RxView.clicks(moren_language_rel).throttleFirst(1L,TimeUnit.SECONDS).subscribe(o->{
            startActivity(VLanguageSetActivity.class);
        }));

        //默认货币
        addDisposable(RxView.clicks(moren_money_rel).throttleFirst(1L,TimeUnit.SECONDS).subscribe(o->{
            // Sends the currency held from the last settings reply, which is null if none has
            // arrived yet.
            Intent intent = new Intent(this, VMorenHuobiSetActivity.class);
            intent.putExtra("default_currency",default_currency);
            startActivity(intent);
        }));

        //服务条款
        addDisposable(RxView.clicks(service_content_rel).throttleFirst(1L,TimeUnit.SECONDS).subscribe(o->{
            String url;
            // Only "zh_TW" selects the _hk terms page. "zh_CN" and every other language fall back
            // to the default asset.
            switch (AuthPreferences.getLanguageSet()){
                case "zh_CN":
                    url="file:///android_asset/sevicexieyi.html";
                    break;
                case "zh_TW":
                    url="file:///android_asset/sevicexieyi_hk.html";
                    break;
                default:
                    url="file:///android_asset/sevicexieyi.html";
                    break;
            }

            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", getResources().getString(R.string.fuwu_tiaokuan));
            startActivity(intent);
        }));

        //隐私条款
        addDisposable(RxView.clicks(secret_content_rel).throttleFirst(1L,TimeUnit.SECONDS).subscribe(o->{
            String url;
            // Same language choice as the service terms: zh_TW gets the _hk privacy page, and all
            // others get the default one.
            switch (AuthPreferences.getLanguageSet()){
                case "zh_CN":
                    url="file:///android_asset/yinsixieyi.html";
                    break;
                case "zh_TW":
                    url="file:///android_asset/yinsixieyi_hk.html";
                    break;
                default:
                    url="file:///android_asset/yinsixieyi.html";
                    break;
            }
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", getResources().getString(R.string.yinsi_tiaokuan));
            startActivity(intent);
        }));

        //关于我们
        addDisposable(RxView.clicks(about_us_rel).throttleFirst(1L,TimeUnit.SECONDS).subscribe(o->{
            startActivity(VAboutUsActivity.class);
        }));

        //退出登录
        addDisposable(RxView.clicks(btnLogout).throttleFirst(1L,TimeUnit.SECONDS).subscribe(o->{
            loginOut();
        }));
        // The label is "version" joined directly to SysUtils.packageName's result, with no
        // separator.
        version.setText("version"+SysUtils.packageName(this));

    }


    @Override
    public void createPresenter()
    {
        // The presenter gets this activity as its view, so replies arrive at the callBack methods
        // below.
        mPresenter = new PVGeneralSettingsImpl(mContext, this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refetches the push flag and default currency on every resume.
        getSetInfo();
    }

    //获取通用设置界面信息接口
    private void getSetInfo(){

        String token = AuthPreferences.getAppToken();
        // Without a stored token or account, the method returns before any request, so no callback
        // fires and the switch keeps its current state.
        if (TextUtils.isEmpty(token))
        {
            return;
        }
        String token_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(token_uid))
        {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang))
        {
            // An empty stored language falls back to the device language before the map is built.
            lang = SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> mapS = new HashMap<String, String>();
        mapS.put("gateway_uid", token_uid);
        // The account id is sent twice, once as gateway_uid and once as uid.
        mapS.put("uid", token_uid);
        mapS.put("token", token);
        mapS.put("lang", lang);

        // Only the signed map goes to the presenter; mapS is reused just for the log copy.
        Map<String, String> params = TestSignUtil.signMap(mapS);

        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<String, String>(mapS);
        logMap.remove("token");
        Log.i("封装好的参数为===", JSONObject.toJSONString(logMap));

        mPresenter.getSetInfo(params);

    }
    @Override
    public void callBackSetInfo(int status, JSONObject jsonO, String msg) {
        // Clears any loading indicator whatever the status, so a failed fetch also stops it.
        loadingView(false,"");
        if (status == 0)
        {
            Log.i("获取通用设置界面信息=====", JSONObject.toJSONString(jsonO));
            if (jsonO.containsKey("data")) {
                JSONObject jsonObject = jsonO.getJSONObject("data");
                String info_push = jsonObject.getString("info_push");
                default_currency = jsonObject.getString("default_currency");

                // Server coding: info_push "0" means push is on, so the switch is checked. Any
                // other value unchecks it.
                if (info_push.equals("0")) {
                    push_imagbtn.setChecked(true);
                } else {
                    push_imagbtn.setChecked(false);
                }
            }
        }
    }

    //设置推送接口
    private void setPushStatus(){

        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token))
        {
            return;
        }
        String token_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(token_uid))
        {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang))
        {
            lang = SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> mapS = new HashMap<String, String>();
        mapS.put("gateway_uid", token_uid);
        mapS.put("uid", token_uid);
        mapS.put("token", token);
        // Carries the value the switch handler set just before the call. Otherwise the map matches
        // getSetInfo's.
        mapS.put("infoPush", infoPush);
        mapS.put("lang", lang);

        Map<String, String> params = TestSignUtil.signMap(mapS);

        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<String, String>(mapS);
        logMap.remove("token");
        Log.i("封装好的参数为===", JSONObject.toJSONString(logMap));

        mPresenter.setPushStatus(params);

    }
    @Override
    public void callBackSetPushStatus(int status, JSONObject jsonO, String msg) {
        loadingView(false,"");

        if (status == 0)
        {
            Log.i("设置推送接口返回的参数=====", JSONObject.toJSONString(jsonO));
            if (jsonO.containsKey("data")) {
                JSONObject obj = jsonO.getJSONObject("data");
                // The switch is reset from the server's returned info_push, so after status 0 it
                // matches the stored value. On a non-zero status, it is left as the tap left it.
                String info_push = obj.getString("info_push");

                if (info_push.equals("0")) {
                    push_imagbtn.setChecked(true);
                } else {
                    push_imagbtn.setChecked(false);
                }
            }
        }
    }


    //退出登录接口
    private void loginOut()
    {
        String token = AuthPreferences.getAppToken();
        // A missing token or account ends here, before the loading indicator is shown.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Map<String, String> mapS = new HashMap<String, String>();
        String token_uid = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(token_uid))
        {
            return;
        }
        mapS.put("gateway_uid", token_uid);
        mapS.put("token", token);
        // Unlike the settings calls, logout sends only gateway_uid and token, without uid or lang.
        Map<String, String> params = TestSignUtil.signMap(mapS);
        mPresenter.log_Out(params);
        // The indicator is turned on after the request is handed off. callBacklog_Out turns it off
        // for non-zero statuses.
        loadingView(true,"退出登陆中");
    }
    @Override
    public void callBacklog_Out(int status, JSONObject jsonO, String msg) {
        Log.i("获取通用设置界面信息=====", JSONObject.toJSONString(jsonO));
        if (status == 0)
        {
            // Success resets the stored login flag, the two first-load flags, the real-name status
            // and the password status before leaving.
            AuthPreferences.setIfLogin("");
            AuthPreferences.setIfFirstLoad_caifu("0");
            AuthPreferences.setIfFirstLoad_zichan("0");
            AuthPreferences.saveRealname_Status("");
            AuthPreferences.savePassWord_Status(false);
            Intent intent = new Intent(VGeneralSettingsActivity.this, VRegistLoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, and
            // starts the login screen as the new root. That is why the indicator is not dismissed
            // on this branch.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else if(status==2){
            //刷新我的页面页面
            RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.LOGOUT, null));
            // For status 2 the stored login state is left untouched. Only the LOGOUT event above
            // is posted through RxBus, and the indicator is closed.
            loadingView(false,"");
        }else
        {
            // Any other status, including 999 from a failed request, just closes the indicator and
            // leaves the screen open.
            loadingView(false,"");

        }
    }

    /**
     * Left empty; this screen shows and hides its indicator through loadingView instead.
     */
    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showLoading()
    {

    }

}
