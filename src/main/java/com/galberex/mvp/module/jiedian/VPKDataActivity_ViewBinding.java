/*
 * Connects VPKDataActivity's view fields to the views in its layout, then clears them again. The
 * constructor looks up each id under a root view and assigns the result. unbind nulls the same
 * fields, so a field added to one list needs a line in the other.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VPKDataActivity_ViewBinding implements Unbinder {
  private VPKDataActivity target;

  /**
   * The window's decor view is used as the root, so the binding can only find views after the
   * activity's content view has been set.
   */
  public VPKDataActivity_ViewBinding(VPKDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VPKDataActivity_ViewBinding(VPKDataActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, and the quoted field name appears in the message. Note
    // that name_ is filled from R.id.name.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
    target.list_ly = Utils.findRequiredView(source, R.id.list_ly, "field 'list_ly'");
    target.cur_ly = Utils.findRequiredView(source, R.id.cur_ly, "field 'cur_ly'");
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.name_ = Utils.findRequiredViewAsType(source, R.id.name, "field 'name_'", TextView.class);
  }

  @Override
  public void unbind() {
    VPKDataActivity target = this.target;
    // Clearing this.target first makes unbind single-use, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.list1 = null;
    target.list2 = null;
    target.notdata_ly = null;
    target.list_ly = null;
    target.cur_ly = null;
    target.rate = null;
    target.name_ = null;
  }
}
