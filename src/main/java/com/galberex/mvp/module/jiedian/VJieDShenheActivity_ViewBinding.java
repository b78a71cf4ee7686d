/*
 * Assigns and clears the five bound views of VJieDShenheActivity, with the same find-then-null
 * pattern as the other binding class.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VJieDShenheActivity_ViewBinding implements Unbinder {
  private VJieDShenheActivity target;

  public VJieDShenheActivity_ViewBinding(VJieDShenheActivity target) {
    // Views are looked up under the window's decor view, which holds the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public VJieDShenheActivity_ViewBinding(VJieDShenheActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    // img must be a CircleImageView; findRequiredViewAsType fails if the view with that id has
    // another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    VJieDShenheActivity target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.img = null;
    target.name = null;
    target.num = null;
    target.time = null;
  }
}
