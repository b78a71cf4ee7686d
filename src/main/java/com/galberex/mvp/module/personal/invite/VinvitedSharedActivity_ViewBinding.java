/*
 * Binds the share activity's six views to its fields by id and clears them on unbind, in the same
 * way as the invite-friends binding.
 */
package com.galberex.mvp.module.personal.invite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VinvitedSharedActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind() has run.
   */
  private VinvitedSharedActivity target;

  @UiThread
  public VinvitedSharedActivity_ViewBinding(VinvitedSharedActivity target) {
    // Searches the whole decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinvitedSharedActivity_ViewBinding(VinvitedSharedActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    // Bound to the id with a trailing underscore, shared_llayout_, as an ImageButton; the lookup
    // throws if that view is another class.
    target.shared_llayout = Utils.findRequiredViewAsType(source, R.id.shared_llayout_, "field 'shared_llayout'", ImageButton.class);
    target.user_nikeName = Utils.findRequiredViewAsType(source, R.id.user_nikeName, "field 'user_nikeName'", TextView.class);
    target.shardView_backImagView = Utils.findRequiredViewAsType(source, R.id.shardView_backImagView, "field 'shardView_backImagView'", ImageView.class);
    target.jietu_framelayout = Utils.findRequiredViewAsType(source, R.id.jietu_framelayout, "field 'jietu_framelayout'", FrameLayout.class);
    target.qrcode_shared_imagview = Utils.findRequiredViewAsType(source, R.id.qrcode_shared_imagview, "field 'qrcode_shared_imagview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinvitedSharedActivity target = this.target;
    // unbind() can run once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.shared_llayout = null;
    target.user_nikeName = null;
    target.shardView_backImagView = null;
    target.jietu_framelayout = null;
    target.qrcode_shared_imagview = null;
  }
}
