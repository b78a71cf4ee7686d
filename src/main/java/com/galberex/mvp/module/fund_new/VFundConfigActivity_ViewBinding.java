/*
 * Copies the views of a VFundConfigActivity into its fields by looking each one up by resource id
 * under a source view, and sets those fields back to null on unbind. ButterKnife's findRequired*
 * helpers throw if an id is missing or the view has the wrong type, so the layout must hold all
 * seven views.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VFundConfigActivity_ViewBinding implements Unbinder {
  private VFundConfigActivity target;

  /**
   * The search root is the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public VFundConfigActivity_ViewBinding(VFundConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VFundConfigActivity_ViewBinding(VFundConfigActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.rv_fund = Utils.findRequiredViewAsType(source, R.id.rv_fund, "field 'rv_fund'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", TextView.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", TextView.class);
  }

  @Override
  public void unbind() {
    VFundConfigActivity target = this.target;
    // The target is cleared just below, so a second unbind call lands here and throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.rv_fund = null;
    target.name = null;
    target.code = null;
    target.date = null;
    target.manager = null;
    target.holder = null;
  }
}
