/*
 * Links VADFragment's view fields to views in its inflated layout and clears them again on unbind;
 * the ids match the fragment's @BindView annotations.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VADFragment_ViewBinding implements Unbinder {
  private VADFragment target;

  /**
   * Each lookup uses a required finder, so a layout that lacks one of these ids or has a view of
   * another type fails here instead of leaving a field null.
   */
  public VADFragment_ViewBinding(VADFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.hd_rec = Utils.findRequiredViewAsType(source, R.id.hd_rec, "field 'hd_rec'", RecyclerView.class);
    target.xj_rec = Utils.findRequiredViewAsType(source, R.id.xj_rec, "field 'xj_rec'", RecyclerView.class);
    target.userCharge = Utils.findRequiredViewAsType(source, R.id.userCharge, "field 'userCharge'", TextView.class);
    target.userWithdraw = Utils.findRequiredViewAsType(source, R.id.userWithdraw, "field 'userWithdraw'", TextView.class);
    target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
    target.ly = Utils.findRequiredView(source, R.id.ly, "field 'ly'");
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running again; then every bound field is set to null.
    VADFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.hd_rec = null;
    target.xj_rec = null;
    target.userCharge = null;
    target.userWithdraw = null;
    target.notdata_ly = null;
    target.ly = null;
    target.tip1 = null;
    target.tip2 = null;
  }
}
