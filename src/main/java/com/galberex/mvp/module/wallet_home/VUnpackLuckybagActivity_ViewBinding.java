/*
 * Binds eight views of VUnpackLuckybagActivity from a view tree into its fields and later clears
 * them. The one-argument constructor uses the activity window's decor view as the source and
 * passes it to the two-argument constructor, which does the lookups. Every lookup is required and
 * checked against the field's type, including the custom CircleImageView avatar. After unbind
 * runs, the binder holds no target, so it cannot be used again.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VUnpackLuckybagActivity_ViewBinding implements Unbinder {
  private VUnpackLuckybagActivity target;

  public VUnpackLuckybagActivity_ViewBinding(VUnpackLuckybagActivity target) {
    // The content view must already be set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VUnpackLuckybagActivity_ViewBinding(VUnpackLuckybagActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.hide_llayout = Utils.findRequiredViewAsType(source, R.id.hide_llayout, "field 'hide_llayout'", LinearLayout.class);
    target.enter_zhanghu_tvbtn = Utils.findRequiredViewAsType(source, R.id.enter_zhanghu_tvbtn, "field 'enter_zhanghu_tvbtn'", TextView.class);
    // The avatar must be a CircleImageView in the layout; a plain ImageView under this id fails
    // the type check.
    target.user_headiamgview = Utils.findRequiredViewAsType(source, R.id.user_headiamgview, "field 'user_headiamgview'", CircleImageView.class);
    target.lukybag_desc_tv = Utils.findRequiredViewAsType(source, R.id.lukybag_desc_tv, "field 'lukybag_desc_tv'", TextView.class);
    target.umi_btc_num = Utils.findRequiredViewAsType(source, R.id.umi_btc_num, "field 'umi_btc_num'", TextView.class);
    target.lukybag_type_tv = Utils.findRequiredViewAsType(source, R.id.lukybag_type_tv, "field 'lukybag_type_tv'", TextView.class);
    // root is the layout the activity disables until the open-bag reply arrives.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VUnpackLuckybagActivity target = this.target;
    // A second unbind call throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.hide_llayout = null;
    target.enter_zhanghu_tvbtn = null;
    target.user_headiamgview = null;
    target.lukybag_desc_tv = null;
    target.umi_btc_num = null;
    target.lukybag_type_tv = null;
    target.root = null;
  }
}
