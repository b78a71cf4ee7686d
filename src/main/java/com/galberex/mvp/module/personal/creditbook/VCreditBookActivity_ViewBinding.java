/*
 * Connects the activity's twelve annotated view fields to views from its layout, and clears them
 * again on unbind. The constructor looks up each id under the given root, by default the window's
 * decor view. unbind sets every field back to null, which the activity's callback checks through
 * mRefreshLayout to skip UI updates afterwards.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VCreditBookActivity_ViewBinding implements Unbinder {
  private VCreditBookActivity target;

  public VCreditBookActivity_ViewBinding(VCreditBookActivity target) {
    // The decor view as root means the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public VCreditBookActivity_ViewBinding(VCreditBookActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the AsType variant also
    // checks the view's class; the quoted field name goes into that error message.
    target.imagebtnBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtnBack'");
    target.month_income_tv = Utils.findRequiredViewAsType(source, R.id.month_income_tv, "field 'month_income_tv'", TextView.class);
    target.month_pay_tv = Utils.findRequiredViewAsType(source, R.id.month_pay_tv, "field 'month_pay_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_book, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
    target.ly2 = Utils.findRequiredView(source, R.id.ly2, "field 'ly2'");
    target.ly3 = Utils.findRequiredView(source, R.id.ly3, "field 'ly3'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    VCreditBookActivity target = this.target;
    // target doubles as a bound flag: clearing it first makes a second unbind call throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.month_income_tv = null;
    target.month_pay_tv = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.llNodata = null;
    target.ly1 = null;
    target.ly2 = null;
    target.ly3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
