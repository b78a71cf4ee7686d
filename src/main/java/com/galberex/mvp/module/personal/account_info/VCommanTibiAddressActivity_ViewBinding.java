/*
 * Performs ButterKnife view binding for VCommanTibiAddressActivity. It looks up seven views by id
 * under a root view and assigns them to the activity's package-visible fields, and unbind() sets
 * those fields back to null. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set when it runs.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VCommanTibiAddressActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind() clears it so that a second call can be
   * detected.
   */
  private VCommanTibiAddressActivity target;

  @UiThread
  public VCommanTibiAddressActivity_ViewBinding(VCommanTibiAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCommanTibiAddressActivity_ViewBinding(VCommanTibiAddressActivity target, View source) {
    this.target = target;

    // Each findRequired* call throws if the id is absent from the layout; the quoted field name
    // appears in that error.
    target.imagebtnBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtnBack'");
    target.add_btn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'add_btn'", LinearLayout.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VCommanTibiAddressActivity target = this.target;
    // Calling unbind() twice fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.add_btn = null;
    target.add_text = null;
    target.title = null;
    target.notdata_ly = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
