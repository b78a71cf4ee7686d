/*
 * Binds the text view and back button of VFunctionDescActivity to its fields by id, and clears
 * both fields on unbind.
 */
package com.galberex.mvp.module.personal.aboutus;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VFunctionDescActivity_ViewBinding implements Unbinder {
  private VFunctionDescActivity target;

  public VFunctionDescActivity_ViewBinding(VFunctionDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VFunctionDescActivity_ViewBinding(VFunctionDescActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.desc_tvshow = Utils.findRequiredViewAsType(source, R.id.desc_tvshow, "field 'desc_tvshow'", TextView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VFunctionDescActivity target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc_tvshow = null;
    target.imagebtn_back = null;
  }
}
