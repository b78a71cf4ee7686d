/*
 * Copies six views of a VHelpCenterSecondActivity out of a root view into its fields, and clears
 * them later. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument one looks up each id through Utils, which fails on a missing view and checks that
 * the four text fields really are TextView. unbind clears the fields once and throws if it is
 * called again.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VHelpCenterSecondActivity_ViewBinding implements Unbinder {
  private VHelpCenterSecondActivity target;

  @UiThread
  public VHelpCenterSecondActivity_ViewBinding(VHelpCenterSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VHelpCenterSecondActivity_ViewBinding(VHelpCenterSecondActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ques = Utils.findRequiredViewAsType(source, R.id.ques, "field 'ques'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.answ = Utils.findRequiredViewAsType(source, R.id.answ, "field 'answ'", TextView.class);
    target.kf_ly = Utils.findRequiredView(source, R.id.kf_ly, "field 'kf_ly'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VHelpCenterSecondActivity target = this.target;
    // The target is nulled before the fields, so a second unbind call reaches this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.title = null;
    target.ques = null;
    target.time = null;
    target.answ = null;
    target.kf_ly = null;
  }
}
