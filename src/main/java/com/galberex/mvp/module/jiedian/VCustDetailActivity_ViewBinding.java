/*
 * Binds each view field of VCustDetailActivity to its layout id through ButterKnife lookups, and
 * unbind later clears those fields. The constructor must run after the content view is set. Every
 * lookup is required and fails if the id is absent or the view has another type. unbind may be
 * called only once.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;
import com.galberex.widget.CardViewPager.AutoHeightViewPager;

public class VCustDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private VCustDetailActivity target;

  public VCustDetailActivity_ViewBinding(VCustDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VCustDetailActivity_ViewBinding(VCustDetailActivity target, View source) {
    this.target = target;

    // imagebtn_back and label_add_ly are plain Views, so their lookups check no type. The other
    // lookups also check the class; for example, star1 must be an ImageView.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.father_name = Utils.findRequiredViewAsType(source, R.id.father_name, "field 'father_name'", TextView.class);
    target.loca = Utils.findRequiredViewAsType(source, R.id.loca, "field 'loca'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.label_tip = Utils.findRequiredViewAsType(source, R.id.label_tip, "field 'label_tip'", TextView.class);
    target.lable_flow = Utils.findRequiredViewAsType(source, R.id.lable_flow, "field 'lable_flow'", FlowLayout.class);
    target.label_add_ly = Utils.findRequiredView(source, R.id.label_add_ly, "field 'label_add_ly'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SmartTabLayout.class);
    // Layout id vpager is bound to the field view_Pager, whose name differs from the id.
    target.view_Pager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'view_Pager'", AutoHeightViewPager.class);
  }

  @Override
  public void unbind() {
    VCustDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of these fields in the activity throws
    // NullPointerException.
    target.imagebtn_back = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.head_img = null;
    target.name = null;
    target.level = null;
    target.father_name = null;
    target.loca = null;
    target.gender = null;
    target.time = null;
    target.label_tip = null;
    target.lable_flow = null;
    target.label_add_ly = null;
    target.tab = null;
    target.view_Pager = null;
  }
}
