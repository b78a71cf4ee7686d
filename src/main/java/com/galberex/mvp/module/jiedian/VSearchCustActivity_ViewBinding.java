/*
 * Binds VSearchCustActivity's four fields (refresh layout, list, cancel label and name box) under
 * a root view and clears them in unbind. Every lookup checks the view's class, and a missing id or
 * a wrong type throws with the quoted field name.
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

public class VSearchCustActivity_ViewBinding implements Unbinder {
  private VSearchCustActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public VSearchCustActivity_ViewBinding(VSearchCustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VSearchCustActivity_ViewBinding(VSearchCustActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
  }

  @Override
  public void unbind() {
    VSearchCustActivity target = this.target;
    // A second unbind call throws here, because this.target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.cancel = null;
    target.name = null;
  }
}
