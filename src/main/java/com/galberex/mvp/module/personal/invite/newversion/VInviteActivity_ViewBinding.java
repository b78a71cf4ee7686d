/*
 * Connects VInviteActivity's view fields to the views of its content. The one-argument constructor
 * uses the activity window's decor view as the root. The two-argument constructor looks up each id
 * under the given root and assigns the result to the matching field. unbind clears every one of
 * those fields and drops the target, so each binding can be unbound only once.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VInviteActivity_ViewBinding implements Unbinder {
  private VInviteActivity target;

  public VInviteActivity_ViewBinding(VInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VInviteActivity_ViewBinding(VInviteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view is of
    // another type, so layout changes must keep these ids and types.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.invite = Utils.findRequiredView(source, R.id.invite, "field 'invite'");
    target.invite2 = Utils.findRequiredViewAsType(source, R.id.invite2, "field 'invite2'", ImageView.class);
    target.record = Utils.findRequiredView(source, R.id.record, "field 'record'");
    target.luck_bag = Utils.findRequiredView(source, R.id.luck_bag, "field 'luck_bag'");
    target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", TextView.class);
    target.invite_url = Utils.findRequiredViewAsType(source, R.id.invite_url, "field 'invite_url'", TextView.class);
    target.invite_num = Utils.findRequiredViewAsType(source, R.id.invite_num, "field 'invite_num'", TextView.class);
    target.bag_money = Utils.findRequiredViewAsType(source, R.id.bag_money, "field 'bag_money'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.copy_code = Utils.findRequiredViewAsType(source, R.id.copy_code, "field 'copy_code'", ImageView.class);
    target.copy_url = Utils.findRequiredViewAsType(source, R.id.copy_url, "field 'copy_url'", ImageView.class);
  }

  @Override
  public void unbind() {
    VInviteActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity, such as a late network callback
    // setting text, finds null.
    target.imagebtnBack = null;
    target.invite = null;
    target.invite2 = null;
    target.record = null;
    target.luck_bag = null;
    target.invite_code = null;
    target.invite_url = null;
    target.invite_num = null;
    target.bag_money = null;
    target.num = null;
    target.copy_code = null;
    target.copy_url = null;
  }
}
