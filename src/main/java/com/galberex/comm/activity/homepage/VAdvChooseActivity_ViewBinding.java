/*
 * Connects the back button and the two option views of VAdvChooseActivity to the views with
 * matching ids under a root view, and sets them back to null on unbind. The lookups are required,
 * so a missing id fails at bind time.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAdvChooseActivity_ViewBinding implements Unbinder {
  private VAdvChooseActivity target;

  public VAdvChooseActivity_ViewBinding(VAdvChooseActivity target) {
    // Falls back to the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public VAdvChooseActivity_ViewBinding(VAdvChooseActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.idcard = Utils.findRequiredView(source, R.id.idcard, "field 'idcard'");
    target.passport = Utils.findRequiredView(source, R.id.passport, "field 'passport'");
  }

  @Override
  public void unbind() {
    VAdvChooseActivity target = this.target;
    // A second unbind throws, because the first one already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.idcard = null;
    target.passport = null;
  }
}
