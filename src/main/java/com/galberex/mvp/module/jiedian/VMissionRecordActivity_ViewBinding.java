/*
 * Connects the mission-record screen's annotated fields to its views. The constructor looks up
 * each id in the source view and assigns the result to the activity's field; unbind clears those
 * same fields. The object holds the activity only until unbind runs.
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

public class VMissionRecordActivity_ViewBinding implements Unbinder {
  private VMissionRecordActivity target;

  @UiThread
  public VMissionRecordActivity_ViewBinding(VMissionRecordActivity target) {
    // The one-argument form searches the window's decor view, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMissionRecordActivity_ViewBinding(VMissionRecordActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the source, so the layout
    // must hold every one of these ids.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    // The AsType variant also casts the found view to the given class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMissionRecordActivity target = this.target;
    // Clearing target makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.num = null;
    target.notdata_ly = null;
  }
}
