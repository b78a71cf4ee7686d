/*
 * Fills and clears the two @BindView fields of VCardTicketDetailActivity. The constructor looks up
 * each id under a root view and writes the view into the activity, and unbind nulls the same
 * fields.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VCardTicketDetailActivity_ViewBinding implements Unbinder {
  private VCardTicketDetailActivity target;

  @UiThread
  public VCardTicketDetailActivity_ViewBinding(VCardTicketDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCardTicketDetailActivity_ViewBinding(VCardTicketDetailActivity target, View source) {
    this.target = target;

    // The quoted description names the Java field, so a missing or wrongly typed view is reported
    // by field name rather than by id.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.detaile_rellayout = Utils.findRequiredViewAsType(source, R.id.detaile_rellayout, "field 'detaile_rellayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCardTicketDetailActivity target = this.target;
    // Clearing twice is an error, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.detaile_rellayout = null;
  }
}
