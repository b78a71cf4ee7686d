/*
 * ButterKnife binding for VContinueOrderActivity: it assigns the back button, message field and
 * submit button from the source view, which defaults to the decor view, and unbind nulls them
 * again.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VContinueOrderActivity_ViewBinding implements Unbinder {
  private VContinueOrderActivity target;

  public VContinueOrderActivity_ViewBinding(VContinueOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VContinueOrderActivity_ViewBinding(VContinueOrderActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtnBack'");
    target.desc_edt = Utils.findRequiredViewAsType(source, R.id.desc_edt, "field 'desc_edt'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    VContinueOrderActivity target = this.target;
    // Throws on a repeated unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.desc_edt = null;
    target.btn_submit = null;
  }
}
