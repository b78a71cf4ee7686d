/*
 * Hosts four fragments in a pager driven by a bottom tab strip, and routes RefreshEvent messages
 * posted on RxBus. initView finds the tab strip, styles the status bar, binds views, builds tabs
 * and pager in init, then starts the push SDK. init ends with getId, which sends a signed request
 * through PHomeImpl only when cached login data are complete. PHomeImpl answers in callBackgetId,
 * whose stored id is later attached to the push-message screen. eventBus updates preferences,
 * switches tabs or opens other screens, most of them only while the login flag is non-empty.
 */
package com.galberex.comm.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VAdvAuthenActivity;
import com.galberex.comm.activity.homepage.VAssetsSaftySetActivity;
import com.galberex.comm.activity.homepage.VGoToRealNameActivity;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.comm.service.IntentService;
import com.galberex.comm.service.MyPushService;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VCaiFuFragment;
import com.galberex.mvp.module.caifu.newVersion.TradeRestrictActivity;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.chat.bean.IteMsgBody;
import com.galberex.mvp.module.jiedian.VJiedianShouyeActivity;
import com.galberex.mvp.module.personal.VPerFragment;
import com.galberex.mvp.module.wallet_home.VHomeFragment;
import com.galberex.mvp.module.wallet_home.VGalbeRexPushActivity;
import com.galberex.mvp.module.zichan.ZichanFragment;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PermissionUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.NoTouchViewPager;
import com.galberex.widget.SpecialTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class HomePageActivity extends BaseActivity<PHomeImpl> implements View.OnClickListener, CHome.IVVHome {

    /**
     * Used by getPermions both for the check and for the follow-up request.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    };


    /**
     * Filled by ButterKnife.bind in initView, so it is null before that call.
     */
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;

    /**
     * Looked up by id in initView rather than bound, and read by init to build the tabs.
     */
    PageNavigationView tab;

    /**
     * Built in init; later used by the GOTO_LICAI event to select a tab by index.
     */
    NavigationController navigationController;

    private List<Fragment> fragments;

    FragmentTransaction transaction;
    private String TAG = "HomePageActivity";

    /**
     * Request code passed with every permission request from getPermions.
     */
    private final int REQUEST_CODE_PERMISSIONS = 55;
    private int position = 0;

    /**
     * Set by callBackgetId only on status 0; until then it is null, and INTENT_TZ passes that null
     * as the "id" extra.
     */
    String id;

    private Fragment tempFragment;
    boolean moveRight;
    boolean moveLeft;
    private int REQUEST_DIALOG_PERMISSION = 0;
    int lastValue = 0;
    int agoValue = 0;
    /**
     * Static, so it holds the state of whichever instance last resumed or paused; true only
     * between onResume and onPause.
     */
    public static boolean isForeground = false;

    @Override
    public int setContentViewId() {
        return R.layout.layout_homepage;
    }

    @Override
    protected void initView() {
        // Must be found before init runs, since init builds the navigation controller from it.
        tab = ((PageNavigationView) findViewById(R.id.tab));

        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Binding has to precede init, which calls setAdapter on viewPager; without it that call
        // would throw NullPointerException.
        ButterKnife.bind(this);
        init();

        // 个推初始化
        PushManager.getInstance().initialize(getApplicationContext(), MyPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), IntentService.class);
    }

    @Override
    public void createPresenter() {
        // Passing this as the view makes the presenter's results arrive in callBackgetId.
        mPresenter = new PHomeImpl(mContext, this);
    }

    private void init() {

        // Assigned before the page listener is registered, because onPageSelected uses it on every
        // page change.
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        fragments = getFragments();
        // Tab order must match the fragment order from getFragments: 0 home, 1 caifu, 2 zichan, 3
        // personal. Events GOTO_LICAI and INTENT_CF rely on index 1.
        navigationController = tab.custom()
                .addItem(newPaddingItem(R.mipmap.qianbao_gry, R.mipmap.qianbao_green, getResources().getString(R.string.home_title)))
                .addItem(newPaddingItem(R.drawable.zichan_gry, R.drawable.zichan_green, getResources().getString(R.string.caifu_title)))
                .addItem(newPaddingItem(R.mipmap.caifu_gry, R.mipmap.caifu_green, getResources().getString(R.string.zichan_title)))
                .addItem(newPaddingItem(R.mipmap.wode_gry, R.mipmap.wode_green, getResources().getString(R.string.me_title)))
                .build();


        // The count comes from the number of tabs (4) while pages come from the fragment list (4);
        // the two must stay equal, or getItem throws IndexOutOfBoundsException.
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount(), fragments));
        // ViewPager keeps up to this many pages on each side of the current one; with four pages,
        // 4 is at least 3, so no page is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        // Links the tab strip to the pager; GOTO_LICAI later moves through the controller,
        // INTENT_CF through the pager.
        navigationController.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Fires for each page change, both from tab taps and from setCurrentItem or
                // setSelect in eventBus.
                vibrator.vibrate(30);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last, after the pager is ready; it returns early unless cached login data are
        // complete.
        getId();

    }


    private Vibrator vibrator;

    /**
     * Page count is the size given at construction, not fragments.size(), so getItem relies on the
     * list holding at least that many entries.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        private int size;

        public MyViewPagerAdapter(FragmentManager fm, int size, List<Fragment> fragments) {
            super(fm);
            this.size = size;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);

        }

        @Override
        public int getCount() {
            return size;
        }
    }

    /**
     * New fragment instances are created once per init; their order fixes which tab index shows
     * which page.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(VHomeFragment.newInstance());
        fragments.add(VCaiFuFragment.newInstance());
        fragments.add(ZichanFragment.newInstance());
        fragments.add(VPerFragment.newInstance());
        return fragments;
    }

    /**
     * Three outcomes: already granted only logs; denied before shows an explanation and requests
     * again on confirm; denied with "don't ask" requests straight away.
     */
    public void getPermions() {
        PermissionUtils.checkMorePermissions(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(HomePageActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);

                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(HomePageActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }


        });
    }


    /**
     * The dialog has only a positive button; dismissing it any other way skips the request the
     * listener would make.
     */
    private void showExplainDialog(String[] permssions, DialogInterface.OnClickListener confirmListener) {
        String s = "我们需要摄像头的权限";
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage(s)
                .setPositiveButton("确定", confirmListener)
                .show();
    }


    public void getUnreadCount() {
    }


    /**
     * Static flag read by both refreshUnReadCount methods, which return at once while it is false.
     */
    public static boolean ifLoginHuanXin = false;


    public static void refreshUnReadCount(int count) {
        if (ifLoginHuanXin == false) {
            return;
        }

    }

    public static void refreshUnReadCount_(int count) {
        if (ifLoginHuanXin == false) {
            return;
        }
    }

    /**
     * Every launch through this Intent overload, including those in eventBus, gets the
     * slide-from-bottom animation pair.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
    }


    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onResume() {
        // The flag is set before super.onResume so it is already true while the base class
        // resumes.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Same animation pair as startActivity, applied after the activity is marked finishing.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 (gap
            // 1500) finishes; a press at 12500 instead (gap 2500) shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true keeps the default back handling from also running.
            return true;
        }
        // Keys other than a back press go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        // The base class handles the event first, then the branches below run on the main thread.
        super.eventBus(event);
        // Logout clears the login flag, both first-load flags and the token, then opens login with
        // NEW_TASK|CLEAR_TASK, which removes the existing task, this activity included.
        if (event.what == RefreshEvent.LOGOUT) {      //重新登陆
            show_Toast(getString(R.string.dlgq));
            AuthPreferences.setIfLogin("");
            AuthPreferences.setIfFirstLoad_caifu("0");
            AuthPreferences.setIfFirstLoad_zichan("0");
            AuthPreferences.saveAppToken("");//清除缓存
            Intent intent = new Intent(this, VRegistLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else if (event.what == RefreshEvent.RECREATE) {
            // Sets the inherited recreate flag before rebuilding the activity.
            recreate = true;
            recreate();
        } else if (event.what == RefreshEvent.GOTO_LICAI) {
            // Selects the caifu tab, then posts event SWITCH_TAB. This handler has no branch for it, so only
            // other subscribers act on it.
            navigationController.setSelect(1);
            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.SWITCH_TAB, null));

        } else if (event.what == RefreshEvent.REALNAME_STATE_0) {
            // Events REALNAME_STATE_0, _1 and _2 store real-name status "0", "1" and "2".
            AuthPreferences.saveRealname_Status("0");

        } else if (event.what == RefreshEvent.REALNAME_STATE_1) {
            AuthPreferences.saveRealname_Status("1");

        } else if (event.what == RefreshEvent.REALNAME_STATE_2) {
            AuthPreferences.saveRealname_Status("2");

        } else if (event.what == RefreshEvent.INTENT_DCL) {
            // Events INTENT_DCL, INTENT_TZ, 9, INTENT_RZ, INTENT_CZ, INTENT_CF and INTENT_TC act only when the login
            // flag is non-empty. Events GOTO_REALNAME, GOTO_REALNAME_SETTING and GOTO_TRADERISTRICT act regardless.
            if (!TextUtils.isEmpty(AuthPreferences.getIfLogin())) {
                if (ActivityManagerUtils.getInstance(getApplicationContext()).hasActivity(VJiedianShouyeActivity.class)
                        ) {
                    // The activity is already open, so event REFRESH_ORDER_LIST is sent now and event SWITCH_JIEDIAN_ITEM follows
                    // 400 ms later.
                    RxBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_ORDER_LIST, null));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.SWITCH_JIEDIAN_ITEM, null));
                        }
                    }, 400);

                } else {
                    // The 400 ms delay lets the new activity come up before event SWITCH_JIEDIAN_ITEM arrives.
                    startActivity(VJiedianShouyeActivity.class);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.getDefault().post(new RefreshEvent(RefreshEvent.SWITCH_JIEDIAN_ITEM, null));
                        }
                    }, 400);
                }
            }

        } else if (event.what == 9) {      //返回主页面
            // Event 9 hands this activity and HomePageActivity.class to
            // ActivityManagerUtils.activity_to_ only when logged in.
            if (!TextUtils.isEmpty(AuthPreferences.getIfLogin())) {
                ActivityManagerUtils.getInstance(this).activity_to_(this, HomePageActivity.class);
            }

        } else if (event.what == RefreshEvent.INTENT_TZ) {
            if (!TextUtils.isEmpty(AuthPreferences.getIfLogin())) {
                Intent intent = new Intent(this, VGalbeRexPushActivity.class);
                // id is whatever callBackgetId last stored, or null if no request has succeeded
                // yet.
                intent.putExtra("id", id);
                startActivity(intent);
            }
        } else if (event.what == RefreshEvent.INTENT_RZ) {      //广告商认证
            if (!TextUtils.isEmpty(AuthPreferences.getIfLogin())) {
                startActivity(VAdvAuthenActivity.class);
            }

        } else if (event.what == RefreshEvent.INTENT_CZ) {
            if (!TextUtils.isEmpty(AuthPreferences.getIfLogin())) {
                startActivity(VFBRechargeActivity.class);
            }

        } else if (event.what == RefreshEvent.INTENT_CF) {      //返回到首页的财富页面
            if (!TextUtils.isEmpty(AuthPreferences.getIfLogin())) {
                ActivityManagerUtils.getInstance(this).activity_to_(this, HomePageActivity.class);//返回到HomePage的页面
                // After activity_to_, the pager is moved directly to index 1, then SWITCH_TAB goes
                // out for other subscribers.
                viewPager.setCurrentItem(1);
                RxBus.getDefault().post(new RefreshEvent(RefreshEvent.SWITCH_TAB, null));

            }

        } else if (event.what == RefreshEvent.GOTO_REALNAME) {      //实名认证页面
            startActivity(VGoToRealNameActivity.class);

        } else if (event.what == RefreshEvent.GOTO_REALNAME_SETTING) {      //安全设置
            startActivity(VAssetsSaftySetActivity.class);

        } else if (event.what == RefreshEvent.GOTO_TRADERISTRICT) {     //交易限制页面
            startActivity(TradeRestrictActivity.class);

        }else if (event.what == RefreshEvent.INTENT_TC) {     //聊天界面
            if (!TextUtils.isEmpty(AuthPreferences.getIfLogin())) {
                // Event INTENT_TC data must be an IteMsgBody. Any other type throws ClassCastException,
                // and null throws NullPointerException.
                IteMsgBody responseChatList= (IteMsgBody) event.getData();
                Intent intent = new Intent(this, VChatActivity.class);
                            // The chat screen gets the type id as "id" and the receiver uid as
                            // "uid".
                            intent.putExtra("id", responseChatList.getType_id());
                            intent.putExtra("uid", responseChatList.getReceiver_uid());
                startActivity(intent);

            }

        }


    }

    /**
     * 底部导航按钮文字 颜色 设置
     *
     * @param normalResId
     * @param selectedResId
     * @param title
     * @return
     */

    private BaseTabItem newPaddingItem(int normalResId, int selectedResId, String title) {
        // Icon padding is 3 px on each side; titles are opaque grey 0xff666666 normally and
        // 0xff5475E6 when checked.
        SpecialTab tab = new SpecialTab(this);
        tab.getmIcon().setPadding(3, 3, 3, 3);
        tab.initialize(normalResId, selectedResId, title);
        tab.setTextDefaultColor(0xff666666);
        tab.setTextCheckedColor(0xff5475E6);
        return tab;
    }


    /**
     *获取id
     */
    private void getId() {

        // Four checks in order: cached user info, a phone field in it, a token, then an account;
        // the first empty one ends the method with no request.
        String mUserInfo = AuthPreferences.getUserInfo();
        Log.i("缓存的注册接口返回数据====", mUserInfo);
        if (TextUtils.isEmpty(mUserInfo)) {
            return;//未登录，不能使用任何接口
        }
        JSONObject object = JSONObject.parseObject(mUserInfo);
        String userPhone = object.getString("phone");
        if (TextUtils.isEmpty(userPhone)) {
            return;//未登录，不能使用任何接口
        }
        String app_token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(app_token)) {
            return;//app_token为空
        }
        String mUserAccount = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", mUserAccount);
        if (TextUtils.isEmpty(mUserAccount)) {
             return;//未登录，不能使用任何接口
        }

        //全球语言设置
        String mLanguageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(mLanguageSet)) {
            // When no language is saved, the system language is used.
            mLanguageSet = SystemLanguageUtils.getSystemLanguage();
        }

        //创建一个map,用来存放要签名的参数
        HashMap<String, String> map = new HashMap<>();




        //引入签名算法
        Map<String, String> sign = TestSignUtil.signMap(map);
        Log.i("设备信息==", JSONObject.toJSONString(map));

        // The answer arrives later, asynchronously, through callBackgetId.
        mPresenter.getId(sign);

    }


    @Override
    public void callBackgetId(int status, JSONObject object, String msg) {
        // Only status 0 comes with a response object; other statuses, including 999 for a network
        // failure, pass null and leave id unchanged.
        if (status == 0) {
            id=object.getString("data");
        }
    }
}
