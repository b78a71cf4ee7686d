/*
 * Binds the fifty view fields of VHomeFragment from a root view the caller supplies, and later
 * clears them. The constructor looks up each id under that root, checks the view's type where one
 * is given, and stores it on the fragment. unbind clears exactly the fields the constructor set,
 * in the same order. Adding or removing a field therefore means editing both methods. The id names
 * and field names do not always match, and each lookup line is where that mapping lives.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.youth.banner.Banner;

public class VHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; unbind sets it to null so that a
   * second unbind can be detected.
   */
  private VHomeFragment target;

  @UiThread
  public VHomeFragment_ViewBinding(VHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks that it is of the given class,
    // throwing if either step fails.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", FrameLayout.class);
    target.walllet_money_tv = Utils.findRequiredViewAsType(source, R.id.walllet_money_tv, "field 'walllet_money_tv'", TextView.class);
    // Field and id names diverge here (llScan from ll_scan). Renaming the Java field must keep the
    // quoted description in step, and renaming the layout id must update the R.id reference.
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.pay_llayout = Utils.findRequiredViewAsType(source, R.id.pay_llayout, "field 'pay_llayout'", LinearLayout.class);
    target.shoukuan_llayout = Utils.findRequiredViewAsType(source, R.id.shoukuan_llayout, "field 'shoukuan_llayout'", LinearLayout.class);
    target.tixian_llayout = Utils.findRequiredViewAsType(source, R.id.tixian_llayout, "field 'tixian_llayout'", LinearLayout.class);
    target.shouye_buyinto_llayout = Utils.findRequiredViewAsType(source, R.id.shouye_buyinto_llayout, "field 'shouye_buyinto_llayout'", LinearLayout.class);
    target.shouye_dingtou_llayout = Utils.findRequiredViewAsType(source, R.id.shouye_dingtou_llayout, "field 'shouye_dingtou_llayout'", LinearLayout.class);
    target.shouye_push_llayout = Utils.findRequiredViewAsType(source, R.id.shouye_push_llayout, "field 'shouye_push_llayout'", LinearLayout.class);
    target.shouye_tibi_llayout = Utils.findRequiredViewAsType(source, R.id.shouye_tibi_llayout, "field 'shouye_tibi_llayout'", LinearLayout.class);
    target.llHomePush = Utils.findRequiredViewAsType(source, R.id.ll_home_push, "field 'llHomePush'", LinearLayout.class);
    target.tvPushInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_home_push1, "field 'tvPushInfo1'", TextView.class);
    target.tvPushInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_home_push2, "field 'tvPushInfo2'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    // findRequiredView does no type check, so push_ly1, push_ly2, xmb_ly, fund_empty_view and
    // rengou_topview are plain View references; any view type in the layout is accepted for these
    // ids.
    target.push_ly1 = Utils.findRequiredView(source, R.id.push_ly1, "field 'push_ly1'");
    target.push_ly2 = Utils.findRequiredView(source, R.id.push_ly2, "field 'push_ly2'");
    // The id is tv_recharg while the field is tvRecharge, so searching the layout for the field
    // name will not find it.
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharg, "field 'tvRecharge'", TextView.class);
    target.xmb_ly = Utils.findRequiredView(source, R.id.xmb_ly, "field 'xmb_ly'");
    target.fund_empty_view = Utils.findRequiredView(source, R.id.fund_empty_view, "field 'fund_empty_view'");
    // The fund list is bound as a RecyclerView; its empty-state view fund_empty_view is bound
    // separately above as a plain View.
    target.rvFund = Utils.findRequiredViewAsType(source, R.id.rv_home_fund, "field 'rvFund'", RecyclerView.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_home_msg, "field 'rlMsg'", RelativeLayout.class);
    target.ibMsg = Utils.findRequiredViewAsType(source, R.id.ib_home_msg, "field 'ibMsg'", ImageButton.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_home_msg_point, "field 'ivPoint'", ImageView.class);
    target.nointernet_layout = Utils.findRequiredViewAsType(source, R.id.nointernet_layout, "field 'nointernet_layout'", LinearLayout.class);
    target.have_internet_layout = Utils.findRequiredViewAsType(source, R.id.have_internet_layout, "field 'have_internet_layout'", LinearLayout.class);
    // Banner is a type from the com.youth.banner library, so the layout element for bannerView
    // must be that class or a subclass of it.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    target.ivCanSee = Utils.findRequiredViewAsType(source, R.id.iv_home_see_balance, "field 'ivCanSee'", ImageView.class);
    target.ivFundImg = Utils.findRequiredViewAsType(source, R.id.iv_home_fund_img, "field 'ivFundImg'", ImageView.class);
    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_name, "field 'tvFundName'", TextView.class);
    target.tvFundAction = Utils.findRequiredViewAsType(source, R.id.tv_fund_action, "field 'tvFundAction'", TextView.class);
    target.tvBenifit = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_benifit, "field 'tvBenifit'", TextView.class);
    target.tvBenifitTips = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_benifit_tips, "field 'tvBenifitTips'", TextView.class);
    target.tvDollorUnit = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_dollor_unit, "field 'tvDollorUnit'", TextView.class);
    target.tvProid = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_proid, "field 'tvProid'", TextView.class);
    target.tvProidUnit = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_proid_unit, "field 'tvProidUnit'", TextView.class);
    target.tvProidTips = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_proid_tips, "field 'tvProidTips'", TextView.class);
    target.tvFundTips1 = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_tips1, "field 'tvFundTips1'", TextView.class);
    target.tvFundTips2 = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_tips2, "field 'tvFundTips2'", TextView.class);
    target.tvFundTips3 = Utils.findRequiredViewAsType(source, R.id.tv_home_fund_tips3, "field 'tvFundTips3'", TextView.class);
    // The ids in this group spell suscription while the fields spell Subscription; the R.id names
    // must stay as written for the lookups to compile.
    target.llSubscription = Utils.findRequiredViewAsType(source, R.id.ll_home_suscription, "field 'llSubscription'", LinearLayout.class);
    target.tvSubscriptionTotal = Utils.findRequiredViewAsType(source, R.id.tv_home_suscription_total, "field 'tvSubscriptionTotal'", TextView.class);
    target.tvSubscriptionTips1 = Utils.findRequiredViewAsType(source, R.id.tv_home_suscription_tips1, "field 'tvSubscriptionTips1'", TextView.class);
    target.tvSubscriptionTips2 = Utils.findRequiredViewAsType(source, R.id.tv_home_suscription_tips2, "field 'tvSubscriptionTips2'", TextView.class);
    target.tvSubscriptionTips3 = Utils.findRequiredViewAsType(source, R.id.tv_home_suscription_tips3, "field 'tvSubscriptionTips3'", TextView.class);
    target.tvSubscriptionAction = Utils.findRequiredViewAsType(source, R.id.tv_suscription_action, "field 'tvSubscriptionAction'", TextView.class);
    // The check here is against TextView, so the view with id ll_home_zhuanqu must be a TextView
    // or a subclass, whatever its prefix suggests.
    target.tvzhuanqu = Utils.findRequiredViewAsType(source, R.id.ll_home_zhuanqu, "field 'tvzhuanqu'", TextView.class);
    target.llMixed = Utils.findRequiredViewAsType(source, R.id.ll_home_mixed, "field 'llMixed'", LinearLayout.class);
    target.rengou_topview = Utils.findRequiredView(source, R.id.rengou_topview, "field 'rengou_topview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VHomeFragment target = this.target;
    // The local copy taken above lets the fields be cleared after this.target is nulled, so a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views.
    target.root = null;
    target.banner_layout = null;
    target.walllet_money_tv = null;
    target.llScan = null;
    target.pay_llayout = null;
    target.shoukuan_llayout = null;
    target.tixian_llayout = null;
    target.shouye_buyinto_llayout = null;
    target.shouye_dingtou_llayout = null;
    target.shouye_push_llayout = null;
    target.shouye_tibi_llayout = null;
    target.llHomePush = null;
    target.tvPushInfo1 = null;
    target.tvPushInfo2 = null;
    target.time1 = null;
    target.time2 = null;
    target.push_ly1 = null;
    target.push_ly2 = null;
    target.tvRecharge = null;
    target.xmb_ly = null;
    target.fund_empty_view = null;
    target.rvFund = null;
    target.rlMsg = null;
    target.ibMsg = null;
    target.ivPoint = null;
    target.nointernet_layout = null;
    target.have_internet_layout = null;
    target.bannerView = null;
    target.ivCanSee = null;
    target.ivFundImg = null;
    target.tvFundName = null;
    target.tvFundAction = null;
    target.tvBenifit = null;
    target.tvBenifitTips = null;
    target.tvDollorUnit = null;
    target.tvProid = null;
    target.tvProidUnit = null;
    target.tvProidTips = null;
    target.tvFundTips1 = null;
    target.tvFundTips2 = null;
    target.tvFundTips3 = null;
    target.llSubscription = null;
    target.tvSubscriptionTotal = null;
    target.tvSubscriptionTips1 = null;
    target.tvSubscriptionTips2 = null;
    target.tvSubscriptionTips3 = null;
    target.tvSubscriptionAction = null;
    target.tvzhuanqu = null;
    target.llMixed = null;
    target.rengou_topview = null;
  }
}
