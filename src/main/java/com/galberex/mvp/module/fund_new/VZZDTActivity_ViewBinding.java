/*
 * Wires the five @BindView fields of VZZDTActivity, four views and one ImageView, and clears them
 * on unbind. The one-argument constructor searches the activity's decor view. A missing id, or a
 * view of the wrong type for text1 or img1, makes the lookup throw IllegalStateException.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VZZDTActivity_ViewBinding implements Unbinder {
  private VZZDTActivity target;

  public VZZDTActivity_ViewBinding(VZZDTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VZZDTActivity_ViewBinding(VZZDTActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.continue_invest = Utils.findRequiredView(source, R.id.continue_invest, "field 'continue_invest'");
    target.terminate = Utils.findRequiredView(source, R.id.terminate, "field 'terminate'");
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
  }

  @Override
  public void unbind() {
    VZZDTActivity target = this.target;
    // Dropping the target before nulling the fields makes any repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.text1 = null;
    target.continue_invest = null;
    target.terminate = null;
    target.img1 = null;
  }
}
