/*
 * Butter Knife binding for VMyQrcodeActivity. The constructor looks up each annotated view under
 * the given root and assigns it to the matching activity field, and unbind clears those fields
 * again. The one-argument constructor uses the window's decor view as the root, so the layout must
 * already be set when it runs.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VMyQrcodeActivity_ViewBinding implements Unbinder {
  private VMyQrcodeActivity target;

  public VMyQrcodeActivity_ViewBinding(VMyQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VMyQrcodeActivity_ViewBinding(VMyQrcodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // field name given here appears in that error.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.myqrcode_imagebtn_share = Utils.findRequiredViewAsType(source, R.id.myqrcode_imagebtn_share, "field 'myqrcode_imagebtn_share'", ImageButton.class);
    target.screen_layout = Utils.findRequiredViewAsType(source, R.id.screen_layout, "field 'screen_layout'", FrameLayout.class);
    target.circleImagvie_head = Utils.findRequiredViewAsType(source, R.id.circleImagvie_head, "field 'circleImagvie_head'", CircleImageView.class);
    target.uname_show = Utils.findRequiredViewAsType(source, R.id.uname_show, "field 'uname_show'", TextView.class);
    target.userInfo_nikeNmae = Utils.findRequiredViewAsType(source, R.id.userInfo_nikeNmae, "field 'userInfo_nikeNmae'", TextView.class);
    target.qrcode_imagview = Utils.findRequiredViewAsType(source, R.id.qrcode_imagview, "field 'qrcode_imagview'", ImageView.class);
  }

  @Override
  public void unbind() {
    VMyQrcodeActivity target = this.target;
    // Only the first unbind works; it clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views after unbinding.
    target.imagebtn_back = null;
    target.myqrcode_imagebtn_share = null;
    target.screen_layout = null;
    target.circleImagvie_head = null;
    target.uname_show = null;
    target.userInfo_nikeNmae = null;
    target.qrcode_imagview = null;
  }
}
