/*
 * Binds eight of VServiceDetailActivity's layout views into its fields, including the refresh
 * layout and the list, and nulls them on unbind. Every lookup is required, so a layout missing one
 * of these ids fails at bind time.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VServiceDetailActivity_ViewBinding implements Unbinder {
  private VServiceDetailActivity target;

  @UiThread
  public VServiceDetailActivity_ViewBinding(VServiceDetailActivity target) {
    // Looks views up from the window's decor view, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VServiceDetailActivity_ViewBinding(VServiceDetailActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.add_img = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'add_img'", ImageView.class);
    target.imageview_touxiang = Utils.findRequiredViewAsType(source, R.id.imageview_touxiang, "field 'imageview_touxiang'", ImageView.class);
    // The refreshLayout id is stored in mRefreshLayout. The quoted text is the field name, which
    // appears in the error message if the lookup fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VServiceDetailActivity target = this.target;
    // target is nulled just below, before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.add_img = null;
    target.imageview_touxiang = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.times = null;
    target.status = null;
    target.name = null;
  }
}
