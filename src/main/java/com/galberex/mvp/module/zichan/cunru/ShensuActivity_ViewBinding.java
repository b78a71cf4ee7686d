/*
 * Binds the three views ShensuActivity declares with @BindView by looking each one up by id under
 * a source view and casting it. The one-argument constructor searches the window's decor view, so
 * it must run after the layout is set. unbind clears those fields and the target; a second unbind
 * throws IllegalStateException.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class ShensuActivity_ViewBinding implements Unbinder {
  private ShensuActivity target;

  public ShensuActivity_ViewBinding(ShensuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShensuActivity_ViewBinding(ShensuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in its message.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShensuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.lay1 = null;
    target.lay2 = null;
  }
}
