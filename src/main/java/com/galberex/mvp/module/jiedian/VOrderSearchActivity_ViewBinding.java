/*
 * Looks up the order search screen's views inside a root view, assigns them to the activity's
 * fields, and clears them on unbind. The one-argument constructor binds against the window's decor
 * view. A missing required view or one of the wrong type fails at construction, and unbind may run
 * only once.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VOrderSearchActivity_ViewBinding implements Unbinder {
  private VOrderSearchActivity target;

  /**
   * The content view must already be set, because the lookup walks the whole window.
   */
  public VOrderSearchActivity_ViewBinding(VOrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first missing view aborts the constructor before the
   * later fields are assigned.
   */
  public VOrderSearchActivity_ViewBinding(VOrderSearchActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.info_ly = Utils.findRequiredView(source, R.id.info_ly, "field 'info_ly'");
    target.text = Utils.findRequiredView(source, R.id.text, "field 'text'");
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", TextView.class);
  }

  @Override
  public void unbind() {
    VOrderSearchActivity target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.cancel = null;
    target.name = null;
    target.info_ly = null;
    target.text = null;
    target.withdraw = null;
    target.charge = null;
  }
}
