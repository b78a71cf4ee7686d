/*
 * Binds the activity's annotated view fields: the constructor looks up each id in the given root
 * view, the window's decor view by default, and assigns the typed view, and unbind sets those
 * fields back to null.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTransferumiActivity_ViewBinding implements Unbinder {
  private VTransferumiActivity target;

  public VTransferumiActivity_ViewBinding(VTransferumiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTransferumiActivity_ViewBinding(VTransferumiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type, so the layout must contain all seven views.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switch_btn'", Switch.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.ensure = Utils.findRequiredViewAsType(source, R.id.ensure, "field 'ensure'", TextView.class);
  }

  @Override
  public void unbind() {
    VTransferumiActivity target = this.target;
    // unbind can run once: it clears target first, so a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.switch_btn = null;
    target.account = null;
    target.edittext = null;
    target.text = null;
    target.all = null;
    target.ensure = null;
  }
}
