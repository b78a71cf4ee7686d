/*
 * Binds the account info screen's layout views into fields of VAccountInfoActivity and clears them
 * again. The constructor looks up each view by resource id under a source view and stores it in
 * the activity's field, so it must run after the layout has been set. unbind later nulls the same
 * fields and detaches the target, and may be called only once per binding object.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VAccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null as the marker that bindings
   * were already cleared.
   */
  private VAccountInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content once the layout is set.
   */
  public VAccountInfoActivity_ViewBinding(VAccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAccountInfoActivity_ViewBinding(VAccountInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field from the quoted text when the
    // id is absent or the view is not of the given class, so a layout change that drops or retypes
    // one of these views fails at bind time.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.headimag_set_rellayout = Utils.findRequiredViewAsType(source, R.id.headimag_set_rellayout, "field 'headimag_set_rellayout'", RelativeLayout.class);
    target.headimag_circle = Utils.findRequiredViewAsType(source, R.id.headimag_circle, "field 'headimag_circle'", CircleImageView.class);
    target.nikename_show_textview = Utils.findRequiredViewAsType(source, R.id.nikename_show_textview, "field 'nikename_show_textview'", TextView.class);
    target.account_email_showtv = Utils.findRequiredViewAsType(source, R.id.account_email_showtv, "field 'account_email_showtv'", TextView.class);
    target.nikename_set_rellayout = Utils.findRequiredViewAsType(source, R.id.nikename_set_rellayout, "field 'nikename_set_rellayout'", RelativeLayout.class);
    target.loadmore_rellaout = Utils.findRequiredViewAsType(source, R.id.loadmore_rellaout, "field 'loadmore_rellaout'", RelativeLayout.class);
    // This view is fetched without a type argument, so no class check is made for it.
    target.shenfen_set_rellayout = Utils.findRequiredView(source, R.id.shenfen_set_rellayout, "field 'shenfen_set_rellayout'");
    target.shoukuan_info_rellayout = Utils.findRequiredViewAsType(source, R.id.shoukuan_info_rellayout, "field 'shoukuan_info_rellayout'", RelativeLayout.class);
    target.tibi_addr_rellayout = Utils.findRequiredViewAsType(source, R.id.tibi_addr_rellayout, "field 'tibi_addr_rellayout'", RelativeLayout.class);
    target.email_enter_rellayout = Utils.findRequiredViewAsType(source, R.id.email_enter_rellayout, "field 'email_enter_rellayout'", RelativeLayout.class);
    target.lianxi_addr_rellayout = Utils.findRequiredViewAsType(source, R.id.lianxi_addr_rellayout, "field 'lianxi_addr_rellayout'", RelativeLayout.class);
    target.lianxi_address_tv = Utils.findRequiredViewAsType(source, R.id.lianxi_address_tv, "field 'lianxi_address_tv'", TextView.class);
    target.real_name_show = Utils.findRequiredViewAsType(source, R.id.real_name_show, "field 'real_name_show'", TextView.class);
    target.shengfen_renzheng_status = Utils.findRequiredViewAsType(source, R.id.shengfen_renzheng_status, "field 'shengfen_renzheng_status'", TextView.class);
    target.shenfen_imagbtn = Utils.findRequiredViewAsType(source, R.id.shenfen_imagbtn, "field 'shenfen_imagbtn'", ImageView.class);
    target.yrz_img = Utils.findRequiredViewAsType(source, R.id.yrz_img, "field 'yrz_img'", ImageView.class);
    target.umi_num = Utils.findRequiredViewAsType(source, R.id.umi_num, "field 'umi_num'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
  }

  @Override
  public void unbind() {
    VAccountInfoActivity target = this.target;
    // The first call nulls target, so a second call throws here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views; code that runs
    // after unbind gets null from these fields.
    target.imagebtn_back = null;
    target.headimag_set_rellayout = null;
    target.headimag_circle = null;
    target.nikename_show_textview = null;
    target.account_email_showtv = null;
    target.nikename_set_rellayout = null;
    target.loadmore_rellaout = null;
    target.shenfen_set_rellayout = null;
    target.shoukuan_info_rellayout = null;
    target.tibi_addr_rellayout = null;
    target.email_enter_rellayout = null;
    target.lianxi_addr_rellayout = null;
    target.lianxi_address_tv = null;
    target.real_name_show = null;
    target.shengfen_renzheng_status = null;
    target.shenfen_imagbtn = null;
    target.yrz_img = null;
    target.umi_num = null;
    target.country = null;
  }
}
