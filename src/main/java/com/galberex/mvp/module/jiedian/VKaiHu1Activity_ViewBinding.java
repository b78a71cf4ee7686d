/*
 * Looks up the eight annotated views of VKaiHu1Activity under the given root and assigns them to
 * its fields, then sets them back to null on unbind. A lookup throws if an id is missing or if a
 * typed field's view belongs to another class. unbind clears the target reference first, so
 * calling it twice throws an IllegalStateException.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VKaiHu1Activity_ViewBinding implements Unbinder {
  private VKaiHu1Activity target;

  public VKaiHu1Activity_ViewBinding(VKaiHu1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VKaiHu1Activity_ViewBinding(VKaiHu1Activity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.id_num = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'id_num'", EditText.class);
    // The underline views are plain View fields, so only their presence is checked.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.kh = Utils.findRequiredViewAsType(source, R.id.kh, "field 'kh'", Button.class);
  }

  @Override
  public void unbind() {
    VKaiHu1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.phone = null;
    target.name = null;
    target.id_num = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.kh = null;
  }
}
