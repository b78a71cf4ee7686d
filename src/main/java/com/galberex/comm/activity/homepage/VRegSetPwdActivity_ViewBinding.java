/*
 * Connects a VRegSetPwdActivity to its layout. The constructor looks up each view id in the source
 * view, casts it where a type is given and stores it in the matching activity field. unbind later
 * sets those same fields back to null.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRegSetPwdActivity_ViewBinding implements Unbinder {
  private VRegSetPwdActivity target;

  public VRegSetPwdActivity_ViewBinding(VRegSetPwdActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VRegSetPwdActivity_ViewBinding(VRegSetPwdActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this call throw, with the quoted field name
    // in the error.
    target.set_pwd = Utils.findRequiredViewAsType(source, R.id.set_pwd, "field 'set_pwd'", TextView.class);
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
    target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", EditText.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.clear1 = Utils.findRequiredViewAsType(source, R.id.clear1, "field 'clear1'", ImageView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    VRegSetPwdActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_pwd = null;
    target.pwd1 = null;
    target.pwd2 = null;
    target.imagebtn_back = null;
    target.clear = null;
    target.clear1 = null;
    target.line1 = null;
    target.line2 = null;
  }
}
