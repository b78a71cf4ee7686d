/*
 * Binds VInvitePaperActivity's annotated fields to views. The constructor finds each required view
 * by id under the source view and assigns it, and unbind clears the fields. A missing or wrongly
 * typed view makes the lookup throw during binding.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VInvitePaperActivity_ViewBinding implements Unbinder {
  private VInvitePaperActivity target;

  public VInvitePaperActivity_ViewBinding(VInvitePaperActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VInvitePaperActivity_ViewBinding(VInvitePaperActivity target, View source) {
    this.target = target;

    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.qrimg = Utils.findRequiredViewAsType(source, R.id.qrimg, "field 'qrimg'", ImageView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    VInvitePaperActivity target = this.target;
    // unbind may run once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
    target.imagebtnBack = null;
    target.qrimg = null;
    target.root = null;
  }
}
