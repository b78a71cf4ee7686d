/*
 * Looks up thirteen views by id in the given root view and stores each in a field of the
 * VKHFragment. The constructor fills the fields, and unbind sets the same fields back to null.
 * Butter Knife's required lookups throw if an id is missing or a view is not of the requested
 * class.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VKHFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private VKHFragment target;

  public VKHFragment_ViewBinding(VKHFragment target, View source) {
    this.target = target;

    // The AsType lookups also cast, so each layout id must resolve to a view of the stated class.
    target.new_kh_list = Utils.findRequiredViewAsType(source, R.id.new_kh_list, "field 'new_kh_list'", RecyclerView.class);
    target.serv_kh_list = Utils.findRequiredViewAsType(source, R.id.serv_kh_list, "field 'serv_kh_list'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.list_ly = Utils.findRequiredView(source, R.id.list_ly, "field 'list_ly'");
    target.ser_ly = Utils.findRequiredView(source, R.id.ser_ly, "field 'ser_ly'");
    target.all_ly = Utils.findRequiredView(source, R.id.all_ly, "field 'all_ly'");
    target.djh = Utils.findRequiredViewAsType(source, R.id.djh, "field 'djh'", TextView.class);
    target.hy = Utils.findRequiredViewAsType(source, R.id.hy, "field 'hy'", TextView.class);
    target.xj = Utils.findRequiredViewAsType(source, R.id.xj, "field 'xj'", TextView.class);
    target.invite = Utils.findRequiredView(source, R.id.invite, "field 'invite'");
    target.djh_ly = Utils.findRequiredView(source, R.id.djh_ly, "field 'djh_ly'");
    target.hy_ly = Utils.findRequiredView(source, R.id.hy_ly, "field 'hy_ly'");
    target.xj_ly = Utils.findRequiredView(source, R.id.xj_ly, "field 'xj_ly'");
  }

  @Override
  public void unbind() {
    VKHFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped before the fields, so the binding itself no longer refers to
    // the fragment.
    this.target = null;

    target.new_kh_list = null;
    target.serv_kh_list = null;
    target.notdata_ly = null;
    target.list_ly = null;
    target.ser_ly = null;
    target.all_ly = null;
    target.djh = null;
    target.hy = null;
    target.xj = null;
    target.invite = null;
    target.djh_ly = null;
    target.hy_ly = null;
    target.xj_ly = null;
  }
}
