/*
 * Binds the four views that VRiskAssessmentActivity marks with @BindView. Each view is looked up
 * by id under a root view, and the lookup fails if a view is missing or has the wrong type. unbind
 * sets those fields back to null.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRiskAssessmentActivity_ViewBinding implements Unbinder {
  private VRiskAssessmentActivity target;

  public VRiskAssessmentActivity_ViewBinding(VRiskAssessmentActivity target) {
    // This form uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public VRiskAssessmentActivity_ViewBinding(VRiskAssessmentActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.nextstep_btn_llayout = Utils.findRequiredViewAsType(source, R.id.nextstep_btn_llayout, "field 'nextstep_btn_llayout'", RelativeLayout.class);
    target.last_problems = Utils.findRequiredViewAsType(source, R.id.last_problems, "field 'last_problems'", TextView.class);
    target.page_totalpage_tv = Utils.findRequiredViewAsType(source, R.id.page_totalpage_tv, "field 'page_totalpage_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VRiskAssessmentActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.nextstep_btn_llayout = null;
    target.last_problems = null;
    target.page_totalpage_tv = null;
  }
}
