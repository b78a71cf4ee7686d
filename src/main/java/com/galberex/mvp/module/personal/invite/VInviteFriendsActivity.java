/*
 * Shows the user's invitation code, avatar and nickname, and a swipeable carousel of poster images
 * that can be passed on to a share screen. initView sends the poster request and then fills in the
 * profile from the stored user-info JSON. The presenter answers through callBackPosterImageUrl,
 * which fills list and builds the pager. The selected page's URL is kept in shared_iamgUrl and
 * sent as the url extra to VinvitedSharedActivity.
 */
package com.galberex.mvp.module.personal.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CardViewPager.CardFragmentPagerAdapter;
import com.galberex.widget.CardViewPager.CardItem;
import com.galberex.widget.CardViewPager.CardPagerAdapter;
import com.galberex.widget.CardViewPager.ShadowTransformer;
import com.galberex.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VInviteFriendsActivity extends BaseActivity<PInviteFriendsImpl>
    implements CInviteFriends.IVInviteRecord {
  @Override
  public int setContentViewId() {
    ifSliding = (false);
    return R.layout.activity_inviterecord;
  }

  @BindView(R.id.imagebtn_back)
  ImageButton imagebtnBack;
  @BindView(R.id.invited_code_show)
  TextView invited_code_show;
  @BindView(R.id.invited_rellayout)
  RelativeLayout invited_rellayout;
  @BindView(R.id.qq_weixin_llayout)
  LinearLayout qq_weixin_llayout;
  @BindView(R.id.logol_rellayout)
  RelativeLayout logol_rellayout;
  @BindView(R.id.view_Pager)
  ViewPager mViewPager;
  @BindView(R.id.baocun_tupian_llayout)
  LinearLayout baocun_tupian_llayout;
  @BindView(R.id.bottom_shared_llayout)
  RelativeLayout bottom_shared_llayout;
  @BindView(R.id.userInfo_nikeNmae)
  TextView userInfo_nikeNmae;
  @BindView(R.id.circleImagvie_head)
  CircleImageView circleImagvie_head;
  @BindView(R.id.viewPager_layout)
  FrameLayout viewPager_layout;
  @BindView(R.id.qrcode_imagview)
  ImageView qrcode_imagview;

  private CardPagerAdapter mCardAdapter;
  private CardFragmentPagerAdapter mFragmentCardAdapter;
  private ShadowTransformer mCardShadowTransformer;
  private ShadowTransformer mFragmentCardShadowTransformer;

  /**
   * imageUrl holds the last poster URL after the loop in callBackPosterImageUrl. list holds every
   * poster URL in server order and stays null until the first successful response. shared_iamgUrl
   * is the URL currently chosen for sharing.
   */
  private String imageUrl;
  private List<String> list;
  private String shared_iamgUrl;

  @Override
  protected void initView() {
    super.initView();
    StatusBarUtil.StatusBarLightMode(this);

    // The poster request is sent before the user-info check, so posters still load when no profile
    // is stored.
    getSharedPosterImageUrl();
    String s = AuthPreferences.getUserInfo();
    // Returning here also skips every click handler and the page listener below, so without stored
    // user info the buttons do nothing.
    if (TextUtils.isEmpty(s)) {
      return;
    }
    JSONObject obj = JSONObject.parseObject(s);
    String invitation_code = obj.getString("invitation_code");
    String portrait = obj.getString("portrait");
    String nickname = obj.getString("nickname");
    invited_code_show.setText("邀请码：" + invitation_code);
    LoadImageUrl(circleImagvie_head, portrait);
    userInfo_nikeNmae.setText(nickname);

    addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
    // The first tap on the invite area swaps it for the share-option and logo layouts; nothing on
    // this screen reverses the swap.
    addDisposable(RxView.clicks(invited_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
      invited_rellayout.setVisibility(View.GONE);
      qq_weixin_llayout.setVisibility(View.VISIBLE);
      logol_rellayout.setVisibility(View.VISIBLE);

    }));
    addDisposable(RxView.clicks(bottom_shared_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
        // No URL is chosen until a page is selected, so sharing before any swipe falls back to the
        // first poster and remembers it.
        if (TextUtils.isEmpty(shared_iamgUrl)){
          // no poster loaded yet, nothing to share
          if (list == null || list.isEmpty()) {
            return;
          }
          shared_iamgUrl= list.get(0);
        }
      Intent share_Act = new Intent(this, VinvitedSharedActivity.class);
      share_Act.putExtra("url", shared_iamgUrl);
      startActivity(share_Act);



    }));




    mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {
        // The position indexes list directly; this holds because the pager's adapter has one card
        // per list entry, in the same order.
        shared_iamgUrl = list.get(position);
        Log.i("需要分享到图片链接==", list.get(position));
      }
      @Override
      public void onPageScrollStateChanged(int arg0) {

      }
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {

      }
    });
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Multiplies by the screen density, so 4 dp at density 2.0 gives 8.0 px; the result is a float
   * and is not rounded.
   */
  public static float dpToPixels(int dp, Context context) {
    return dp * (context.getResources().getDisplayMetrics().density);
  }

  @Override
  public void createPresenter() {
    mPresenter = new PInviteFriendsImpl(mContext, this);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields to this activity after the base onCreate has run.
    ButterKnife.bind(this);
  }


  /**
   * No request is made unless both a token and an account are stored. The account fills
   * gateway_uid and uid, lang falls back to the system language, and the presenter receives the
   * map that signMap returns.
   */
  private void getSharedPosterImageUrl() {
    String token = AuthPreferences.getAppToken();
    if (TextUtils.isEmpty(token)) {
      return;
    }
    String usercount = AuthPreferences.getUserAccount();
    if (TextUtils.isEmpty(usercount)) {
      return;
    }
    String locale = AuthPreferences.getLanguageSet();
    if (TextUtils.isEmpty(locale)) {
      locale = SystemLanguageUtils.getSystemLanguage();
    }

    Map<String, String> mapParams = new HashMap<>();
    mapParams.put("gateway_uid", usercount);
    mapParams.put("uid", usercount);
    mapParams.put("token", token);
    mapParams.put("lang", locale);
    mapParams = TestSignUtil.signMap(mapParams);

    mPresenter.getSharedPosterImageUrl(mapParams);
  }

  @Override
  public void callBackPosterImageUrl(int status, JSONObject obj, String msg) {
    loadingView(false, "");
    Log.i("海报图片接口返回数据==", JSONObject.toJSONString(obj));
    // Only status 0 carries data: obj is the whole response, and its data array is read as strings
    // into a fresh list. Any other status only hides loading and leaves the pager and list as they
    // were.
    if (status == 0) {
      JSONArray data = obj.getJSONArray("data");
      mCardAdapter = new CardPagerAdapter();
      list = new ArrayList<>();
      for (int i = 0; i < data.size(); i++) {
        list.add(data.getString(i));
      }


      for (int i = 0; i < list.size(); i++) {
        imageUrl = list.get(i);
        mCardAdapter.addCardItem(new CardItem(imageUrl), this);

      }

      mFragmentCardAdapter = new CardFragmentPagerAdapter(getSupportFragmentManager(),
          dpToPixels(4, this));

      mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
      mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter);

      // Scaling is turned on for the card transformer, which is the one installed on the pager
      // below.
      mCardShadowTransformer.enableScaling(true);

      // A margin of -15 px makes neighbouring cards overlap the current one. Keeping three pages
      // alive on each side avoids rebuilding cards during short swipes.
      mViewPager.setPageMargin(-15);
      mViewPager.setAdapter(mCardAdapter);
      mViewPager.setPageTransformer(false, mCardShadowTransformer);
      mViewPager.setOffscreenPageLimit(3);

    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }
}
