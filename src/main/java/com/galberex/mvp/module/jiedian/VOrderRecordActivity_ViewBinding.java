/*
 * Looks up the record screen's views inside a root view and stores them in the matching fields of
 * the activity, and clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root. Each lookup is required, so a missing id or a view of the wrong
 * type fails during construction instead of leaving a null field. Bindings can be cleared only
 * once.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VOrderRecordActivity_ViewBinding implements Unbinder {
  private VOrderRecordActivity target;

  /**
   * Binds against the whole window, so the content view must already be set before this runs.
   */
  public VOrderRecordActivity_ViewBinding(VOrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in a fixed order; the first required view that is missing aborts the
   * constructor, and the fields after it stay unassigned.
   */
  public VOrderRecordActivity_ViewBinding(VOrderRecordActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.date_ly = Utils.findRequiredView(source, R.id.date_ly, "field 'date_ly'");
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VOrderRecordActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so later calls see the
    // cleared state.
    this.target = null;

    target.imagebtn_back = null;
    target.search = null;
    target.date_ly = null;
    target.date = null;
    target.charge = null;
    target.withdraw = null;
    target.notdata_ly = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
