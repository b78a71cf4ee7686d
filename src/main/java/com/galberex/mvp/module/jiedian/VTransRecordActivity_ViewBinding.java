/*
 * Binds six of VTransRecordActivity's layout views into its fields, including the empty-state
 * layout and the two total text views, and nulls them on unbind.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VTransRecordActivity_ViewBinding implements Unbinder {
  private VTransRecordActivity target;

  @UiThread
  public VTransRecordActivity_ViewBinding(VTransRecordActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VTransRecordActivity_ViewBinding(VTransRecordActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    // Each required lookup throws IllegalStateException naming the field if the id is absent. The
    // AsType form also throws if the view has another class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.in = Utils.findRequiredViewAsType(source, R.id.in, "field 'in'", TextView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VTransRecordActivity target = this.target;
    // target is nulled just below, before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.notdata_ly = null;
    target.in = null;
    target.out = null;
  }
}
