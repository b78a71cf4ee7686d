/*
 * Binds the invite-friends activity's views to its fields by id, and releases them again later.
 * Construction looks up twelve views, and unbind() clears them.
 */
package com.galberex.mvp.module.personal.invite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

/**
 * Holds the activity that receives the views; unbind() sets it to null.
 */
public class VInviteFriendsActivity_ViewBinding implements Unbinder {
  private VInviteFriendsActivity target;

  @UiThread
  public VInviteFriendsActivity_ViewBinding(VInviteFriendsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole content set on
    // the activity; the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VInviteFriendsActivity_ViewBinding(VInviteFriendsActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException, naming the field in the quoted
    // string, when the id is absent or the view is of another class, so a layout change that drops
    // any of these ids fails here.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.qq_weixin_llayout = Utils.findRequiredViewAsType(source, R.id.qq_weixin_llayout, "field 'qq_weixin_llayout'", LinearLayout.class);
    target.invited_rellayout = Utils.findRequiredViewAsType(source, R.id.invited_rellayout, "field 'invited_rellayout'", RelativeLayout.class);
    target.baocun_tupian_llayout = Utils.findRequiredViewAsType(source, R.id.baocun_tupian_llayout, "field 'baocun_tupian_llayout'", LinearLayout.class);
    target.circleImagvie_head = Utils.findRequiredViewAsType(source, R.id.circleImagvie_head, "field 'circleImagvie_head'", CircleImageView.class);
    target.userInfo_nikeNmae = Utils.findRequiredViewAsType(source, R.id.userInfo_nikeNmae, "field 'userInfo_nikeNmae'", TextView.class);
    target.qrcode_imagview = Utils.findRequiredViewAsType(source, R.id.qrcode_imagview, "field 'qrcode_imagview'", ImageView.class);
    target.invited_code_show = Utils.findRequiredViewAsType(source, R.id.invited_code_show, "field 'invited_code_show'", TextView.class);
    target.bottom_shared_llayout = Utils.findRequiredViewAsType(source, R.id.bottom_shared_llayout, "field 'bottom_shared_llayout'", RelativeLayout.class);
    target.logol_rellayout = Utils.findRequiredViewAsType(source, R.id.logol_rellayout, "field 'logol_rellayout'", RelativeLayout.class);
    target.viewPager_layout = Utils.findRequiredViewAsType(source, R.id.viewPager_layout, "field 'viewPager_layout'", FrameLayout.class);
    // The field name differs from the id it is bound to (view_Pager), so renaming either side
    // needs care.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_Pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VInviteFriendsActivity target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes unbind one-shot even if a later line were to
    // fail.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views once bindings end.
    target.imagebtnBack = null;
    target.qq_weixin_llayout = null;
    target.invited_rellayout = null;
    target.baocun_tupian_llayout = null;
    target.circleImagvie_head = null;
    target.userInfo_nikeNmae = null;
    target.qrcode_imagview = null;
    target.invited_code_show = null;
    target.bottom_shared_llayout = null;
    target.logol_rellayout = null;
    target.viewPager_layout = null;
    target.mViewPager = null;
  }
}
