/*
 * Connects the five view fields of VAdvAuthenActivity to the views with matching ids under a root
 * view, and sets them back to null on unbind. Each lookup is a required one, so a layout that
 * lacks one of these ids fails while binding instead of leaving a null field.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAdvAuthenActivity_ViewBinding implements Unbinder {
  private VAdvAuthenActivity target;

  public VAdvAuthenActivity_ViewBinding(VAdvAuthenActivity target) {
    // With no root view given, the activity window's decor view is used, so the lookups search the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public VAdvAuthenActivity_ViewBinding(VAdvAuthenActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.choose = Utils.findRequiredView(source, R.id.choose, "field 'choose'");
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
    target.shot = Utils.findRequiredViewAsType(source, R.id.shot, "field 'shot'", TextView.class);
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VAdvAuthenActivity target = this.target;
    // Clearing `target` on the first call makes any later call throw, so the fields are nulled
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.choose = null;
    target.nation = null;
    target.shot = null;
    target.card_tv = null;
  }
}
