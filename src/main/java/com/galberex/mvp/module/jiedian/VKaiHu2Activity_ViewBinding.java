/*
 * Assigns VKaiHu2Activity's four annotated views from the given root, throwing if an id is missing
 * or a typed view belongs to another class, and sets them back to null on unbind. A second unbind
 * throws because the target reference is cleared first.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VKaiHu2Activity_ViewBinding implements Unbinder {
  private VKaiHu2Activity target;

  public VKaiHu2Activity_ViewBinding(VKaiHu2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VKaiHu2Activity_ViewBinding(VKaiHu2Activity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // The code button is bound as a TextView, which matches its field type, so the countdown can
    // disable it and change its label.
    target.get_codetv_btn = Utils.findRequiredViewAsType(source, R.id.get_codetv_btn, "field 'get_codetv_btn'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    VKaiHu2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.code = null;
    target.get_codetv_btn = null;
    target.submit = null;
  }
}
