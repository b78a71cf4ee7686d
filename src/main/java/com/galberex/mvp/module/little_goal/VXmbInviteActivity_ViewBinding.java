/*
 * Butter Knife binding for the invite screen: the constructors look up the back button, share
 * button, QR image and root view by id and assign them to the activity's fields, and unbind clears
 * them.
 */
package com.galberex.mvp.module.little_goal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VXmbInviteActivity_ViewBinding implements Unbinder {
  private VXmbInviteActivity target;

  public VXmbInviteActivity_ViewBinding(VXmbInviteActivity target) {
    // Without an explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VXmbInviteActivity_ViewBinding(VXmbInviteActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.qrimg = Utils.findRequiredViewAsType(source, R.id.qrimg, "field 'qrimg'", ImageView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    VXmbInviteActivity target = this.target;
    // A second unbind call fails here because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.share = null;
    target.qrimg = null;
    target.root = null;
  }
}
