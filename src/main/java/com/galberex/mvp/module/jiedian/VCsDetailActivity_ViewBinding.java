/*
 * Connects the seven views that VCsDetailActivity declares, found by id under a root view: the
 * back button, refresh layout, list, empty-state layout and three text views.
 * Utils.findRequiredView and findRequiredViewAsType fail when an id is missing or the view has the
 * wrong type. unbind nulls every bound field and may run only once.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VCsDetailActivity_ViewBinding implements Unbinder {
  private VCsDetailActivity target;

  public VCsDetailActivity_ViewBinding(VCsDetailActivity target) {
    // Uses the activity window's decor view as the root, so this constructor works only once the
    // activity has a window with its content.
    this(target, target.getWindow().getDecorView());
  }

  public VCsDetailActivity_ViewBinding(VCsDetailActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.amounts = Utils.findRequiredViewAsType(source, R.id.amounts, "field 'amounts'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.numbers = Utils.findRequiredViewAsType(source, R.id.numbers, "field 'numbers'", TextView.class);
  }

  @Override
  public void unbind() {
    VCsDetailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of quietly
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.notdata_ly = null;
    target.amounts = null;
    target.title = null;
    target.numbers = null;
  }
}
